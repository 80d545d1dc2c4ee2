package com.melmetra.social.share;

import android.app.Activity;

import com.melmetra.social.core.AppSettings;
import com.umeng.socialize.controller.UMSocialService;

/**
 * Shares through the social service to the platforms enabled in AppSettings.
 */
public final class ShareDialog {

    /**
     * Hands the content to the service and opens its share panel.
     */
    public static void share(final Activity activity, final ShareConfig config, final ShareContent content) {
        prepare(activity, config, content).openShare(activity);
    }

    /**
     * Posts the praised picture to the enabled platforms of the signed-in user.
     */
    public static void sharePraise(final Activity activity, final ShareConfig config, final ShareContent content) {
        prepare(activity, config, content).postShare(activity);
    }

    /**
     * Opens the service's sign-in.
     */
    public static void login(final Activity activity) {
        ShareConfig.getDefault().getService().login(activity);
    }

    private static UMSocialService prepare(final Activity activity, final ShareConfig config, final ShareContent content) {
        final UMSocialService service = config.getService();
        service.setGlobalConfig(AppSettings.getSocializeConfig(content.context));
        service.setShareContent(content.text);
        service.setShareImage(content.imageUrl);
        return service;
    }
}
