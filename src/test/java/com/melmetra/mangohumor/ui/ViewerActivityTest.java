/*
 * Opens the picture viewer the way a user would: a one-row topic file points at a local picture,
 * the home list loads it, the test waits until the row's image view is tagged as loaded, clicks it
 * and starts ViewerActivity from the resulting intent. A png is expected in the zoomable
 * ImageViewTouch with the gif view hidden, a gif the other way round in TouchImageView. Both close
 * on a single tap, and the gif test also checks double-tap zoom and drag panning.
 */
package com.melmetra.mangohumor.ui;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import com.melmetra.mangohumor.R;
import com.melmetra.mangohumor.TestServer;
import com.melmetra.mangohumor.ui.widget.TouchImageView;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;

import it.sephiroth.android.library.imagezoom.ImageViewTouch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ViewerActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void tearDown() {
        TestServer.reset();
    }

    /** Opens the home screen on one topic with the picture file and taps that picture once loaded. */
    private ViewerActivity openViewer(File picture) throws Exception {
        File data = new File(folder.getRoot(), "one.tsv");
        Files.write(data.toPath(), ("1\t2020-01-01 10:00:00\t0\t0\tfile://" + picture.getAbsolutePath() + "\tOne\n").getBytes("UTF-8"));
        TestServer.get().load(data);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ListView list = (ListView) home.findViewById(R.id.lv_joke_list);
        // Needs both a row and the tag value 3 under image_loaded; Integer.valueOf(3).equals keeps
        // the check false while the tag is still null.
        TestServer.waitFor(() -> list.getChildCount() > 0
                && Integer.valueOf(3).equals(list.getChildAt(0).findViewById(R.id.image_ImageView).getTag(R.id.image_loaded)));
        list.getChildAt(0).findViewById(R.id.image_ImageView).performClick();
        return Robolectric.buildActivity(ViewerActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
    }

    @Test
    public void stillPictureShowsZoomableAndATapCloses() throws Exception {
        ViewerActivity viewer = openViewer(TestServer.picture(folder.newFile("p.png"), "png"));
        ImageViewTouch still = (ImageViewTouch) viewer.findViewById(R.id.iv_zoom);
        assertEquals(View.VISIBLE, still.getVisibility());
        assertEquals(View.GONE, viewer.findViewById(R.id.iv_gif).getVisibility());
        assertNotNull(still.getDrawable());
        // Expects the drawable's intrinsic width to be 400.
        assertEquals(400, still.getDrawable().getIntrinsicWidth());
        long now = SystemClock.uptimeMillis();
        // A down and an up at the same point 50 ms apart make a tap; isFinishing is then polled
        // rather than asserted at once.
        still.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 50, 50, 0));
        still.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 50, 50, 0));
        TestServer.waitFor(viewer::isFinishing);
    }

    @Test
    public void gifShowsInTheTouchViewThatZoomsPansAndCloses() throws Exception {
        ViewerActivity viewer = openViewer(TestServer.picture(folder.newFile("p.gif"), "gif"));
        TouchImageView gif = (TouchImageView) viewer.findViewById(R.id.iv_gif);
        assertEquals(View.VISIBLE, gif.getVisibility());
        assertEquals(View.GONE, viewer.findViewById(R.id.iv_zoom).getVisibility());
        // Lets pending work run so the baseline matrix read next is the settled one.
        TestServer.settle();
        float[] before = new float[9];
        gif.getImageMatrix().getValues(before);

        long now = SystemClock.uptimeMillis();
        int x = gif.getWidth() / 2;
        int y = gif.getHeight() / 2;
        // Two taps 80 ms apart at the centre form a double tap, expected to triple the matrix x
        // scale at index 0.
        gif.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        gif.dispatchTouchEvent(MotionEvent.obtain(now, now + 30, MotionEvent.ACTION_UP, x, y, 0));
        gif.dispatchTouchEvent(MotionEvent.obtain(now + 80, now + 80, MotionEvent.ACTION_DOWN, x, y, 0));
        gif.dispatchTouchEvent(MotionEvent.obtain(now + 80, now + 100, MotionEvent.ACTION_UP, x, y, 0));
        float[] zoomed = new float[9];
        gif.getImageMatrix().getValues(zoomed);
        assertEquals(3 * before[0], zoomed[0], 0.01);

        // One second after the taps, a 40 px leftward drag is expected to change the x translation
        // at index 2 without closing the viewer.
        long later = now + 1000;
        gif.dispatchTouchEvent(MotionEvent.obtain(later, later, MotionEvent.ACTION_DOWN, x, y, 0));
        gif.dispatchTouchEvent(MotionEvent.obtain(later, later + 50, MotionEvent.ACTION_MOVE, x - 20, y, 0));
        gif.dispatchTouchEvent(MotionEvent.obtain(later, later + 100, MotionEvent.ACTION_MOVE, x - 40, y, 0));
        gif.dispatchTouchEvent(MotionEvent.obtain(later, later + 150, MotionEvent.ACTION_UP, x - 40, y, 0));
        float[] panned = new float[9];
        gif.getImageMatrix().getValues(panned);
        assertNotEquals(zoomed[2], panned[2], 0.01);
        assertTrue(!viewer.isFinishing());

        // A plain click closes the viewer, and here isFinishing is checked immediately.
        gif.performClick();
        assertTrue(viewer.isFinishing());
    }
}
