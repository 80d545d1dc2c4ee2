package com.umeng.socialize.controller;

import android.app.Activity;
import android.content.Context;

import com.umeng.socialize.bean.SocializeConfig;

/**
 * Stand-in for the Umeng social service (share, sign-in, user center), which is not served and is
 * not rebuilt: it records what it is handed and what it is asked to open.
 */
public final class UMSocialService {
    public SocializeConfig config;
    public String shareContent;
    public String shareImage;
    public int sharePanelsOpened;
    public int sharesPosted;
    public int loginsOpened;
    public int userCentersOpened;

    public void setGlobalConfig(final SocializeConfig config) {
        this.config = config;
    }

    public void setShareContent(final String content) {
        this.shareContent = content;
    }

    public void setShareImage(final String imageUrl) {
        this.shareImage = imageUrl;
    }

    public void openShare(final Activity activity) {
        sharePanelsOpened++;
    }

    public void postShare(final Activity activity) {
        sharesPosted++;
    }

    public void login(final Activity activity) {
        loginsOpened++;
    }

    public void openUserCenter(final Context context) {
        userCentersOpened++;
    }
}
