/*
 * Handles clicks on a compact row's picture, choosing an action from the status that the loading
 * listener writes into the image view's R.id.image_loaded tag. Only a fully loaded picture (status
 * 3) is opened in ViewerActivity; every other known status shows a short Crouton message.
 */
package com.melmetra.mangohumor.ui.adapter;

import android.content.Intent;
import android.view.View;

import com.melmetra.mangohumor.ManGoHumorApplication;
import com.melmetra.mangohumor.R;
import de.keyboardsurfer.android.widget.crouton.Crouton;
import de.keyboardsurfer.android.widget.crouton.Style;
import com.melmetra.mangohumor.data.bean.JokePicture;
import com.melmetra.mangohumor.ui.ViewerActivity;

final class CompactPictureClickListener implements View.OnClickListener {
	final CompactJokePictureAdapter adapter;
	/**
	 * Replaced by the adapter on every bind because rows are recycled; it is null before the first
	 * update, and clicks are ignored then.
	 */
	private JokePicture picture;

	public CompactPictureClickListener(CompactJokePictureAdapter adapter) {
		this.adapter = adapter;
	}

	public final void setPicture(JokePicture picture) {
		this.picture = picture;
	}

	@Override
	public final void onClick(View v) {
		if (picture == null) {
			return;
		}
		int checkId = v.getId();
		// picture
		if (checkId == R.id.image_ImageView) {
			// A missing tag counts as status 0, not yet loaded.
			Integer imageStatus = (Integer) v.getTag(R.id.image_loaded);
			if (imageStatus == null) {
				imageStatus = 0;
			}
			switch (imageStatus) {
			case 0:
			case 1:
				// Clearing pending messages first keeps repeated taps from stacking several
				// Croutons.
				Crouton.cancelAllCroutons();
				Crouton.showText(adapter.activity, R.string.loading,
						Style.CONFIRM);
				break;
			case 2:
			case 4:
				Crouton.cancelAllCroutons();
				Crouton.showText(adapter.activity, R.string.click_to_reload,
						Style.CONFIRM);
				break;
			case 3:
				((ManGoHumorApplication) adapter.activity.getApplication()).putExtra(
						"JokePicture", picture);
				// The picture reaches the viewer through the application's putExtra under the
				// JokePicture key, stored before the activity starts, because the Intent carries
				// no extras.
				adapter.activity.startActivity(new Intent(adapter.activity,
						ViewerActivity.class));
				adapter.activity.overridePendingTransition(
						R.anim.zoom_enter, R.anim.zoom_exit);
				break;
			default:
				break;
			}
		}
	}
}
