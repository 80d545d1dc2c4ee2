/*
 * Starts the app against the local test server with the topics in stubs/data/topics.tsv and waits
 * until the home list has rows and its first picture's load tag reaches 3. It then prints each
 * row's title and status and writes a PNG of the whole window. TestServer.get sets the
 * mangohumor.rpc.url property, and that happens before HomeActivity is built.
 */
package com.melmetra.mangohumor;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.melmetra.mangohumor.ui.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Starts the app: the stand-in server with stubs/data/topics.tsv, then ManGoHumorApplication and
 * HomeActivity as the manifest declares them. Prints the rows of the first page and saves the
 * screen to target/screen.png. Run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        // The path is relative to the working directory, so the run has to start from the
        // directory that holds stubs.
        TestServer.get().load(new File("stubs/data/topics.tsv"));
        System.out.println("server: " + System.getProperty("mangohumor.rpc.url"));
        final HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        final ListView list = (ListView) activity.findViewById(R.id.lv_joke_list);
        // Waits for more than one child and for the first row's image tag to reach 3, the same
        // value the tests wait on as loaded.
        TestServer.waitFor(() -> list.getChildCount() > 1 && Integer.valueOf(3).equals(
                list.getChildAt(0).findViewById(R.id.image_ImageView).getTag(R.id.image_loaded)));
        for (int i = 0; i < list.getChildCount(); i++) {
            final View row = list.getChildAt(i);
            final TextView title = (TextView) row.findViewById(R.id.tile_TextView);
            // Rows that have no title view are skipped instead of failing on null.
            if (title != null) {
                System.out.println("row: " + title.getText() + " | "
                        + ((TextView) row.findViewById(R.id.status_TextView)).getText());
            }
        }
        final View screen = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size, and the native graphics mode makes the
        // draw produce real pixels.
        final Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // FileOutputStream does not create directories, so target has to exist already.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen: target/screen.png");
    }
}
