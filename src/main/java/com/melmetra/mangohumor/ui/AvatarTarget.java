package com.melmetra.mangohumor.ui;

import android.graphics.drawable.Drawable;

import com.melmetra.social.core.ImageCallback;

/**
 * A simple avatar callback which stores the loaded avatar in the activity.
 */
final class AvatarTarget extends ImageCallback {

	final SocialNavigationActivity activity;
	
	AvatarTarget(SocialNavigationActivity activity, String url) {
		super(url);
		this.activity = activity;
	}

	@Override
	public final void onAvatarLoaded(Drawable avatar) {
		// Only stores the drawable. Nothing here pushes it into a view.
		this.activity.avatar = avatar;
	}
	
}
