package com.umeng.analytics;

import android.content.Context;

/**
 * Stand-in for the Umeng analytics SDK, which is not served: it only records what it is handed.
 */
public final class MobclickAgent {
    public static int reportPolicy = -1;
    public static int onlineConfigUpdates;

    public static void setDefaultReportPolicy(final Context context, final int policy) {
        reportPolicy = policy;
    }

    public static void updateOnlineConfig(final Context context) {
        onlineConfigUpdates++;
    }
}
