/*
 * Maps view ID names to the ints that findViewById and View.getId work with. Every value starts
 * with 0x7f09. Since the fields are compile-time constants, they can serve as case labels in a
 * switch over a clicked view's ID, and each caller inlines the number when compiled.
 */
package com.melmetra.socialdemo;

public final class R$id {
    /**
     * header (0x7f0900bc) is the first field but not the lowest value; fields run in name order,
     * so adjacent fields need not hold adjacent numbers.
     */
    public static final int header = 0x7f0900bc;
    /**
     * listView, section, title, search_text and slideBar fall within 0x7f09009a to 0x7f09009e.
     * findViewById returns null when an ID is not in the searched view tree, so callers must check
     * the result or know the layout.
     */
    public static final int listView = 0x7f09009d;
    public static final int progress_bar_parent = 0x7f0900c7;
    /**
     * The four pull_to_refresh IDs are not numbered in name order: progress is 0x7f0900de, image
     * 0x7f0900df, text 0x7f0900e0, updated_at 0x7f0900e1.
     */
    public static final int pull_to_refresh_image = 0x7f0900df;
    public static final int pull_to_refresh_progress = 0x7f0900de;
    public static final int pull_to_refresh_text = 0x7f0900e0;
    public static final int pull_to_refresh_updated_at = 0x7f0900e1;
    public static final int search_text = 0x7f09009c;
    public static final int section = 0x7f09009a;
    public static final int slideBar = 0x7f09009e;
    public static final int title = 0x7f09009b;
    /**
     * Four action names, comment, share, user_center and pv, each pair an _im ID with a _tv ID one
     * above it, for example 0x7f09008b and 0x7f09008c.
     */
    public static final int umeng_socialize_action_comment_im = 0x7f09008b;
    public static final int umeng_socialize_action_comment_tv = 0x7f09008c;
    public static final int umeng_socialize_action_like_tv = 0x7f090090;
    public static final int umeng_socialize_action_pv_im = 0x7f090098;
    public static final int umeng_socialize_action_pv_tv = 0x7f090099;
    public static final int umeng_socialize_action_share_im = 0x7f090093;
    public static final int umeng_socialize_action_share_tv = 0x7f090094;
    public static final int umeng_socialize_action_user_center_im = 0x7f090096;
    public static final int umeng_socialize_action_user_center_tv = 0x7f090097;
    /**
     * By number the alert IDs run body, footer, button (0x7f0900a1 to 0x7f0900a3), which differs
     * from their listed order.
     */
    public static final int umeng_socialize_alert_body = 0x7f0900a1;
    public static final int umeng_socialize_alert_button = 0x7f0900a3;
    public static final int umeng_socialize_alert_footer = 0x7f0900a2;
    public static final int umeng_socialize_avatar_imv = 0x7f090067;
    /**
     * The bind_ IDs take 0x7f0900a4 to 0x7f0900aa, but their numeric order (qzone, tel, sina,
     * renren, douban, no_tip, cancel) differs from the listing.
     */
    public static final int umeng_socialize_bind_cancel = 0x7f0900aa;
    public static final int umeng_socialize_bind_douban = 0x7f0900a8;
    public static final int umeng_socialize_bind_no_tip = 0x7f0900a9;
    public static final int umeng_socialize_bind_qzone = 0x7f0900a4;
    public static final int umeng_socialize_bind_renren = 0x7f0900a7;
    public static final int umeng_socialize_bind_sina = 0x7f0900a6;
    public static final int umeng_socialize_bind_tel = 0x7f0900a5;
    /**
     * An ID is only a tag: two views in one tree may carry the same ID, and findViewById then
     * returns just one of them.
     */
    public static final int umeng_socialize_comment_avatar = 0x7f0900b0;
    public static final int umeng_socialize_comment_bt = 0x7f09008a;
    public static final int umeng_socialize_comment_item = 0x7f0900ae;
    public static final int umeng_socialize_comment_item_content = 0x7f0900b2;
    public static final int umeng_socialize_comment_item_has_location = 0x7f0900b3;
    public static final int umeng_socialize_comment_item_name = 0x7f0900b1;
    public static final int umeng_socialize_comment_item_profile_gp = 0x7f0900af;
    public static final int umeng_socialize_comment_item_time = 0x7f0900b4;
    /**
     * comment_list (0x7f0900ba) and comment_list_progress (0x7f0900bb) are separate IDs; finding
     * one view gives no handle on the other.
     */
    public static final int umeng_socialize_comment_list = 0x7f0900ba;
    public static final int umeng_socialize_comment_list_progress = 0x7f0900bb;
    public static final int umeng_socialize_comment_more_root = 0x7f0900b5;
    public static final int umeng_socialize_comment_write = 0x7f0900b9;
    public static final int umeng_socialize_content = 0x7f0900b6;
    /**
     * umeng_socialize_divider holds the largest ID in this class, 0x7f0900f9; the smallest is
     * umeng_socialize_switcher at 0x7f090062.
     */
    public static final int umeng_socialize_divider = 0x7f0900f9;
    public static final int umeng_socialize_first_area = 0x7f0900bf;
    public static final int umeng_socialize_first_area_title = 0x7f0900be;
    public static final int umeng_socialize_follow = 0x7f0900c4;
    public static final int umeng_socialize_follow_check = 0x7f0900c5;
    /**
     * full_alert_dialog_divider is 0x7f0900c2, far from the three full_alert_dialog_item IDs at
     * 0x7f090069 to 0x7f09006b, so a prefix shared by names implies no shared range of numbers.
     */
    public static final int umeng_socialize_full_alert_dialog_divider = 0x7f0900c2;
    public static final int umeng_socialize_full_alert_dialog_item_icon = 0x7f090069;
    public static final int umeng_socialize_full_alert_dialog_item_text = 0x7f09006a;
    public static final int umeng_socialize_full_alert_dialog_item_status = 0x7f09006b;
    public static final int umeng_socialize_funcation_area = 0x7f090089;
    public static final int umeng_socialize_ic = 0x7f0900ec;
    public static final int umeng_socialize_icon = 0x7f0900f6;
    public static final int umeng_socialize_info = 0x7f0900ad;
    public static final int umeng_socialize_like_bt = 0x7f09008d;
    public static final int umeng_socialize_like_bt_progress = 0x7f090091;
    public static final int umeng_socialize_like_bt_show = 0x7f09008e;
    public static final int umeng_socialize_like_icon = 0x7f09008f;
    public static final int umeng_socialize_list_fds = 0x7f090064;
    public static final int umeng_socialize_list_fds_root = 0x7f090066;
    public static final int umeng_socialize_list_progress = 0x7f090065;
    public static final int umeng_socialize_list_recently_fds_root = 0x7f090063;
    public static final int umeng_socialize_load_error = 0x7f0900f5;
    public static final int umeng_socialize_location_ic = 0x7f0900cd;
    public static final int umeng_socialize_location_progressbar = 0x7f0900ce;
    /**
     * By number the login IDs run loginNm, login_switch, loginButton, loginAddr (0x7f0900ee to
     * 0x7f0900f1); Java field names are case-sensitive, so each spelling must match exactly.
     */
    public static final int umeng_socialize_loginAddr = 0x7f0900f1;
    public static final int umeng_socialize_loginButton = 0x7f0900f0;
    public static final int umeng_socialize_loginNm = 0x7f0900ee;
    public static final int umeng_socialize_login_switch = 0x7f0900ef;
    /**
     * map (0x7f0900ab) and map_invisable (0x7f0900ac) are two distinct IDs, so a lookup with one
     * never returns the view tagged with the other.
     */
    public static final int umeng_socialize_map = 0x7f0900ab;
    public static final int umeng_socialize_map_invisable = 0x7f0900ac;
    public static final int umeng_socialize_msg = 0x7f0900f7;
    public static final int umeng_socialize_pb = 0x7f0900b8;
    /**
     * platforms_lv and platforms_lv_second differ by one, 0x7f09006e and 0x7f09006f; a hand-typed
     * number that is off by one silently finds the other list.
     */
    public static final int umeng_socialize_platforms_lv = 0x7f09006e;
    public static final int umeng_socialize_platforms_lv_second = 0x7f09006f;
    /**
     * The post_comment IDs fill 0x7f0900c8 to 0x7f0900d0 with the titlebar lowest, not in the
     * alphabetical order shown.
     */
    public static final int umeng_socialize_post_comment_bottom_area = 0x7f0900c9;
    public static final int umeng_socialize_post_comment_edittext = 0x7f0900d0;
    public static final int umeng_socialize_post_comment_fetch_img = 0x7f0900ca;
    public static final int umeng_socialize_post_comment_location = 0x7f0900cb;
    public static final int umeng_socialize_post_comment_previewImg = 0x7f0900cc;
    public static final int umeng_socialize_post_comment_titlebar = 0x7f0900c8;
    public static final int umeng_socialize_post_cws_ic = 0x7f0900d1;
    public static final int umeng_socialize_post_cws_selected = 0x7f0900d2;
    public static final int umeng_socialize_post_fetch_image = 0x7f0900d6;
    public static final int umeng_socialize_post_ws_area = 0x7f0900cf;
    public static final int umeng_socialize_progress = 0x7f09009f;
    public static final int umeng_socialize_second_area = 0x7f0900c1;
    public static final int umeng_socialize_second_area_title = 0x7f0900c0;
    /**
     * The share_ IDs are spread over two ranges, 0x7f0900d3 to 0x7f0900dd and 0x7f0900f2 to
     * 0x7f0900f4, so they cannot be walked as one block of numbers.
     */
    public static final int umeng_socialize_share_area = 0x7f0900f2;
    public static final int umeng_socialize_share_at = 0x7f0900d8;
    public static final int umeng_socialize_share_bottom_area = 0x7f0900d5;
    public static final int umeng_socialize_share_bt = 0x7f090092;
    public static final int umeng_socialize_share_config_area = 0x7f0900f4;
    public static final int umeng_socialize_share_edittext = 0x7f0900dd;
    public static final int umeng_socialize_share_info = 0x7f09006d;
    public static final int umeng_socialize_share_location = 0x7f0900d7;
    public static final int umeng_socialize_share_previewImg = 0x7f0900da;
    public static final int umeng_socialize_share_previewImg_progressbar = 0x7f0900dc;
    public static final int umeng_socialize_share_previewImg_remove = 0x7f0900db;
    public static final int umeng_socialize_share_root = 0x7f0900d3;
    public static final int umeng_socialize_share_titlebar = 0x7f0900d4;
    public static final int umeng_socialize_share_tv = 0x7f0900f3;
    public static final int umeng_socialize_share_word_num = 0x7f0900d9;
    public static final int umeng_socialize_spinner_img = 0x7f0900e2;
    public static final int umeng_socialize_spinner_txt = 0x7f0900e3;
    public static final int umeng_socialize_switcher = 0x7f090062;
    public static final int umeng_socialize_text = 0x7f0900b7;
    public static final int umeng_socialize_text_view = 0x7f090068;
    public static final int umeng_socialize_tipinfo = 0x7f0900a0;
    public static final int umeng_socialize_title = 0x7f09006c;
    /**
     * The title_bar and title_middle IDs run leftBt, middleTv, middle_tab, middle_left,
     * middle_right, rightBt, rightBt_progress from 0x7f0900e4 to 0x7f0900ea.
     */
    public static final int umeng_socialize_title_bar_leftBt = 0x7f0900e4;
    public static final int umeng_socialize_title_bar_middleTv = 0x7f0900e5;
    public static final int umeng_socialize_title_bar_middle_tab = 0x7f0900e6;
    public static final int umeng_socialize_title_bar_rightBt = 0x7f0900e9;
    public static final int umeng_socialize_title_bar_rightBt_progress = 0x7f0900ea;
    public static final int umeng_socialize_title_middle_left = 0x7f0900e7;
    public static final int umeng_socialize_title_middle_right = 0x7f0900e8;
    public static final int umeng_socialize_title_tv = 0x7f0900ed;
    public static final int umeng_socialize_titlebar = 0x7f0900c3;
    public static final int umeng_socialize_toggle = 0x7f0900f8;
    public static final int umeng_socialize_ucenter_info = 0x7f0900eb;
    public static final int umeng_socialize_user_center_bt = 0x7f090095;
    public static final int umeng_xp_ScrollView = 0x7f0900bd;
    /**
     * webView's value 0x7f0900c6 reads as 2131296454 in decimal, the form a debugger or log may
     * print.
     */
    public static final int webView = 0x7f0900c6;
}
