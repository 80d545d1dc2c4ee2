/*
 * Decodes an image from a file path, a content URI or an http/https URL into an ARGB_8888 bitmap,
 * with optional downscaling and rotation from ExifUtils. decode opens the source once only to read
 * the image bounds, then closes it. decodeScaled reopens the source for the real decode, because a
 * consumed stream cannot be rewound. openStream picks an opener by URI scheme, and each opener
 * returns null instead of throwing. decode returns null when the source cannot be opened or its
 * size cannot be read.
 */
package com.melmetra.mangohumor.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

public final class BitmapDecoder {
    public static Bitmap decode(Context context, Uri uri) {
        Bitmap bitmap = null;
        InputStream inputStream = openStream(context, uri);
        if (inputStream != null) {
            // Rotation in degrees. In decodeScaled, only 90 and 270 swap the target width and
            // height.
            int rotation = ExifUtils.getRotation(context, uri);
            int[] dimensions = new int[2];
            BitmapFactory.Options o = new BitmapFactory.Options();
            // With inJustDecodeBounds set, the decoder fills only outWidth and outHeight and
            // allocates no pixels, so this pass is cheap even for a very large image.
            o.inJustDecodeBounds = true;
            BitmapFactory.decodeStream(inputStream, null, o);
            boolean status = true;
            // A non-positive size means the data could not be read as an image, so the second,
            // full decode is skipped.
            if (o.outHeight > 0 && o.outWidth > 0) {
                dimensions[0] = o.outWidth;
                dimensions[1] = o.outHeight;
            } else {
                status = false;
            }
            StreamUtils.closeQuietly(inputStream);
            if (status) {
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inScaled = false; // The decoder will return a bitmap without scaling based on display density;
                options.inPreferredConfig = Bitmap.Config.ARGB_8888; // This will use more memory and in turn, reduce the loss in image quality.
                options.inDither = false; // no dithering
                options.inJustDecodeBounds = false;
                options.inPurgeable = true; // 允许系统内存不足情况下，回收内存
                options.inInputShareable = true; // Not valid without options.inPurgeable, 允许系统内存不足情况下，复制数据
                // A 16 KB scratch buffer for the decoder. The same options object is passed down
                // through every retry, so this buffer is reused.
                options.inTempStorage = new byte[16 * 1024];
                // Start at full resolution. Each OutOfMemoryError retry in decodeScaled raises
                // this by one.
                options.inSampleSize = 1;

                // Passing -1 for both sizes disables resizing, so only a non-zero rotation changes
                // the decoded bitmap. The retry count starts at 0.
                bitmap = decodeScaled(context, uri, options, -1, -1, rotation, 0);
            }

        }
        return bitmap;
    }

