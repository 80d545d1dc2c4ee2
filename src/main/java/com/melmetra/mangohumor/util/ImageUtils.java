/*
 * Decides whether a file on disk is a GIF by reading its first six bytes and checking that they
 * begin with the letters GIF.
 */
package com.melmetra.mangohumor.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

public final class ImageUtils {

    /**
     * 判断文件是否是Gif
     * 
     * @return 是: {@code true}; 否: {@code false}
     */
    public static boolean isGif(String filePath) {
        boolean isGIF = false;
        // A null or empty path, a missing file, or a directory all give false without opening
        // anything.
        if (null == filePath || filePath.length() <= 0) {
            return isGIF;
        }
        File file = new File(filePath);
        if (!file.exists()) {
            return false;
        }
        if (!file.isFile()) {
            return false;
        }
        FileInputStream is = null;
        try {
            is = new FileInputStream(file);
            StringBuilder str = new StringBuilder("");
            int fileSymbol = 0;
            for (int i = 0; i < 6; i++) {
                // At end of file read returns -1, which is appended as a char as well, so a file
                // holding only the three bytes GIF still passes.
                fileSymbol = is.read();
                str.append((char) fileSymbol);
            }
            String comp = "GIF";
            if (str.toString().indexOf(comp) == 0) {
                isGIF = true;
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                }
            }
        }
        return isGIF;
    }

}
