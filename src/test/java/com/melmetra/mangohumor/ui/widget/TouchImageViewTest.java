/*
 * Exercises TouchImageView directly, with no activity: laidOut sizes a view and hands it a bitmap
 * with a rotation, and shown maps the bitmap's bounds through the image matrix to get the
 * rectangle on screen. The tests cover the initial fit, the maximum scale, capped zoom, panning
 * clamped by center, and long-click cancellation when a second finger lands.
 */
package com.melmetra.mangohumor.ui.widget;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.os.SystemClock;
import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class TouchImageViewTest {

    private static TouchImageView laidOut(int width, int height, Bitmap bitmap, int rotation) {
        TouchImageView view = new TouchImageView(RuntimeEnvironment.getApplication());
        // The view is laid out before the bitmap is set, so its size is known when the bitmap
        // arrives.
        view.layout(0, 0, width, height);
        view.setBitmap(bitmap, rotation, true);
        return view;
    }

    private static RectF shown(TouchImageView view) {
        // Starts from the bitmap's own bounds, so the mapped result is in view pixels.
        RectF rect = new RectF(0, 0, view.bitmap.getWidth(), view.bitmap.getHeight());
        view.getImageMatrix().mapRect(rect);
        return rect;
    }

    @Test
    public void fitsToTheWidthWithoutBlowingUp() {
        TouchImageView wide = laidOut(1000, 800, Bitmap.createBitmap(2000, 1000, Bitmap.Config.ARGB_8888), 0);
        // 2000×1000 into 1000×800: scale 0.5 gives 1000×500, centred vertically at (800 − 500) / 2
        // = 150, so it spans 150 to 650.
        assertEquals(new RectF(0, 150, 1000, 650), shown(wide));

        TouchImageView small = laidOut(1000, 800, Bitmap.createBitmap(500, 200, Bitmap.Config.ARGB_8888), 0);
        // 500×200 is not enlarged: it stays 500×200, centred at left (1000 − 500) / 2 = 250 and
        // top (800 − 200) / 2 = 300.
        assertEquals(new RectF(250, 300, 750, 500), shown(small));

        // Rotated by 90 degrees, the 400×200 bitmap is expected to show as 200 wide and 400 tall.
        TouchImageView turned = laidOut(1000, 800, Bitmap.createBitmap(400, 200, Bitmap.Config.ARGB_8888), 90);
        RectF rect = shown(turned);
        assertEquals(200, rect.width(), 0.01);
        assertEquals(400, rect.height(), 0.01);
    }

    @Test
    public void maximumScaleIsFourTimesTheLargerRatio() {
        // For 4000×1000 in 1000×800 the ratios are 4 and 1.25, and 4 × 4 = 16; the 100×100 bitmap,
        // smaller than the view, is expected to get 4.
        assertEquals(16, laidOut(1000, 800, Bitmap.createBitmap(4000, 1000, Bitmap.Config.ARGB_8888), 0).getMaxScale(), 0.01);
        assertEquals(4, laidOut(1000, 800, Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888), 0).getMaxScale(), 0.01);
    }

    @Test
    public void zoomIsCappedAndPanningStopsAtTheEdges() {
        TouchImageView view = laidOut(1000, 800, Bitmap.createBitmap(2000, 1000, Bitmap.Config.ARGB_8888), 0);
        // For 2000×1000 the ratios are 2 and 1.25, so the cap is 4 × 2 = 8 and zoomTo(100) leaves
        // the supplementary scale at 8.
        view.zoomTo(100);
        float[] values = new float[9];
        view.suppMatrix.getValues(values);
        assertEquals(8, values[Matrix.MSCALE_X], 0.01);

        // At zoom 2 the 0.5 fit becomes 1, showing 2000×1000, larger than the view both ways;
        // center pulls the oversized pan back until left and top sit at 0.
        view.zoomTo(2);
        view.panBy(5000, 5000);
        view.center();
        RectF rect = shown(view);
        assertEquals(0, rect.left, 0.01);
        assertEquals(0, rect.top, 0.01);
        // Panning the other way stops when the right and bottom edges reach 1000 and 800.
        view.panBy(-5000, -5000);
        view.center();
        rect = shown(view);
        assertEquals(1000, rect.right, 0.01);
        assertEquals(800, rect.bottom, 0.01);
    }

    @Test
    public void aHeldFingerLongClicksUnlessASecondFingerStartsAPinch() {
        TouchImageView view = laidOut(1000, 800, Bitmap.createBitmap(2000, 1000, Bitmap.Config.ARGB_8888), 0);
        // A one-element array so the lambda can write the result.
        boolean[] longClicked = {false};
        view.setOnLongClickListener(v -> longClicked[0] = true);
        long down = SystemClock.uptimeMillis();
        view.onTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 500, 400, 0));
        // Idling a full second after the down, with no further events, lets the long press fire.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(longClicked[0]);
        // The up ends the first gesture before the second one begins.
        view.onTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 500, 400, 0));

        longClicked[0] = false;
        down = SystemClock.uptimeMillis();
        view.onTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 500, 400, 0));
        // Only 100 ms pass before the second finger lands.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        MotionEvent.PointerProperties[] properties = {new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties()};
        properties[1].id = 1;
        MotionEvent.PointerCoords[] coords = {new MotionEvent.PointerCoords(), new MotionEvent.PointerCoords()};
        coords[0].x = 500;
        coords[0].y = 400;
        coords[1].x = 700;
        coords[1].y = 500;
        // A two-pointer ACTION_POINTER_DOWN for pointer index 1, packed into the action bits;
        // pointers 0 and 1 sit at (500, 400) and (700, 500).
        view.onTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(),
                MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT),
                2, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0));
        // Even after a further second of idling, no long click may fire once the pinch has
        // started.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertFalse(longClicked[0]);
    }
}
