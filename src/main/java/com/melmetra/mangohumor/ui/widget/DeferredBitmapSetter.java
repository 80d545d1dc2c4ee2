package com.melmetra.mangohumor.ui.widget;

import android.graphics.Bitmap;

/**
 * Replays setBitmap after layout with the bitmap, rotation and reset flag of the deferred call.
 */
final class DeferredBitmapSetter implements Runnable {
	final ImageViewTouchBase view;
	private final Bitmap bitmap;
	private final int rotation;
	private final boolean resetMatrix;

	DeferredBitmapSetter(ImageViewTouchBase view, Bitmap bitmap, int rotation,
						 boolean resetMatrix) {
		this.view = view;
		this.bitmap = bitmap;
		this.rotation = rotation;
		this.resetMatrix = resetMatrix;
	}

	@Override
	public final void run() {
		view.setBitmap(bitmap, rotation, resetMatrix);
	}
}
