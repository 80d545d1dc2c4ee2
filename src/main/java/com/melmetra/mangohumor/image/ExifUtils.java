package com.melmetra.mangohumor.image;

import android.content.Context;
import android.media.ExifInterface;
import android.net.Uri;

import java.io.IOException;

public final class ExifUtils {
    /**
     * Rotation in degrees that the EXIF orientation of a file uri asks for; 0 for other uris, files
     * without EXIF data and unreadable files.
     */
    public static int getRotation(Context context, Uri uri) {
        if (uri == null || (uri.getScheme() != null && !"file".equals(uri.getScheme()))) {
            return 0;
        }
        try {
            ExifInterface exif = new ExifInterface(uri.getPath());
            switch (exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException e) {
            return 0;
        }
    }
}