    /**
     * 解码图片，按需缩放和旋转；内存不足时增大inSampleSize重试，最多20次
     *
     * @param options 附加编码参数
     * @param reqW    需要的图片宽度（像素）
     * @param reqH    需要的图片高度（像素）
     */
    private static Bitmap decodeScaled(Context context, Uri uri, BitmapFactory.Options options,
                                               int reqW, int reqH, int rotation, int times) {
        // Calls with times 0 through 20 decode, so there is a first attempt plus up to 20 retries
        // before null is returned.
        if (times > 20) {
            return null;
        }
        Bitmap bitmap = null;

        // Reopened on every attempt, because the previous attempt has consumed or closed its
        // stream.
        InputStream inputStream = openStream(context, uri);
        if (inputStream == null) {
            return null;
        }

        try {
            bitmap = BitmapFactory.decodeStream(inputStream, null, options);
            StreamUtils.closeQuietly(inputStream);
            if (null != bitmap && ((reqW > 0 && reqH > 0) || rotation != 0)) {// 如果需要将图片缩放到指定尺寸或旋转
                int imgW = bitmap.getWidth();
                int imgH = bitmap.getHeight();

                int maxW = reqW;
                int maxH = reqH;
                // After a quarter turn, the unrotated width becomes the output height. The limits
                // are swapped so they can be compared against the unrotated image.
                if (rotation == 90 || rotation == 270) {
                    maxW = reqH;
                    maxH = reqW;
                }

                int w;
                int h;
                boolean needScale = false;
                // Fits the image inside maxW×maxH while keeping its aspect ratio. For example,
                // 4000×3000 with limits 1000×1000 gives w = 1000 and h = (1000/4000)*3000 = 750,
                // while 800×1200 takes the else branch and gives w = 666 and h = 1000.
                if (reqW > 0 && reqH > 0 && (imgW > maxW || imgH > maxH)) {
                    needScale = true;
                    if (imgW > imgH && imgW > maxW) {
                        h = (int) ((maxW / (float) imgW) * imgH);
                        w = maxW;
                    } else {
                        w = (int) ((maxH / (float) imgH) * imgW);
                        h = maxH;
                    }
                } else {
                    w = imgW;
                    h = imgH;
                }

                Bitmap newBitmap = bitmap;
                if (needScale || rotation != 0) {
                    if (rotation != 0) {
                        Matrix m = new Matrix();
                        // Scaling is applied before rotation, so w and h are measured in the
                        // unrotated frame. createBitmap applies both to the whole source in one
                        // filtered pass.
                        m.postScale((float) w / imgW, (float) h / imgH);
                        m.postRotate(rotation);

                        newBitmap = Bitmap.createBitmap(bitmap, 0, 0,
                                imgW, imgH, m, true);
                    } else {
                        newBitmap = Bitmap.createScaledBitmap(bitmap, w, h, true);
                    }
                }

                // createBitmap and createScaledBitmap can return the source itself when nothing
                // changes, so the original is recycled only when a different bitmap was produced.
                if (bitmap != newBitmap) {
                    bitmap.recycle();
                    bitmap = newBitmap;
                }
            }
        } catch (OutOfMemoryError e) {
            // 内存溢出的话，就把inSampleSize增大，然后递归调用自己，希望缩小后的图片可以放入内存
            StreamUtils.closeQuietly(inputStream);

            // bitmap is non-null here only if the error came from the scale or rotate step after a
            // successful decode. Its pixels are freed before the retry.
            if (bitmap != null) {
                bitmap.recycle();
            }

            // Increasing the sample size makes the next decode produce a smaller image. For
            // example, 2 reads every second pixel in each direction, using about a quarter of the
            // memory.
            options.inSampleSize ++;
            bitmap = decodeScaled(context, uri, options, reqW, reqH, rotation, (1 + times));
        }
        return bitmap;
    }

    /**
     * Follows 301, 302 and 303 redirects itself, looping with the Location header as the new URI.
     * Any other status returns the content stream of the current URL. A malformed URL or an I/O
     * error returns null.
     */
    private static InputStream openHttpStream(Uri uri) {
        while (true) {
            URL url;
            try {
                url = new URL(uri.toString());
            } catch (MalformedURLException e) {
                e.printStackTrace();
                return null;
            }


            HttpURLConnection urlConnection;
            try {
                urlConnection = (HttpURLConnection) url.openConnection();
            } catch (IOException e) {
                e.printStackTrace();
                return null;
            }
            // Automatic redirects are turned off so the loop sees each redirect response itself.
            // This also lets a redirect from http to https be followed, which HttpURLConnection
            // does not do on its own.
            urlConnection.setInstanceFollowRedirects(false);
            try {
                int resCode = urlConnection.getResponseCode();
                if ((resCode == HttpURLConnection.HTTP_MOVED_PERM) || (resCode == HttpURLConnection.HTTP_MOVED_TEMP) ||
                        (resCode == HttpURLConnection.HTTP_SEE_OTHER)) {
                    uri = Uri.parse(urlConnection.getHeaderField("Location"));
                    urlConnection.disconnect();
                } else {
                    urlConnection.disconnect();
                    // getContent opens the URL again to fetch the body; the connection above was
                    // used only to read the status code.
                    return (InputStream) url.getContent();
                }
            } catch (IOException e) {
                e.printStackTrace();
                return null;
            }
        }
    }

    private static InputStream openFileStream(String file) {
        InputStream inputStream;
        try {
            inputStream = new FileInputStream(file);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            inputStream = null;
        }
        return inputStream;
    }

    private static InputStream openContentStream(Context context, Uri uri) {
        InputStream inputStream;
        try {
            inputStream = context.getContentResolver().openInputStream(uri);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            inputStream = null;
        }
        return inputStream;
    }

    /**
     * A URI with no scheme is treated as a plain file path. Schemes other than file, content, http
     * and https give null.
     */
    private static InputStream openStream(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        final String scheme = uri.getScheme();
        if ((scheme == null) || "file".equals(scheme)) {
            return openFileStream(uri.getPath());
        } else if ("content".equals(scheme)) {
            return openContentStream(context, uri);
        } else if ("http".equals(scheme) || "https".equals(scheme)) {
            return openHttpStream(uri);
        }
        return null;
    }
}
