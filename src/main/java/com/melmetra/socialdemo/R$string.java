/*
 * Maps string resource names to ints for getString or setText, which choose the text for the
 * device's current locale.
 */
package com.melmetra.socialdemo;

public final class R$string {
    public static final int actionbar_activity_not_found = 0x7f070013;
    /**
     * The four pull_to_refresh labels are not numbered in name order: pull is 0x7f070014, release
     * 0x7f070015, refreshing 0x7f070016, tap 0x7f070017.
     */
    public static final int pull_to_refresh_pull_label = 0x7f070014;
    public static final int pull_to_refresh_refreshing_label = 0x7f070016;
    public static final int pull_to_refresh_release_label = 0x7f070015;
    public static final int pull_to_refresh_tap_label = 0x7f070017;
    public static final int umeng_example_home_btn_plus = 0x7f070012;
    public static final int umeng_socialize_back = 0x7f07001a;
    public static final int umeng_socialize_comment = 0x7f070019;
    public static final int umeng_socialize_friends = 0x7f07001c;
    /**
     * The msg_ entries number sec, min, hor upward (0x7f070020 to 0x7f070022), the reverse of
     * their listed order.
     */
    public static final int umeng_socialize_msg_hor = 0x7f070022;
    public static final int umeng_socialize_msg_min = 0x7f070021;
    public static final int umeng_socialize_msg_sec = 0x7f070020;
    public static final int umeng_socialize_near_At = 0x7f07001b;
    public static final int umeng_socialize_network_break_alert = 0x7f070018;
    public static final int umeng_socialize_send = 0x7f07001d;
    public static final int umeng_socialize_tip_blacklist = 0x7f07001e;
    public static final int umeng_socialize_tip_loginfailed = 0x7f07001f;
    public static final int umeng_socialize_ucenter_login_title_guide = 0x7f070023;
    public static final int umeng_socialize_ucenter_login_title_platform = 0x7f070024;
}
