package com.umeng.update;

import android.content.Context;

/**
 * Stand-in for the Umeng update SDK, which is not served: it records the update checks and finds
 * no update.
 */
public final class UmengUpdateAgent {
    public static boolean updateOnlyWifi = true;
    public static int updateChecks;

    public static void setUpdateOnlyWifi(final boolean onlyWifi) {
        updateOnlyWifi = onlyWifi;
    }

    public static void update(final Context context) {
        updateChecks++;
    }
}
