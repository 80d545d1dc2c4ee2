package com.melmetra.mangohumor.ui.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.ImageView;

/**
 * Base classs of {@link TouchImageView}.
 *
 */
public abstract class ImageViewTouchBase extends ImageView {

	private static final String TAG = ImageViewTouchBase.class.getSimpleName();


	/**
	 * Change listener for critical changes to the image
	 */
	private ImageChangeListener changeListener;
	/**
	 * Current base matrix, which is to place and fit the image to the view
	 */
	protected Matrix baseMatrix = new Matrix();
	/**
	 * Current support matrix, on top of the base matrix, mainly for zoom and move
	 */
	protected Matrix suppMatrix = new Matrix();
	/**
	 * Tempporary matrix, cached for efficiency and avoid creating new instance all the time
	 */
	private final Matrix tempMatrix = new Matrix();
	/**
	 * Matrix values
	 */
	private final float[] matrixValues = new float[9];
	/**
	 * Current bitmap to display
	 */
	protected Bitmap bitmap = null;
	/**
	 * The rotation of the displayed bitmap in degrees
	 */
	protected int rotation;
	/**
	 * Current view width
	 */
	protected int viewWidth = -1;
	/**
	 * Current view height
	 */
	protected int viewHeight = -1;
	/**
	 * Maximum zoom factor
	 */
	protected float maxScale;
	/**
	 * Handler for the thread that created the view
	 */
	protected Handler handler = new Handler();
	/**
	 * Pending action runnable in delayed execution
	 */
	private Runnable pendingRunnable = null;

	public ImageViewTouchBase(Context context) {
		super(context);
		// MATRIX scale type is required for setImageMatrix to take effect; any other scale type
		// would ignore the base and support matrices.
		setScaleType(ImageView.ScaleType.MATRIX);
	}

	public ImageViewTouchBase(Context context, AttributeSet attrs) {
		super(context, attrs);
		setScaleType(ImageView.ScaleType.MATRIX);
	}

	private void applyBitmap(final Bitmap bitmap, int rotation) {
		super.setImageBitmap(bitmap);
		final Drawable drawable = this.getDrawable();
		if (drawable != null) {
			drawable.setDither(true);
		}

		final Bitmap old = this.bitmap;

		this.bitmap = bitmap;
		// Keeps the sign, so -90 stays -90; isSideways still treats it as sideways.
		this.rotation = rotation % 360;

		if (old != null && old != bitmap && this.changeListener != null) {
			// ImageChangeListener declares no callbacks, so there is nothing to notify
		}
	}

	/**
	 * Fits to the view width only and never scales above 1:1. Example: a 2000x1000 bitmap in a
	 * 1000-wide view gets scale 0.5. A 500-wide bitmap stays at 1.0 with 250px on each side. A
	 * too-tall result is top-aligned by the max(0, …) below.
	 */
	private void computeFitMatrix(final Matrix matrix) {
		final float viewWidth = getWidth();
		final float viewHeight = getHeight();
		final float width = this.getRotatedBitmapWidth();
		final float height = this.getRotatedBitmapHeight();

		matrix.reset();

		// The largest possible scale is 1.0. A scale of 1.0 means pixel-for-pixel and we never blow up photos
		// since it's terrible for quality
		final float widthScale = Math.min(viewWidth / width, 1.0f);

		// We only support the same scale on X and Y
		final float scale = widthScale;

		final Matrix fixRotationMatrix = new Matrix();

		// If there is a rotation, move the bitmap to center, rotate and move it back
		if (this.rotation != 0 && this.bitmap != null) {
			// Rotates about the bitmap centre, then shifts so the rotated image's top-left corner
			// is back at the origin.
			fixRotationMatrix.preTranslate(
					-(this.bitmap.getWidth() / 2),
					-(this.bitmap.getHeight() / 2));

			fixRotationMatrix.postRotate(this.rotation);

			fixRotationMatrix.postTranslate(
					this.getRotatedBitmapWidth() / 2,
					this.getRotatedBitmapHeight() / 2);
		}

		// Order matters because post* calls apply after what is already there: rotation first,
		// then scale, then centring.
		matrix.postConcat(fixRotationMatrix);
		matrix.postScale(scale, scale);

		// Center the resulting matrix
		matrix.postTranslate(
				(viewWidth - (width * scale)) / 2,
				Math.max(0, viewHeight - (height * scale)) / 2);
	}

