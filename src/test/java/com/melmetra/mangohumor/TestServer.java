package com.melmetra.mangohumor;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melmetra.mangohumor.data.database.DatabaseHelper;
import com.melmetra.stub.WebApiServer;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The stand-in server on 127.0.0.1 that the tests share, the data they give it, and waiting for
 * the app's background work.
 */
public final class TestServer {
    private static WebApiServer server;

    /** Starts the server once and points the app's setting at it. */
    public static synchronized WebApiServer get() throws IOException {
        if (server == null) {
            server = new WebApiServer(0);
            System.setProperty("mangohumor.rpc.url", server.getUrl());
        }
        return server;
    }

    /** Starts the server again on its port after a test shut it down; it starts with no topics. */
    public static synchronized void restart() throws IOException {
        server = new WebApiServer(Integer.parseInt(System.getProperty("mangohumor.rpc.url").split("[:/]")[4]));
    }

    /**
     * Gives the server topics 1..count, topic i titled "Joke i", posted i minutes after
     * 2020-01-01 10:00, with i praises and 2*i shares and a picture file of its own.
     */
    public static File topics(final File dir, final int count) throws IOException {
        final StringBuilder data = new StringBuilder();
        for (int i = 1; i <= count; i++) {
            data.append(i).append("\t2020-01-01 10:").append(String.format("%02d", i)).append(":00\t")
                    .append(i).append('\t').append(2 * i).append('\t')
                    .append("file://").append(picture(new File(dir, "p" + i + ".png"), "png").getAbsolutePath()).append("\tJoke ").append(i).append('\n');
        }
        final File file = new File(dir, "topics.tsv");
        Files.write(file.toPath(), data.toString().getBytes(StandardCharsets.UTF_8));
        get().load(file);
        return file;
    }

    /** Writes a small solid picture in the given format. */
    public static File picture(final File file, final String format) throws IOException {
        final BufferedImage image = new BufferedImage(400, 300, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 400; x++) {
            for (int y = 0; y < 300; y++) {
                image.setRGB(x, y, Color.ORANGE.getRGB());
            }
        }
        ImageIO.write(image, format, file);
        return file;
    }

    /** Runs the main looper until the condition holds, letting background threads finish. */
    public static void waitFor(final BooleanSupplier condition) {
        final long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Lets queued work on the main looper and short background work finish. */
    public static void settle() {
        final long end = System.currentTimeMillis() + 300;
        waitFor(() -> System.currentTimeMillis() > end);
    }

    /** Whether a visible text view under the view shows the text (Crouton messages among them). */
    public static boolean shows(final View view, final CharSequence text) {
        if (view.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (view instanceof TextView && text.toString().equals(((TextView) view).getText().toString())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Drops the singletons that outlive a test's application. */
    public static void reset() {
        DatabaseHelper.unInit();
        if (ImageLoader.getInstance().isInited()) {
            ImageLoader.getInstance().destroy();
        }
    }
}
