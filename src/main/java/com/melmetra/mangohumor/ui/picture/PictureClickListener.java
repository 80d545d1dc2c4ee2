/*
 * Reacts to a tap on a list item's picture based on the load state in the view's image_loaded tag.
 * While loading, or after a failure or cancel, it shows a short Crouton message. Once the picture
 * has loaded, it stores the item's joke in the application under "JokePicture" and opens
 * ViewerActivity with a zoom transition.
 */
package com.melmetra.mangohumor.ui.picture;

import android.content.Intent;
import android.view.View;

import com.melmetra.mangohumor.ManGoHumorApplication;
import com.melmetra.mangohumor.R;
import com.melmetra.mangohumor.ui.ViewerActivity;

import de.keyboardsurfer.android.widget.crouton.Crouton;
import de.keyboardsurfer.android.widget.crouton.Style;

final class PictureClickListener implements View.OnClickListener {
	final PictureViewHolder viewHolder;

	PictureClickListener(PictureViewHolder holder) {
		this.viewHolder = holder;
	}

	@Override
	public void onClick(View v) {
		// load state set by PictureLoadListener: 0/1 loading, 2 failed, 3 complete, 4 cancelled
		Integer loaded = (Integer) v
				.getTag(R.id.image_loaded);
		// A view with no tag yet counts as state 0, so a tap shows the loading message instead of
		// failing when the null Integer is unboxed for the switch.
		if (loaded == null)
			loaded = 0;
		switch (loaded) {
			case 0:
			case 1:
				Crouton.cancelAllCroutons();
				Crouton.showText(viewHolder.activity, R.string.loading, Style.CONFIRM);
				break;
			case 2:
			case 4:
				Crouton.cancelAllCroutons();
				Crouton.showText(viewHolder.activity, R.string.click_to_reload,
						Style.CONFIRM);
				break;
			case 3:
				((ManGoHumorApplication) viewHolder.activity
						.getApplication()).putExtra("JokePicture",
						viewHolder.joke);
				viewHolder.activity.startActivity(new Intent(viewHolder.activity,
						ViewerActivity.class));
				viewHolder.activity.overridePendingTransition(
						R.anim.zoom_enter, R.anim.zoom_exit);
			default:
		}
	}

}
