package com.melmetra.mangohumor.ui.widget;

import android.graphics.Bitmap;

/**
 * Replays setBitmap after layout, using the view's rotation at run time rather than at deferral.
 */
final class DeferredBitmapSetter implements Runnable {
	final ImageViewTouchBase view;
	private final Bitmap bitmap;
	private final boolean resetMatrix;

	DeferredBitmapSetter(ImageViewTouchBase view, Bitmap bitmap,
						 boolean resetMatrix) {
		this.view = view;
		this.bitmap = bitmap;
		this.resetMatrix = resetMatrix;
	}

	@Override
	public final void run() {
		view.setBitmap(bitmap, view.rotation, resetMatrix);
	}
}
