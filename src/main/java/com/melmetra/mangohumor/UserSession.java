/*
 * Holds a static application context and one shared User. getCurrentUser gives a user whose
 * nickname is empty the nickname "游客" and an empty avoter before returning it.
 */
package com.melmetra.mangohumor;

import android.content.Context;
import android.text.TextUtils;

import com.melmetra.mangohumor.data.bean.User;

public final class UserSession {
    public static Context context;
    private static User currentUser = new User();

    public static User getCurrentUser() {
        if (TextUtils.isEmpty(currentUser.getNickname())) {
            currentUser.setNickname("游客");
            currentUser.setAvoter("");
        }
        return currentUser;
    }
}
