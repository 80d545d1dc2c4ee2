/*
 * Click listener that opens the user center through the activity's navigator, passing the activity
 * itself along.
 */
package com.melmetra.mangohumor.ui;

import android.view.View;

/**
 * To open user center dashboard.
 */
final class UserCenterClickListener implements View.OnClickListener {
	final SocialNavigationActivity activity;
	
	UserCenterClickListener(SocialNavigationActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(final View v) {
		this.activity.navigator.openUserCenter(activity);
	}
}
