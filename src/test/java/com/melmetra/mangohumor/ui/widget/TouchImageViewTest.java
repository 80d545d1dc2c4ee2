package com.melmetra.mangohumor.ui.widget;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class TouchImageViewTest {

    private static TouchImageView laidOut(int width, int height, Bitmap bitmap, int rotation) {
        TouchImageView view = new TouchImageView(RuntimeEnvironment.getApplication());
        view.layout(0, 0, width, height);
        view.setBitmap(bitmap, rotation, true);
        return view;
    }

    private static RectF shown(TouchImageView view) {
        RectF rect = new RectF(0, 0, view.bitmap.getWidth(), view.bitmap.getHeight());
        view.getImageMatrix().mapRect(rect);
        return rect;
    }

    @Test
    public void fitsToTheWidthWithoutBlowingUp() {
        TouchImageView wide = laidOut(1000, 800, Bitmap.createBitmap(2000, 1000, Bitmap.Config.ARGB_8888), 0);
        assertEquals(new RectF(0, 150, 1000, 650), shown(wide));

        TouchImageView small = laidOut(1000, 800, Bitmap.createBitmap(500, 200, Bitmap.Config.ARGB_8888), 0);
        assertEquals(new RectF(250, 300, 750, 500), shown(small));

        TouchImageView turned = laidOut(1000, 800, Bitmap.createBitmap(400, 200, Bitmap.Config.ARGB_8888), 90);
        RectF rect = shown(turned);
        assertEquals(200, rect.width(), 0.01);
        assertEquals(400, rect.height(), 0.01);
    }

    @Test
    public void maximumScaleIsFourTimesTheLargerRatio() {
        assertEquals(16, laidOut(1000, 800, Bitmap.createBitmap(4000, 1000, Bitmap.Config.ARGB_8888), 0).getMaxScale(), 0.01);
        assertEquals(4, laidOut(1000, 800, Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888), 0).getMaxScale(), 0.01);
    }

    @Test
    public void zoomIsCappedAndPanningStopsAtTheEdges() {
        TouchImageView view = laidOut(1000, 800, Bitmap.createBitmap(2000, 1000, Bitmap.Config.ARGB_8888), 0);
        view.zoomTo(100);
        float[] values = new float[9];
        view.suppMatrix.getValues(values);
        assertEquals(8, values[Matrix.MSCALE_X], 0.01);

        view.zoomTo(2);
        view.panBy(5000, 5000);
        view.center();
        RectF rect = shown(view);
        assertEquals(0, rect.left, 0.01);
        assertEquals(0, rect.top, 0.01);
        view.panBy(-5000, -5000);
        view.center();
        rect = shown(view);
        assertEquals(1000, rect.right, 0.01);
        assertEquals(800, rect.bottom, 0.01);
    }
}
