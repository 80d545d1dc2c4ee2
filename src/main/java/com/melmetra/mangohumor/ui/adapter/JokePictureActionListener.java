/*
 * Handles every interaction on a full picture row: the praise and collect checkboxes, and clicks
 * on the picture, share button, reply button and row. Praise changes go through the adapter's
 * single PictureTask field, so a new praise is refused while the previous one is still running.
 * Collect and share changes are written through SavePictureTask. The picture, share and reply
 * paths pass the current picture on by storing it in the application object. Counts are refreshed
 * through the TextView that the adapter tags onto the praise box and share button.
 */
package com.melmetra.mangohumor.ui.adapter;

import android.content.Intent;
import android.os.AsyncTask;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.melmetra.mangohumor.ManGoHumorApplication;
import com.melmetra.mangohumor.R;
import de.keyboardsurfer.android.widget.crouton.Crouton;
import de.keyboardsurfer.android.widget.crouton.Style;
import com.melmetra.mangohumor.data.bean.JokePicture;
import com.melmetra.mangohumor.task.PictureTask;
import com.melmetra.mangohumor.ui.PostActivity;
import com.melmetra.mangohumor.ui.ViewerActivity;
import com.melmetra.social.share.ShareConfig;
import com.melmetra.social.share.ShareContent;
import com.melmetra.social.share.ShareDialog;
import com.umeng.socialize.controller.UMInfoAgent;

final class JokePictureActionListener implements View.OnClickListener,
		CompoundButton.OnCheckedChangeListener {
	final JokePictureAdapter adapter;
	/**
	 * Rebound to the row's current picture by the adapter on every update; SavePictureTask reads
	 * this field when it runs, not when it is created.
	 */
	JokePicture picture;

	public JokePictureActionListener(JokePictureAdapter adapter) {
		this.adapter = adapter;
	}

	private void savePictureAsync() {
		new SavePictureTask(this).execute();
	}

	public final void setPicture(JokePicture picture) {
		this.picture = picture;
	}

	@Override
	public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		if (picture == null) {
			return;
		}
		int checkId = buttonView.getId();
		// praise box
		if (checkId == R.id.cb_praise) {
			// limit user operation
			if (adapter.task == null
					|| adapter.task.getStatus() != AsyncTask.Status.RUNNING) {
				// Only a state that differs from the picture's stored praise is acted on.
				if (isChecked != picture.isPraised()) {
					if (isChecked) {
						// Checking praise shares it when the user is logged in and otherwise opens
						// the login dialog; unchecking does neither, but the praise state, counts
						// and task update in both cases.
						if (UMInfoAgent.isLogin(adapter.activity)) {
							ShareDialog.sharePraise(adapter.activity, ShareConfig.getDefault(),
									new ShareContent(adapter.activity, picture.getContent(), picture.getPictureUrl()));
						} else {
							ShareDialog.login(adapter.activity);
						}
					}
					picture.setPraised(isChecked);
					Object tag = buttonView.getTag();
					// The adapter tags the praise box with the row's counts view; the instanceof
					// test alone already rejects null.
					if (tag != null && tag instanceof TextView) {
						adapter.bindCounts((TextView) tag, picture);
					}
					// Kept on the adapter rather than on this listener, so the busy check above
					// covers every row: one praise request at a time for the whole list.
					adapter.task = new PictureTask(picture, isChecked);
					adapter.task.execute();
				}
			} else {
				// Puts the box back to its previous state and asks the user to wait, leaving the
				// picture unchanged.
				buttonView.setChecked(!isChecked);
				Crouton.cancelAllCroutons();
				Crouton.showText(adapter.activity, R.string.praise_busy, Style.CONFIRM);
			}
		// collect box
		} else if (checkId == R.id.cb_collect && isChecked != picture.isCollected()) {
			// Collecting never uses the adapter's PictureTask, so a running praise does not block
			// it; it is saved only through SavePictureTask.
			picture.setCollected(isChecked);
			savePictureAsync();
		}
	}

	@Override
	public final void onClick(View v) {
		if (picture == null) {
			return;
		}
		int checkId = v.getId();
		// picture
		if (checkId == R.id.image_ImageView) {
			// Status values come from PictureLoadingListener: 0 is set by the adapter before
			// loading, then 1 started, 2 failed, 3 complete, 4 cancelled; a missing tag counts as
			// 0.
			Integer imageStatus = (Integer) v.getTag(R.id.image_loaded);
			if (imageStatus == null) {
				imageStatus = 0;
			}
			switch (imageStatus) {
			case 0:
			case 1:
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
				adapter.activity.startActivity(new Intent(adapter.activity,
						ViewerActivity.class));
				adapter.activity.overridePendingTransition(
						R.anim.zoom_enter, R.anim.zoom_exit);
				break;
			default:
				break;
			}
		// share
		} else if (checkId == R.id.ib_share) {
			// The share dialog opens on every click, but the share is counted, shown and saved
			// only the first time for each picture.
			ShareDialog.share(adapter.activity, ShareConfig.getDefault(),
					new ShareContent(adapter.activity, picture.getContent(), picture.getPictureUrl()));
			if (!picture.isShared()) {
				picture.setShared();
				Object tag = v.getTag();
				if (tag != null && tag instanceof TextView) {
					adapter.bindCounts((TextView) tag, picture);
				}
				savePictureAsync();
			}
		// comment
		} else if (checkId == R.id.ib_reply || checkId == R.id.ll_list_item) {
			((ManGoHumorApplication) adapter.activity.getApplicationContext()).putExtra(
					"JokePicture", picture);
			// Both the reply button and a tap on the row open PostActivity, with the picture
			// passed through the application object rather than the Intent.
			Intent intent = new Intent(adapter.activity, PostActivity.class);
			adapter.activity.startActivity(intent);
			adapter.activity.overridePendingTransition(R.anim.push_left_in,
					R.anim.push_left_out);
		}
	}
}
