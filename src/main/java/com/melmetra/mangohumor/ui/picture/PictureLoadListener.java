/*
 * Records the progress of one picture load on the target view's image_loaded tag: 1 started, 2
 * failed, 3 complete, 4 cancelled. PictureClickListener reads this tag to decide what a tap does.
 */
package com.melmetra.mangohumor.ui.picture;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;

import com.melmetra.mangohumor.R;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageLoadingListener;

final class PictureLoadListener implements ImageLoadingListener {
	final PictureViewHolder viewHolder;
	private String url;

	public PictureLoadListener(PictureViewHolder holder, String url) {
		this.viewHolder = holder;
		this.url = url;
	}

	@Override
	public void onLoadingCancelled(String imageUri, View view) {
		// Callbacks for any other URI leave the tag alone, so only the load of the URL given at
		// construction changes the state. TextUtils.equals also counts two nulls as a match.
		if (TextUtils.equals(imageUri, url))
			view.setTag(R.id.image_loaded, 4);
	}

	@Override
	public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
		if (TextUtils.equals(imageUri, url))
			view.setTag(R.id.image_loaded, 3);
	}

	@Override
	public void onLoadingFailed(String imageUri, View view,
								FailReason failReason) {
		if (TextUtils.equals(imageUri, url))
			view.setTag(R.id.image_loaded, 2);
	}

	@Override
	public void onLoadingStarted(String imageUri, View view) {
		if (TextUtils.equals(imageUri, url))
			view.setTag(R.id.image_loaded, 1);
	}
}
