/*
 * Applies pinch scaling to a TouchImageView: it multiplies the view's zoom by each step's factor
 * and clamps it between 1 and the view's maximum scale before calling zoomTo.
 */
package com.melmetra.mangohumor.ui.widget;

import android.view.ScaleGestureDetector;

final class TouchScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
	final TouchImageView view;

	public TouchScaleListener(TouchImageView view) {
		this.view = view;
	}

	@Override
	public boolean onScale(ScaleGestureDetector detector) {
		view.zoom *= detector.getScaleFactor();
		view.zoom = Math.max(1f, Math.min(view.zoom, view.getMaxScale()));
		view.zoomTo(view.zoom);
		return true;
	}

}