	/**
	 * Get the current support matrix's zoom factor
	 *
	 * @return the current scale
	 */
	private float getCurrentScale() {
		// Reading X alone is enough because zoom always scales X and Y equally.
		this.suppMatrix.getValues(this.matrixValues);
		return this.matrixValues[Matrix.MSCALE_X];
	}

	/**
	 * Combine the current base and support matrices and return the matrix to display
	 *
	 * @return the display matrix
	 */
	private Matrix getDisplayMatrix() {
		// Returns one shared instance, so a caller must not keep it across calls.
		this.tempMatrix.set(this.baseMatrix);
		this.tempMatrix.postConcat(this.suppMatrix);

		return this.tempMatrix;
	}

	private boolean isSideways() {
		return ((this.rotation / 90) % 2) != 0;
	}

	private int getRotatedBitmapHeight() {
		// Both size getters require a non-null bitmap.
		return this.isSideways() ? this.bitmap.getWidth() : this.bitmap.getHeight();
	}

	private int getRotatedBitmapWidth() {
		return this.isSideways() ? this.bitmap.getHeight() : this.bitmap.getWidth();
	}

	/**
	 * Clear up
	 */
	public final void reset() {
		setBitmap(null, 0, true);
	}

	/**
	 * Zoom in/out the bitmap to a specific scale anchored around the current center of the screen
	 *
	 * @param scale zoom scale
	 */
	protected final void zoomTo(float scale) {
		final float centerX = getWidth() / 2F;
		final float centerY = getHeight() / 2F;

		// Clamped only from above. The delta is relative to the current scale, so the result
		// equals the target: current 2, target 3 gives a delta of 1.5.
		scale = scale > this.maxScale
				? this.maxScale
				: scale;

		final float deltaScale = scale / this.getCurrentScale();

		this.suppMatrix.postScale(deltaScale, deltaScale, centerX, centerY);
		this.setImageMatrix(this.getDisplayMatrix());

		this.center();
	}

	/**
	 * Pan the bitmap by a specific X/Y delta amount
	 *
	 * @param dx
	 * @param dy
	 */
	protected final void panBy(final float dx, final float dy) {
		// Does not apply the matrix; callers must follow with center() or setImageMatrix.
		this.suppMatrix.postTranslate(dx, dy);
	}

	/**
	 * Set the bitmap; if the view has not been laid out yet, the call is deferred until the next layout
	 *
	 * @param bitmap
	 * @param rotation
	 * @param reset    whether to reset view matrices
	 */
	public final void setBitmap(final Bitmap bitmap, final int rotation, final boolean reset) {
		// Before layout the width is 0, so the call is stored and replayed in onLayout. Only the
		// latest deferred call is kept.
		if (this.getWidth() <= 0) {
			this.pendingRunnable = new DeferredBitmapSetter(this, bitmap, rotation, reset);
		}
		else {
			if (bitmap != null) {
				// Apply the new bitmap
				this.applyBitmap(bitmap, rotation);

				// Calculate the base matrix that's needed for the view to fit the bitmap to its bounding box
				this.computeFitMatrix(this.baseMatrix);
			}
			else {
				// Clear
				this.baseMatrix.reset();
				this.applyBitmap(null, 0);
			}

			// Reset the support matrix to defaults
			if (reset) {
				this.suppMatrix.reset();
			}

			// Apply matrices
			this.setImageMatrix(this.getDisplayMatrix());

			// Must be recomputed whenever the bitmap changes.
			this.maxScale = this.getMaxScale();
		}
	}

