package com.umeng.socialize.controller;

import android.content.Context;

/**
 * Stand-in for the Umeng sign-in state, which is not served: nobody is signed in unless a test
 * signs in with setLogin.
 */
public final class UMInfoAgent {
    private static boolean login;

    public static boolean isLogin(final Context context) {
        return login;
    }

    public static void setLogin(final boolean signedIn) {
        login = signedIn;
    }
}
