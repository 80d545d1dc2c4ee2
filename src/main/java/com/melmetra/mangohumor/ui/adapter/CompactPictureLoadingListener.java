package com.melmetra.mangohumor.ui.adapter;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;

import com.melmetra.mangohumor.R;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageLoadingListener;

/**
 * Writes load progress into the image view's status tag: 1 started, 2 failed, 3 complete, 4
 * cancelled. The adapter sets 0 before each load.
 */
final class CompactPictureLoadingListener implements ImageLoadingListener {
	final CompactJokePictureAdapter adapter;
	private String imageUrl;

	public CompactPictureLoadingListener(CompactJokePictureAdapter adapter,
			String imageUrl) {
		this.adapter = adapter;
		this.imageUrl = imageUrl;
	}

	@Override
	public final void onLoadingCancelled(String paramString, View view) {
		// The tag is written only while the view still shows the URL this listener was created for,
		// so the load of a recycled row's earlier picture leaves the current picture's status alone.
		if (TextUtils.equals(imageUrl, (String) view.getTag(R.id.image_url))) {
			view.setTag(R.id.image_loaded, 4);
		}
	}

	@Override
	public final void onLoadingComplete(String paramString, View view,
			Bitmap paramBitmap) {
		if (TextUtils.equals(imageUrl, (String) view.getTag(R.id.image_url))) {
			view.setTag(R.id.image_loaded, 3);
		}
	}

	@Override
	public final void onLoadingFailed(String paramString, View view,
			FailReason paramFailReason) {
		if (TextUtils.equals(imageUrl, (String) view.getTag(R.id.image_url))) {
			view.setTag(R.id.image_loaded, 2);
		}
	}

	@Override
	public final void onLoadingStarted(String paramString, View view) {
		if (TextUtils.equals(imageUrl, (String) view.getTag(R.id.image_url))) {
			view.setTag(R.id.image_loaded, 1);
		}
	}
}