/*
 * Checks that a RoundAngleImageView in centre-crop mode, laid out at 400 by 200 with a 100 by 100
 * bitmap, replaces its drawable after drawing with a bitmap cut to the view's 2:1 shape. Worked:
 * the width stays 100 and the height becomes 100 × 200 / 400 = 50.
 */
package com.melmetra.mangohumor.ui.widget;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class RoundAngleImageViewTest {

    @Test
    public void centerCropOfASmallerBitmapKeepsTheViewsShape() {
        RoundAngleImageView view = new RoundAngleImageView(RuntimeEnvironment.getApplication());
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        view.setImageBitmap(Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888));
        view.layout(0, 0, 400, 200);
        view.draw(new Canvas(Bitmap.createBitmap(400, 200, Bitmap.Config.ARGB_8888)));
        Bitmap rounded = ((BitmapDrawable) view.getDrawable()).getBitmap();
        assertEquals(100, rounded.getWidth());
        assertEquals(50, rounded.getHeight());
    }
}
