/*
 * Checks picture decoding and picture type detection against files written by TestServer.picture.
 * A plain JPEG decodes at 400 by 300, and the same JPEG with an orientation tag added decodes
 * turned to 300 by 400. A missing file decodes to null. GIF detection answers true only for a real
 * GIF file and false for other files and bad paths.
 */
package com.melmetra.mangohumor.image;

import android.graphics.Bitmap;
import android.net.Uri;

import com.melmetra.mangohumor.TestServer;
import com.melmetra.mangohumor.util.ImageUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class BitmapDecoderTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void exifRotationTurnsTheDecodedPicture() throws Exception {
        File plain = TestServer.picture(folder.newFile("plain.jpg"), "jpg");
        Bitmap upright = BitmapDecoder.decode(RuntimeEnvironment.getApplication(), Uri.fromFile(plain));
        assertEquals(400, upright.getWidth());
        assertEquals(300, upright.getHeight());

        File turned = folder.newFile("turned.jpg");
        // Orientation value 6 is inserted. The test expects ExifUtils to report 90 degrees and the
        // decoder to swap width and height.
        Files.write(turned.toPath(), withOrientation(Files.readAllBytes(plain.toPath()), 6));
        assertEquals(90, ExifUtils.getRotation(RuntimeEnvironment.getApplication(), Uri.fromFile(turned)));
        Bitmap bitmap = BitmapDecoder.decode(RuntimeEnvironment.getApplication(), Uri.fromFile(turned));
        assertEquals(300, bitmap.getWidth());
        assertEquals(400, bitmap.getHeight());

        assertNull(BitmapDecoder.decode(RuntimeEnvironment.getApplication(), Uri.fromFile(new File(folder.getRoot(), "none"))));
    }

    @Test
    public void gifIsToldByItsHeader() throws Exception {
        assertTrue(ImageUtils.isGif(TestServer.picture(folder.newFile("a.gif"), "gif").getPath()));
        assertFalse(ImageUtils.isGif(TestServer.picture(folder.newFile("a.png"), "png").getPath()));
        // A directory, a missing file named with .gif and an empty path all answer false rather
        // than raising an error.
        assertFalse(ImageUtils.isGif(folder.getRoot().getPath()));
        assertFalse(ImageUtils.isGif(new File(folder.getRoot(), "none.gif").getPath()));
        assertFalse(ImageUtils.isGif(""));
    }

    /** The JPEG with an EXIF block holding only the orientation. */
    private static byte[] withOrientation(byte[] jpeg, int orientation) {
        byte[] tiff = {'I', 'I', 42, 0, 8, 0, 0, 0, 1, 0, 0x12, 0x01, 3, 0, 1, 0, 0, 0,
                (byte) orientation, 0, 0, 0, 0, 0, 0, 0};
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The new segment goes right after the first two bytes of the JPEG, ahead of the rest of
        // the file.
        out.write(jpeg, 0, 2);
        // The segment length counts its own two bytes, the six-byte header and the 26-byte block,
        // so 2 + 6 + 26 = 34.
        int length = 2 + 6 + tiff.length;
        out.write(0xFF);
        out.write(0xE1);
        // The length is written high byte first, here 0 and then 34.
        out.write(length >> 8);
        out.write(length & 0xFF);
        out.write(new byte[]{'E', 'x', 'i', 'f', 0, 0}, 0, 6);
        out.write(tiff, 0, tiff.length);
        out.write(jpeg, 2, jpeg.length - 2);
        return out.toByteArray();
    }
}
