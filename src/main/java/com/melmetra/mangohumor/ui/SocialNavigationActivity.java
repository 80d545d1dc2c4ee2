/*
 * Builds the account screen from the current session user and the AppSettings flags. onCreate
 * fills in the name and gender and starts AvatarTarget for the avatar. It also hooks the user row
 * to UserCenterClickListener, which can reach navigator through this activity. Each of the eight
 * switches is first set from its static AppSettings flag, then given a listener that flips that
 * same flag, so the choices outlive this screen. onResume shows an avatar that has already
 * arrived.
 */
package com.melmetra.mangohumor.ui;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.melmetra.mangohumor.R;
import com.melmetra.mangohumor.UserSession;
import com.melmetra.mangohumor.data.bean.User;
import com.melmetra.social.core.AppSettings;
import com.melmetra.social.share.ShareConfig;
import com.umeng.socialize.bean.Gender;
import com.umeng.socialize.controller.UMSocialService;

import org.jraf.android.backport.switchwidget.Switch;

/**
 * The current user and one switch per sharing platform; the user row opens the social service's
 * user center.
 */
public class SocialNavigationActivity extends BaseSherlockFragmentActivity {
    /**
     * The social service that the user row opens.
     */
    UMSocialService navigator;
    /**
     * The user's avatar once AvatarTarget has loaded it.
     */
    Drawable avatar;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.social_navigation);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // navigator is set before the user row gets its click listener, which is handed this
        // activity.
        navigator = ShareConfig.getDefault().getService();

        final User user = UserSession.getCurrentUser();
        ((TextView) findViewById(R.id.msg_name)).setText(user.getNickname());
        // A null gender leaves the text empty. Gender.FEMALE shows the female string, and every
        // other value shows the male one.
        final Gender gender = user.getGender();
        ((TextView) findViewById(R.id.msg_gender)).setText(gender == null ? ""
                : getString(gender == Gender.FEMALE ? R.string.gender_female : R.string.gender_male));
        // AvatarTarget is created only for what it does, and is given this activity and the avatar
        // url; no reference to it is kept.
        new AvatarTarget(this, user.getAvoter());
        findViewById(R.id.msg_user_parent).setOnClickListener(new UserCenterClickListener(this));

        // One variable is reused for every switch, but each listener receives its own Switch, so
        // each one updates only its own control.
        Switch toggle = (Switch) findViewById(R.id.switch_qzone);
        // The starting state is set before the listener is attached, and the listener reacts only
        // to clicks.
        toggle.setChecked(AppSettings.qzoneEnabled);
        toggle.setOnClickListener(new QzoneToggleListener(this, toggle));
        toggle = (Switch) findViewById(R.id.switch_sina);
        toggle.setChecked(AppSettings.sinaEnabled);
        toggle.setOnClickListener(new SinaToggleListener(this, toggle));
        toggle = (Switch) findViewById(R.id.switch_tenc);
        toggle.setChecked(AppSettings.tencentEnabled);
        toggle.setOnClickListener(new TencentToggleListener(this, toggle));
        toggle = (Switch) findViewById(R.id.switch_renr);
        toggle.setChecked(AppSettings.renrenEnabled);
        toggle.setOnClickListener(new RenrenToggleListener(this, toggle));
        toggle = (Switch) findViewById(R.id.switch_douban);
        toggle.setChecked(AppSettings.doubanEnabled);
        toggle.setOnClickListener(new DoubanToggleListener(this, toggle));
        toggle = (Switch) findViewById(R.id.switch_facebook);
        toggle.setChecked(AppSettings.facebookEnabled);
        toggle.setOnClickListener(new FacebookToggleListener(this, toggle));
        toggle = (Switch) findViewById(R.id.switch_twitter);
        toggle.setChecked(AppSettings.twitterEnabled);
        toggle.setOnClickListener(new TwitterToggleListener(this, toggle));
        toggle = (Switch) findViewById(R.id.switch_google);
        toggle.setChecked(AppSettings.googleEnabled);
        toggle.setOnClickListener(new GoogleToggleListener(this, toggle));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // avatar stays null until AvatarTarget fills it, so nothing is set before then.
        if (avatar != null) {
            ((ImageView) findViewById(R.id.msg_icon)).setImageDrawable(avatar);
        }
    }
}
