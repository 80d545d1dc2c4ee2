/*
 * Maps drawable resource names to the int handles that image calls such as setImageResource or
 * Resources.getDrawable accept. Every value starts with 0x7f02. Because the fields are static
 * final ints, each user inlines the number when compiled, so a renumbered entry takes effect only
 * in classes rebuilt against it.
 */
package com.melmetra.socialdemo;

public final class R$drawable {
    /**
     * A handle is a plain int, so nothing at compile time stops it being passed where a layout or
     * string ID is wanted; the slip shows up only at run time.
     */
    public static final int actionbar_back_indicator = 0x7f020084;
    public static final int actionbar_background = 0x7f020085;
    /**
     * actionbar_btn sits just before its normal and pressed variants (0x7f020086, 0x7f020087,
     * 0x7f020088), following the name order of the fields.
     */
    public static final int actionbar_btn = 0x7f020086;
    public static final int actionbar_btn_normal = 0x7f020087;
    public static final int actionbar_btn_pressed = 0x7f020088;
    public static final int actionbar_compat_background = 0x7f020089;
    public static final int actionbar_compat_button = 0x7f02008a;
    public static final int actionbar_compat_logo = 0x7f02008b;
    public static final int actionbar_compat_separator = 0x7f02008c;
    /**
     * The two btn_bg handles differ by one, 0x7f020098 and 0x7f020099, so an off-by-one slip in a
     * hand-built ID loads the neighbour without any error.
     */
    public static final int btn_bg_pressed = 0x7f020098;
    public static final int btn_bg_selected = 0x7f020099;
    public static final int device = 0x7f0200af;
    /**
     * ic_launcher (0x7f0200c4) and icon (0x7f0200d5) are distinct entries, so using one name for
     * the other loads a different resource instead of failing.
     */
    public static final int ic_launcher = 0x7f0200c4;
    public static final int ic_title_home_default = 0x7f0200d2;
    public static final int ic_title_refresh_default = 0x7f0200d3;
    public static final int ic_title_share_default = 0x7f0200d4;
    public static final int icon = 0x7f0200d5;
    /**
     * Neighbouring names need not hold neighbouring numbers: meiyu is 0x7f0200e0 while the next
     * field, slide_menu_bg, is 0x7f0200fe.
     */
    public static final int meiyu = 0x7f0200e0;
    public static final int slide_menu_bg = 0x7f0200fe;
    public static final int social_introduce = 0x7f0200ff;
    /**
     * In decimal, as a debugger may show it, testimg is 2130706432 + 0x20139 = 2130837817.
     */
    public static final int testimg = 0x7f020139;
    public static final int umeng_default_avatar = 0x7f02013e;
    public static final int umeng_example_banner_bg = 0x7f02013f;
    public static final int umeng_example_shape_gradient_grey_7 = 0x7f020140;
    public static final int umeng_example_shape_hollow_grey = 0x7f020141;
    public static final int umeng_example_socialize_action_icon = 0x7f020142;
    public static final int umeng_example_socialize_personal = 0x7f020143;
    public static final int umeng_example_socialize_wel = 0x7f020144;
    /**
     * From here the umeng_socialize entries rise by exactly one per field, in name order, from
     * 0x7f020169 to 0x7f0201d5 at umeng_strock_bg_high_light.
     */
    public static final int umeng_socialize_action_item_bg = 0x7f020169;
    public static final int umeng_socialize_action_like = 0x7f02016a;
    public static final int umeng_socialize_action_personal_icon = 0x7f02016b;
    public static final int umeng_socialize_action_personal_normal = 0x7f02016c;
    public static final int umeng_socialize_action_personal_selected = 0x7f02016d;
    public static final int umeng_socialize_action_share_icon = 0x7f02016e;
    public static final int umeng_socialize_action_share_normal = 0x7f02016f;
    /**
     * share_icon, share_normal and share_selected are three separate handles, 0x7f02016e to
     * 0x7f020170; the bare name is its own resource, not an alias for either state.
     */
    public static final int umeng_socialize_action_share_selected = 0x7f020170;
    public static final int umeng_socialize_action_unlike = 0x7f020171;
    public static final int umeng_socialize_actionbar_bg = 0x7f020172;
    public static final int umeng_socialize_at_button = 0x7f020173;
    public static final int umeng_socialize_at_label_bg = 0x7f020174;
    public static final int umeng_socialize_at_normal = 0x7f020175;
    public static final int umeng_socialize_at_search_bg = 0x7f020176;
    public static final int umeng_socialize_at_selected = 0x7f020177;
    public static final int umeng_socialize_bind_bg = 0x7f020178;
    public static final int umeng_socialize_bind_bt = 0x7f020179;
    public static final int umeng_socialize_bind_select_bg = 0x7f02017a;
    /**
     * The seven button_ handles run 0x7f02017b to 0x7f020181; a colour pair such as grey_blue is
     * its own entry, not a mix computed from grey and blue.
     */
    public static final int umeng_socialize_button_blue = 0x7f02017b;
    public static final int umeng_socialize_button_grey = 0x7f02017c;
    public static final int umeng_socialize_button_grey_blue = 0x7f02017d;
    public static final int umeng_socialize_button_red = 0x7f02017e;
    public static final int umeng_socialize_button_red_blue = 0x7f02017f;
    public static final int umeng_socialize_button_white = 0x7f020180;
    public static final int umeng_socialize_button_white_blue = 0x7f020181;
    public static final int umeng_socialize_checked = 0x7f020182;
    public static final int umeng_socialize_comment_bg = 0x7f020183;
    public static final int umeng_socialize_comment_icon = 0x7f020184;
    public static final int umeng_socialize_comment_item_bg_shape = 0x7f020185;
    public static final int umeng_socialize_comment_normal = 0x7f020186;
    public static final int umeng_socialize_comment_selected = 0x7f020187;
    public static final int umeng_socialize_commnet_header_bg = 0x7f020188;
    public static final int umeng_socialize_default_avatar = 0x7f020189;
    public static final int umeng_socialize_divider_line = 0x7f02018a;
    /**
     * Each _off and _on pair, such as douban here (0x7f02018b, 0x7f02018c), differs by one.
     * Arithmetic on handles, such as adding one to reach _on from _off, depends on that ordering
     * and breaks once a new name sorts between them.
     */
    public static final int umeng_socialize_douban_off = 0x7f02018b;
    public static final int umeng_socialize_douban_on = 0x7f02018c;
    public static final int umeng_socialize_example_setting = 0x7f02018d;
    public static final int umeng_socialize_facebook = 0x7f02018e;
    public static final int umeng_socialize_fetch_image = 0x7f02018f;
    public static final int umeng_socialize_fetch_image_disabled = 0x7f020190;
    public static final int umeng_socialize_fetch_location = 0x7f020191;
    public static final int umeng_socialize_fetch_location_disabled = 0x7f020192;
    /**
     * gmail, google and the other single-name icons are looked up by their own handle; no field
     * groups them, so a list of them must be built by hand.
     */
    public static final int umeng_socialize_gmail = 0x7f020193;
    public static final int umeng_socialize_google = 0x7f020194;
    public static final int umeng_socialize_input_bar = 0x7f020195;
    public static final int umeng_socialize_light_bar_bg = 0x7f020196;
    public static final int umeng_socialize_light_bar_bg_pad = 0x7f020197;
    public static final int umeng_socialize_location_grey = 0x7f020198;
    public static final int umeng_socialize_location_ic = 0x7f020199;
    public static final int umeng_socialize_location_mark = 0x7f02019a;
    public static final int umeng_socialize_location_off = 0x7f02019b;
    public static final int umeng_socialize_location_on = 0x7f02019c;
    public static final int umeng_socialize_nav_bar_bg = 0x7f02019d;
    public static final int umeng_socialize_nav_bar_bg_pad = 0x7f02019e;
    /**
     * oauth_check, oauth_check_off and oauth_check_on are three separate handles (0x7f02019f to
     * 0x7f0201a1); choosing a state means choosing the matching field.
     */
    public static final int umeng_socialize_oauth_check = 0x7f02019f;
    public static final int umeng_socialize_oauth_check_off = 0x7f0201a0;
    public static final int umeng_socialize_oauth_check_on = 0x7f0201a1;
    public static final int umeng_socialize_pulltorefresh_arrow = 0x7f0201a2;
    public static final int umeng_socialize_pv = 0x7f0201a3;
    public static final int umeng_socialize_qq_login = 0x7f0201a4;
    public static final int umeng_socialize_qzone_off = 0x7f0201a5;
    public static final int umeng_socialize_qzone_on = 0x7f0201a6;
    public static final int umeng_socialize_renren_off = 0x7f0201a7;
    public static final int umeng_socialize_renren_on = 0x7f0201a8;
    public static final int umeng_socialize_search_icon = 0x7f0201a9;
    /**
     * The seven shape_ entries run 0x7f0201aa to 0x7f0201b0 in name order, not grouped by colour
     * or by solid against hollow.
     */
    public static final int umeng_socialize_shape_bt = 0x7f0201aa;
    public static final int umeng_socialize_shape_cyan = 0x7f0201ab;
    public static final int umeng_socialize_shape_hollow_grey = 0x7f0201ac;
    public static final int umeng_socialize_shape_red = 0x7f0201ad;
    public static final int umeng_socialize_shape_solid_black = 0x7f0201ae;
    public static final int umeng_socialize_shape_solid_grey = 0x7f0201af;
    public static final int umeng_socialize_shape_yellow = 0x7f0201b0;
    public static final int umeng_socialize_share_music = 0x7f0201b1;
    public static final int umeng_socialize_share_pic = 0x7f0201b2;
    public static final int umeng_socialize_share_to_button = 0x7f0201b3;
    public static final int umeng_socialize_share_transparent_corner = 0x7f0201b4;
    public static final int umeng_socialize_share_video = 0x7f0201b5;
    /**
     * Names ending in _normal, _selected and _selector are three separate handles, 0x7f0201b6 to
     * 0x7f0201b8, so picking one never picks the others.
     */
    public static final int umeng_socialize_sidebar_normal = 0x7f0201b6;
    public static final int umeng_socialize_sidebar_selected = 0x7f0201b7;
    public static final int umeng_socialize_sidebar_selector = 0x7f0201b8;
    public static final int umeng_socialize_sina_off = 0x7f0201b9;
    public static final int umeng_socialize_sina_on = 0x7f0201ba;
    public static final int umeng_socialize_slate_bg = 0x7f0201bb;
    public static final int umeng_socialize_sms = 0x7f0201bc;
    /**
     * The five switchbutton_ handles (0x7f0201bd to 0x7f0201c1) are independent ints; loading one
     * gives no access to the rest.
     */
    public static final int umeng_socialize_switchbutton_bottom = 0x7f0201bd;
    public static final int umeng_socialize_switchbutton_btn_pressed = 0x7f0201be;
    public static final int umeng_socialize_switchbutton_btn_unpressed = 0x7f0201bf;
    public static final int umeng_socialize_switchbutton_frame = 0x7f0201c0;
    public static final int umeng_socialize_switchbutton_mask = 0x7f0201c1;
    public static final int umeng_socialize_title_back_bt = 0x7f0201c2;
    public static final int umeng_socialize_title_back_bt_normal = 0x7f0201c3;
    public static final int umeng_socialize_title_back_bt_selected = 0x7f0201c4;
    public static final int umeng_socialize_title_right_bt = 0x7f0201c5;
    public static final int umeng_socialize_title_right_bt_normal = 0x7f0201c6;
    public static final int umeng_socialize_title_right_bt_selected = 0x7f0201c7;
    /**
     * The left and right tab button handles precede their normal and pressed variants, matching
     * the name order of the fields.
     */
    public static final int umeng_socialize_title_tab_button_left = 0x7f0201c8;
    public static final int umeng_socialize_title_tab_button_right = 0x7f0201c9;
    public static final int umeng_socialize_title_tab_left_normal = 0x7f0201ca;
    public static final int umeng_socialize_title_tab_left_pressed = 0x7f0201cb;
    public static final int umeng_socialize_title_tab_right_normal = 0x7f0201cc;
    public static final int umeng_socialize_title_tab_right_pressed = 0x7f0201cd;
    public static final int umeng_socialize_twitter = 0x7f0201ce;
    public static final int umeng_socialize_tx_off = 0x7f0201cf;
    public static final int umeng_socialize_tx_on = 0x7f0201d0;
    public static final int umeng_socialize_ucenter_hbg = 0x7f0201d1;
    /**
     * Renaming a field here changes only the Java symbol; the number must still match the entry in
     * the app's packaged resource table, or the lookup finds another resource or fails.
     */
    public static final int umeng_socialize_window_shadow_pad = 0x7f0201d2;
    public static final int umeng_socialize_x_button = 0x7f0201d3;
    public static final int umeng_strock_bg_1 = 0x7f0201d4;
    public static final int umeng_strock_bg_high_light = 0x7f0201d5;
    public static final int weixin_icon = 0x7f02024b;
    /**
     * wxcircel, at 0x7f02024c, holds the highest value in this class.
     */
    public static final int wxcircel = 0x7f02024c;
}
