package com.melmetra.social.core;

import android.content.Context;

import com.umeng.socialize.bean.SocializeConfig;

/**
 * Which platforms sharing goes to: qzone (A), sina (B), tencent (C), renren (D), douban (E),
 * facebook (F), twitter (G) and google (H).
 */
public final class AppSettings {
    public static boolean flagA;
    public static boolean flagB;
    public static boolean flagC;
    public static boolean flagD;
    public static boolean flagE;
    public static boolean flagF;
    public static boolean flagG;
    public static boolean flagH;

    /**
     * Enables every platform.
     */
    public static void init() {
        flagA = flagB = flagC = flagD = flagE = flagF = flagG = flagH = true;
    }

    /**
     * The social service's config for the platforms enabled now.
     */
    public static SocializeConfig getSocializeConfig(final Context context) {
        final SocializeConfig config = new SocializeConfig();
        final boolean[] flags = {flagA, flagB, flagC, flagD, flagE, flagF, flagG, flagH};
        final String[] platforms = {"qzone", "sina", "tencent", "renren", "douban", "facebook", "twitter", "google"};
        for (int i = 0; i < flags.length; i++) {
            if (flags[i]) {
                config.addPlatform(platforms[i]);
            }
        }
        return config;
    }
}