	/**
	 * Center the bitmap vertically or horizontally if it is smaller than the view, or clamping if it is larger than the
	 * view
	 */
	public final void center() {
		if (this.bitmap != null) {
			float deltaX = 0;
			float deltaY = 0;
			final Matrix m = this.getDisplayMatrix();
			final RectF rect = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
			m.mapRect(rect);

			// Calculate the vertical delta
			final float height = rect.height();
			final float width = rect.width();

			// A dimension smaller than the view is centred; a larger one is moved only to close a
			// gap at an edge. Example: a 600-tall image in a 1000-tall view with top at 100 gets
			// deltaY = 200 - 100 = 100.
			if (height < this.getHeight()) {
				deltaY = ((this.getHeight() - height) / 2) - rect.top;
			}
			else if (rect.top > 0) {
				deltaY = -rect.top;
			}
			else if (rect.bottom < this.getHeight()) {
				deltaY = this.getHeight() - rect.bottom;
			}

			// Calculate the horizontal delta
			if (width < this.getWidth()) {
				deltaX = ((this.getWidth() - width) / 2) - rect.left;
			}
			else if (rect.left > 0) {
				deltaX = -rect.left;
			}
			else if (rect.right < this.getWidth()) {
				deltaX = this.getWidth() - rect.right;
			}

			// Finally actually translate the matrix
			this.panBy(deltaX, deltaY);
			this.setImageMatrix(this.getDisplayMatrix());
		}
	}

	/**
	 * Get the maximum zoom scale, which is four times the larger of the bitmap-to-view size ratios (at least 1.0)
	 *
	 * @return the max scale
	 */
	protected final float getMaxScale() {
		// Uses the sizes recorded in onLayout. Example: a 4000x1000 bitmap in a 1000x800 view
		// gives ratios 4 and 1.25, so the max scale is 4 * 4 = 16.
		if (this.bitmap != null) {
			final float fitHorizontally = (float) this.getRotatedBitmapWidth() / viewWidth;
			final float fitVertically = (float) this.getRotatedBitmapHeight() / viewHeight;
			float max = Math.max(fitHorizontally, fitVertically);

			// Don't let the max scale to be below 1.0 (don't blow up the image to a larger resolution)
			max = Math.max(max, 1.0f);
			return max * 4;
		}
		return 1;
	}

	@Override
	@SuppressLint("Override")
	public float getRotation() {
		return this.rotation;
	}

	@Override
	public boolean onKeyDown(final int keyCode, final KeyEvent event) {
		// Back first returns to scale 1.0 and consumes the key; only at 1.0 or below does it reach
		// the default handling.
		if (keyCode == KeyEvent.KEYCODE_BACK && this.getCurrentScale() > 1.0f) {
			this.zoomTo(1.0f);
			return true;
		}

		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onLayout(final boolean changed, final int left, final int top, final int right, final int bottom) {
		super.onLayout(changed, left, top, right, bottom);
		// Recorded before the pending setter runs, because setBitmap calls getMaxScale, which
		// reads them.
		viewWidth = right - left;
		viewHeight = bottom - top;
		final Runnable r = this.pendingRunnable;

		if (r != null) {
			// Cleared before running, so a deferral made during run() is not wiped out afterwards.
			this.pendingRunnable = null;
			r.run();
		}

		// Refits the base matrix on every layout, such as a size change, while keeping the support
		// matrix's zoom and pan.
		if (this.bitmap != null) {
			this.computeFitMatrix(this.baseMatrix);
			this.setImageMatrix(this.getDisplayMatrix());

			this.maxScale = this.getMaxScale();

			this.center();
		}
	}

	@Override
	public void setImageBitmap(final Bitmap bitmap) {
		// Keeps the current rotation but does not recompute the base matrix.
		this.applyBitmap(bitmap, this.rotation);
	}

}
