package com.melmetra.mangohumor.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.ImageView;

import com.melmetra.mangohumor.R;
import com.nostra13.universalimageloader.utils.L;

/**
 * A thin extension to {@link android.widget.ImageView ImageView} which
 * displays a bitmap in rounded corners.
 */
public class RoundAngleImageView extends ImageView {

	private Drawable lastDrawable;
	private int cornerRadius;
	/**
	 * Only read when XML attributes exist; with the one-argument constructor cornerRadius stays 0.
	 */
	private int defaultRadius = 100;

	/**
	 * Creates an empty image view with rounded corners of specified <b>radius</b>
	 *
	 * @param context The Context the view is running in, through which it can access the current theme, resources, etc.
	 */
	public RoundAngleImageView(Context context) {
		super(context);
		init(context, null);
	}

	/**
	 * Creates an image view with rounded corners of specified <b>radius</b> and with default background from <b>attrs</b>
	 *
	 * @param context The Context the view is running in, through which it can access the current theme, resources, etc.
	 * @param attrs   The attributes of the XML tag that is inflating the view.
	 */
	public RoundAngleImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context, attrs);
	}

	/**
	 * Creates an image view with rounded corners of specified <b>radius</b>
	 *
	 * @param context  The Context the view is running in, through which it can access the current theme, resources, etc.
	 * @param attrs    The attributes of the XML tag that is inflating the view.
	 * @param defStyle The default style to apply to this view. If 0, no style will be applied (beyond what is included in
	 *                 the theme). This may either be an attribute resource, whose value will be retrieved from the current
	 *                 theme, or an explicit style resource.
	 */
	public RoundAngleImageView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context, attrs);
	}

	/**
	 * Builds a new bitmap shaped like the current scale type's result, with rounded corners. On
	 * OutOfMemoryError the input bitmap is returned as is.
	 */
	private static Bitmap roundBitmap(Bitmap bitmap, ImageView imageView, int cornerRadius) {
		final int bw = bitmap.getWidth();
		final int bh = bitmap.getHeight();
		final int vw = imageView.getWidth();
		final int vh = imageView.getHeight();
		// Before layout the view size is 0, so the bitmap's own size is used instead.
		int targetWidth = vw > 0 ? vw : bw;
		int targetHeight = vh > 0 ? vh : bh;
		// rect1: source area of the bitmap, rect2: destination area in the rounded bitmap
		Rect rect1;
		Rect rect2;
		switch (imageView.getScaleType()) {
			case CENTER:
			case MATRIX:
				// Crops a centred piece at 1:1, no larger than the bitmap. Example: an 800x600
				// bitmap in a 400x400 view uses the source rect (200,100)-(600,500).
				targetWidth = Math.min(targetWidth, bw);
				targetHeight = Math.min(targetHeight, bh);
				int x3 = (bw - targetWidth) / 2;
				int y3 = (bh - targetHeight) / 2;
				rect1 = new Rect(x3, y3, x3 + targetWidth, y3 + targetHeight);
				rect2 = new Rect(0, 0, targetWidth, targetHeight);
				break;
			case CENTER_CROP:
				float k1 = (float) targetWidth / (float) targetHeight;
				float k2 = (float) bw / (float) bh;
				int x2, tw2;
				int y2, th2;
				// Takes the largest centred source region with the view's aspect ratio. Example: a
				// 400x200 view (k1 = 2) and a 600x600 bitmap (k2 = 1) give th2 = 300 and y2 = 150,
				// so the source is (0,150)-(600,450).
				if (k1 > k2) {
					x2 = 0;
					tw2 = bw;
					th2 = (int) (targetHeight * ((float) bw / (float) targetWidth));
					y2 = (bh - th2) / 2;
				}
				else {
					tw2 = (int) (targetWidth * ((float) bh / (float) targetHeight));
					x2 = (bw - tw2) / 2;
					y2 = 0;
					th2 = bh;
				}
				// No larger than the source region, which keeps the view's aspect ratio.
				targetWidth = Math.min(targetWidth, tw2);
				targetHeight = Math.min(targetHeight, th2);
				rect1 = new Rect(x2, y2, x2 + tw2, y2 + th2);
				rect2 = new Rect(0, 0, targetWidth, targetHeight);
				break;
			case CENTER_INSIDE:
				int tw1, tx1;
				int th1, ty1;
				// The whole bitmap is fitted without upscaling and centred. Example: a 400x200
				// view and a 300x300 bitmap give 200x200 placed at x = 100.
				if ((float) targetWidth / (float) targetHeight > (float) bw / (float) bh) {
					th1 = Math.min(targetHeight, bh);
					tw1 = (int) (bw / ((float) bh / (float) th1));
				}
				else {
					tw1 = Math.min(targetWidth, bw);
					th1 = (int) (bh / ((float) bw / (float) tw1));
				}
				tx1 = (targetWidth - tw1) / 2;
				ty1 = (targetHeight - th1) / 2;
				rect1 = new Rect(0, 0, bw, bh);
				rect2 = new Rect(tx1, ty1, tx1 + tw1, ty1 + th1);
				break;
			case FIT_XY:
				rect1 = new Rect(0, 0, bw, bh);
				rect2 = new Rect(0, 0, targetWidth, targetHeight);
				break;
			default:
				// Shrinks the target to the bitmap's aspect ratio and draws from the top-left.
				// Example: a 400x400 view and a 200x100 bitmap give a 400x200 target.
				if ((float) targetWidth / (float) targetHeight > (float) bw / (float) bh) {
					targetWidth = (int) (bw / ((float) bh / (float) targetHeight));
				}
				else {
					targetHeight = (int) (bh / ((float) bw / (float) targetWidth));
				}
				rect1 = new Rect(0, 0, bw, bh);
				rect2 = new Rect(0, 0, targetWidth, targetHeight);
				break;
		}
		try {
			Bitmap roundBitmap = Bitmap.createBitmap(targetWidth, targetHeight, Bitmap.Config.ARGB_8888);
			Canvas canvas = new Canvas(roundBitmap);
			Paint paint = new Paint();
			RectF rect = new RectF(rect2);
			paint.setAntiAlias(true);
			// Order matters: clear to transparent, draw an opaque rounded mask, then SRC_IN keeps
			// bitmap pixels only where the mask is.
			canvas.drawARGB(0, 0, 0, 0);
			paint.setColor(Color.BLACK);
			canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint);
			paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
			canvas.drawBitmap(bitmap, rect1, rect, paint);
			Log.v("Bitmap", roundBitmap + "");
			return roundBitmap;
		} catch (OutOfMemoryError e) {
			L.e(e, "Can't create bitmap with rounded corners. Not enough memory.");
		}
		return bitmap;
	}

	private void init(Context context, AttributeSet attrs) {
		if (attrs != null) {
			TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.RoundAngleImageView);
			// Index 0 is the first attribute of the RoundAngleImageView styleable; the TypedArray
			// must be recycled after reading.
			cornerRadius = ta.getDimensionPixelSize(0, defaultRadius);
			ta.recycle();
		}
	}

	@Override
	protected void onDraw(Canvas canvas) {
		// Rounds once per new drawable. This pass then draws nothing; setImageDrawable triggers
		// another pass, which finds lastDrawable unchanged and draws normally.
		if (getDrawable() == lastDrawable) {
			super.onDraw(canvas);
		}
		else {
			lastDrawable = getDrawable();
			Drawable drawable = lastDrawable;
			Bitmap bitmap = null;
			if (drawable instanceof BitmapDrawable) {
				bitmap = ((BitmapDrawable) drawable).getBitmap();
			}
			else if (drawable instanceof NinePatchDrawable) {
				// Renders the nine-patch at its intrinsic size, keeping alpha unless it is opaque.
				bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(),
						drawable.getIntrinsicHeight(),
						drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888
								: Bitmap.Config.RGB_565);
				Canvas c = new Canvas(bitmap);
				drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
				drawable.draw(c);
			}
			Log.v("Bitmap", bitmap + "");
			if (bitmap != null) {
				bitmap = roundBitmap(bitmap, this, cornerRadius);
				lastDrawable = new BitmapDrawable(getResources(), bitmap);
				setImageDrawable(lastDrawable);
			}
			else {
				// Other drawable types are drawn without rounding.
				super.onDraw(canvas);
			}
		}
	}


}
