package com.melmetra.mangohumor.ui;

import android.view.View;

import com.melmetra.social.core.AppSettings;

import org.jraf.android.backport.switchwidget.Switch;

/**
 * Simple toggle for flag g.
 */
final class FlagGToggleListener implements View.OnClickListener {
	final SocialNavigationActivity activity;
	
	private final Switch toggleSwitch;
	
	FlagGToggleListener(SocialNavigationActivity activity, Switch toggle) {
		this.activity = activity;
		this.toggleSwitch = toggle;
	}
	
	@Override
	public void onClick(final View v) {
		// The global setting flips first. The switch then mirrors the new value, so the setting
		// decides the state.
		AppSettings.flagG = !AppSettings.flagG;
		toggleSwitch.setChecked(AppSettings.flagG);
	}
}
