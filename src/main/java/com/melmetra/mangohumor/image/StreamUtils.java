package com.melmetra.mangohumor.image;

import java.io.IOException;
import java.io.InputStream;

public final class StreamUtils {
    /**
     * Closes the stream, ignoring a null stream and any error on close.
     */
    public static void closeQuietly(InputStream inputStream) {
        if (inputStream != null) {
            try {
                inputStream.close();
            } catch (IOException e) {
            }
        }
    }
}
