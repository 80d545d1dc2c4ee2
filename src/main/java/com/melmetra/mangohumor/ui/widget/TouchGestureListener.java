/*
 * Maps single-finger gestures to TouchImageView actions: drags pan and then re-center, a confirmed
 * single tap and a long press fire click and long-click, and a double tap toggles zoom between 1
 * and 3.
 */
package com.melmetra.mangohumor.ui.widget;

import android.view.GestureDetector;
import android.view.MotionEvent;

final class TouchGestureListener extends GestureDetector.SimpleOnGestureListener {
	final TouchImageView view;

	TouchGestureListener(TouchImageView view) {
		this.view = view;
	}

	@Override
	public boolean onScroll(MotionEvent e1, MotionEvent e2,
							float distanceX, float distanceY) {

		view.panBy(-distanceX, -distanceY);
		view.center();
		return true;
	}

	@Override
	public void onLongPress(MotionEvent e) {
		view.performLongClick();
	}

	@Override
	public boolean onDoubleTap(MotionEvent e) {
		if (view.zoom == 1f) {
			view.zoom = 3f;
		} else {
			view.zoom = 1f;
		}

		// Panning by the tap's offset from the center moves the tapped spot toward the middle; a
		// tap at (300,400) in a 400x600 view pans by (-100,-100).
		float x = e.getX(), y = e.getY();
		x -= view.getWidth() / 2;
		y -= view.getHeight() / 2;
		view.panBy(-x, -y);
		view.zoomTo(view.zoom);

		return true;
	}

	@Override
	public boolean onSingleTapConfirmed(MotionEvent e) {
		view.performClick();
		return true;
	}
}
