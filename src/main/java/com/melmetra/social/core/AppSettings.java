/*
 * Holds one static flag per sharing platform. The toggle listeners flip them, and
 * getSocializeConfig turns them into a social config when called. The flags are false until init
 * sets all eight to true, and the config reads them at the moment it is built.
 */
package com.melmetra.social.core;

import android.content.Context;

import com.umeng.socialize.bean.SocializeConfig;

/**
 * Which platforms sharing goes to: qzone, sina, tencent, renren, douban, facebook, twitter and
 * google.
 */
public final class AppSettings {
    public static boolean qzoneEnabled;
    public static boolean sinaEnabled;
    public static boolean tencentEnabled;
    public static boolean renrenEnabled;
    public static boolean doubanEnabled;
    public static boolean facebookEnabled;
    public static boolean twitterEnabled;
    public static boolean googleEnabled;

    /**
     * Enables every platform.
     */
    public static void init() {
        qzoneEnabled = sinaEnabled = tencentEnabled = renrenEnabled = true;
        doubanEnabled = facebookEnabled = twitterEnabled = googleEnabled = true;
    }

    /**
     * The social service's config for the platforms enabled now.
     */
    public static SocializeConfig getSocializeConfig(final Context context) {
        final SocializeConfig config = new SocializeConfig();
        // flags and platforms are matched by index, so both must keep the same order and length.
        // For example, if only sinaEnabled is true, i = 1 adds "sina" alone.
        final boolean[] flags = {qzoneEnabled, sinaEnabled, tencentEnabled, renrenEnabled, doubanEnabled,
                facebookEnabled, twitterEnabled, googleEnabled};
        final String[] platforms = {"qzone", "sina", "tencent", "renren", "douban", "facebook", "twitter", "google"};
        for (int i = 0; i < flags.length; i++) {
            if (flags[i]) {
                config.addPlatform(platforms[i]);
            }
        }
        return config;
    }
}
