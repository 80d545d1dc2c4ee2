/*
 * Click listener that flips the static Qzone sharing flag in AppSettings on each click and then
 * sets the given Switch from it, so the switch always shows the stored setting.
 */
package com.melmetra.mangohumor.ui;

import android.view.View;

import com.melmetra.social.core.AppSettings;

import org.jraf.android.backport.switchwidget.Switch;

/**
 * Simple toggle for sharing to qzone.
 */
final class QzoneToggleListener implements View.OnClickListener {
	final SocialNavigationActivity activity;
	
	private final Switch toggleSwitch;
	
	QzoneToggleListener(SocialNavigationActivity activity, Switch toggle) {
		this.activity = activity;
		this.toggleSwitch = toggle;
	}
	
	@Override
	public void onClick(final View v) {
		AppSettings.qzoneEnabled = !AppSettings.qzoneEnabled;
		toggleSwitch.setChecked(AppSettings.qzoneEnabled);
	}
}
