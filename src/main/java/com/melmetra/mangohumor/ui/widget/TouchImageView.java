package com.melmetra.mangohumor.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

/**
 * Events go either to the scale detector while pinching or to the gesture detector otherwise; only
 * the second finger's down, which starts a pinch, goes to both.
 */
public class TouchImageView extends ImageViewTouchBase {
	@SuppressWarnings("unused")
	private static final String TAG = TouchImageView.class.getSimpleName();
	/**
	 * Target zoom shared by the gesture and scale listeners; 1 means the fitted size.
	 */
	float zoom = 1f;
	private ScaleGestureDetector scaleDetector;
	private GestureDetector gestureDetector;
	/**
	 * 是否处于缩放状态
	 */
	private boolean pinching;

	public TouchImageView(Context context) {
		super(context);
		this.initDetectors(context);
	}

	public TouchImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.initDetectors(context);
	}

	private void initDetectors(Context context) {
		this.scaleDetector = new ScaleGestureDetector(context,
				new TouchScaleListener(this));
		this.gestureDetector = new GestureDetector(context,
				new TouchGestureListener(this));
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		final int action = event.getAction();
		final int pointersCount = event.getPointerCount();
		final int maskedAction = action & MotionEvent.ACTION_MASK;
		// Pinch mode starts when a second finger goes down and lasts until the next single-finger
		// down, so lifting one finger mid-pinch does not start a pan.
		if (pointersCount == 2) {
			if (maskedAction == MotionEvent.ACTION_POINTER_DOWN
					|| maskedAction == MotionEvent.ACTION_POINTER_2_DOWN) {
				this.pinching = true;
				// The gesture detector drops its pending long press and taps on a second finger.
				this.gestureDetector.onTouchEvent(event);
			}
		} else if (pointersCount == 1) {
			if (maskedAction == MotionEvent.ACTION_DOWN) {
				this.pinching = false;
			}
		}
		if (this.pinching) {
			this.scaleDetector.onTouchEvent(event);
		} else {
			this.gestureDetector.onTouchEvent(event);
		}
		// Always consumes the event so the rest of the gesture keeps arriving.
		return true;
	}

}
