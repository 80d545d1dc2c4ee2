/*
 * Maps names to fixed int identifiers that Android code can pass to lookups such as findViewById
 * to reach views declared in layouts, or use wherever an ID is expected. Every constant is public
 * static final int, so callers read them through the class name and the class holds no mutable
 * state. All values share the upper 16 bits 0x7f09 and run from 0x7f090000 to 0x7f090148: 329
 * constants across a range 329 values wide. The listing follows name order, not value order, and
 * the prefixed name families occupy nearby but often interleaved value ranges.
 */
package com.melmetra.mangohumor.ui;

/**
 * Each field is a compile-time constant, so the Java compiler copies its value into every class
 * that reads it. If a value here changes, classes compiled against the old value keep using it
 * until they are recompiled too. A layout and the code that looks up its views must therefore be
 * built against the same values. Otherwise a lookup can return null or the wrong view.
 */
public final class R$id {
    /**
     * Names are ordered by character code, uppercase before lowercase, which puts
     * HorizontalScrollView01 first. Values do not follow that order: this one is 0x7f090145, while
     * the next line, abs__action_bar, is 0x7f090023. Code must never assume that a constant listed
     * later has a larger value, or that neighbouring names have neighbouring values.
     */
    public static final int HorizontalScrollView01 = 0x7f090145;
    /**
     * The abs__ family, with its double underscore, spans 0x7f09000a (abs__home) to 0x7f090034
     * (abs__search_voice_btn), but the range is not exclusive. edit_query at 0x7f090029 sits
     * between abs__action_mode_bar (0x28) and abs__search_bar (0x2a), and the tag_ constants at
     * 0x10 to 0x12 fall inside it as well. A range check on values cannot tell members of this
     * family from other names.
     */
    public static final int abs__action_bar = 0x7f090023;
    public static final int abs__action_bar_container = 0x7f090022;
    public static final int abs__action_bar_subtitle = 0x7f090014;
    public static final int abs__action_bar_title = 0x7f090013;
    public static final int abs__action_context_bar = 0x7f090024;
    public static final int abs__action_menu_divider = 0x7f09000c;
    public static final int abs__action_menu_presenter = 0x7f09000d;
    public static final int abs__action_mode_bar = 0x7f090028;
    public static final int abs__action_mode_bar_stub = 0x7f090027;
    public static final int abs__action_mode_close_button = 0x7f090017;
    public static final int abs__activity_chooser_view_content = 0x7f090018;
    public static final int abs__checkbox = 0x7f09001f;
    public static final int abs__content = 0x7f090025;
    public static final int abs__default_activity_button = 0x7f09001b;
    public static final int abs__expand_activities_button = 0x7f090019;
    public static final int abs__home = 0x7f09000a;
    public static final int abs__icon = 0x7f09001d;
    public static final int abs__image = 0x7f09001a;
    public static final int abs__imageButton = 0x7f090015;
    public static final int abs__list_item = 0x7f09001c;
    public static final int abs__progress_circular = 0x7f09000e;
    public static final int abs__progress_horizontal = 0x7f09000f;
    public static final int abs__radio = 0x7f090020;
    public static final int abs__search_badge = 0x7f09002b;
    public static final int abs__search_bar = 0x7f09002a;
    public static final int abs__search_button = 0x7f09002c;
    public static final int abs__search_close_btn = 0x7f090031;
    public static final int abs__search_edit_frame = 0x7f09002d;
    public static final int abs__search_go_btn = 0x7f090033;
    public static final int abs__search_mag_icon = 0x7f09002e;
    public static final int abs__search_plate = 0x7f09002f;
    public static final int abs__search_src_text = 0x7f090030;
    public static final int abs__search_voice_btn = 0x7f090034;
    public static final int abs__shortcut = 0x7f090021;
    public static final int abs__split_action_bar = 0x7f090026;
    public static final int abs__submit_area = 0x7f090032;
    public static final int abs__textButton = 0x7f090016;
    public static final int abs__title = 0x7f09001e;
    public static final int abs__up = 0x7f09000b;
    /**
     * action_settings holds 0x7f090148, the largest value in the class. Together with wrap_content
     * at 0x7f090000, the smallest, it bounds the 329-wide span that the 329 constants fill.
     */
    public static final int action_settings = 0x7f090148;
    /**
     * avatar_ImageView, name_TextView, date_TextView and content_TextView take the consecutive
     * values 0x43, 0x44, 0x45 and 0x46 in the low half. In name order they appear scattered across
     * the file.
     */
    public static final int avatar_ImageView = 0x7f090043;
    /**
     * cb_collect is 0x7f09004f and cb_praise is 0x7f09004e, so name order here reverses value
     * order by one step.
     */
    public static final int cb_collect = 0x7f09004f;
    public static final int cb_praise = 0x7f09004e;
    public static final int content_TextView = 0x7f090046;
    public static final int date_TextView = 0x7f090045;
    /**
     * disableHome, homeAsUp, showCustom, showHome, showTitle, useLogo, listMode, normal, tabMode
     * and wrap_content together take the first ten values, 0x7f090000 through 0x7f090009. They are
     * plain int constants of the same kind as the view names around them.
     */
    public static final int disableHome = 0x7f090009;
    public static final int divider = 0x7f090112;
    /**
     * dlCon (0x7f09011d) and umeng_xp_dlCon (0x7f090129) are separate constants with different
     * values. A lookup with one will not find a view tagged with the other.
     */
    public static final int dlCon = 0x7f09011d;
    public static final int drawer_layout = 0x7f090035;
    public static final int edit_query = 0x7f090029;
    /**
     * empty (0x7f09003d) and list (0x7f09003c) belong to this class only. They are not the
     * platform constants android.R.id.empty and android.R.id.list, so code that expects the
     * platform IDs will not match views that carry these values.
     */
    public static final int empty = 0x7f09003d;
    public static final int et_reply = 0x7f09003f;
    public static final int gif = 0x7f090039;
    public static final int header = 0x7f0900bc;
    public static final int homeAsUp = 0x7f090006;
    /**
     * The spelling differs from HorizontalScrollView01 in both case and letters. Java names are
     * case-sensitive, so these are two constants with values 0x146 and 0x145, and a lookup must
     * use the exact name that the layout declares.
     */
    public static final int horizontalScrolView_list_id = 0x7f090146;
    public static final int ib_reply = 0x7f090040;
    public static final int ib_share = 0x7f090051;
    public static final int image = 0x7f090038;
    public static final int image_ImageView = 0x7f090050;
    public static final int iv_joke_picture = 0x7f090047;
    public static final int left_drawer = 0x7f090037;
    /**
     * list is 0x7f09003c and listView is 0x7f09009d. These are two unrelated IDs despite the
     * shared stem.
     */
    public static final int list = 0x7f09003c;
    public static final int listMode = 0x7f090002;
    public static final int listView = 0x7f09009d;
    public static final int ll_layout = 0x7f090053;
    public static final int ll_list_item = 0x7f09004b;
    public static final int ll_reply = 0x7f09003e;
    public static final int loading = 0x7f09003a;
    /**
     * The msg_ family is consecutive by value: msg_user_parent 0x56, msg_icon 0x57, msg_name 0x58,
     * msg_gender 0x59. Name order lists gender first and user_parent last.
     */
    public static final int msg_gender = 0x7f090059;
    public static final int msg_icon = 0x7f090057;
    public static final int msg_name = 0x7f090058;
    public static final int msg_user_parent = 0x7f090056;
    public static final int name_TextView = 0x7f090044;
    public static final int normal = 0x7f090001;
    public static final int pb_loading = 0x7f090049;
    public static final int progress_bar_parent = 0x7f0900c7;
    /**
     * The pull_to_refresh_ family occupies 0x7f0900de to 0x7f0900e1, with progress at 0xde, image
     * at 0xdf, text at 0xe0 and updated_at at 0xe1. The image comes one value after the progress
     * constant even though it is listed first.
     */
    public static final int pull_to_refresh_image = 0x7f0900df;
    public static final int pull_to_refresh_progress = 0x7f0900de;
    public static final int pull_to_refresh_text = 0x7f0900e0;
    public static final int pull_to_refresh_updated_at = 0x7f0900e1;
    public static final int realtabcontent = 0x7f090036;
    public static final int reply_content_TextView = 0x7f090054;
    public static final int rl_layout = 0x7f09004d;
    public static final int rl_pup_info_layout = 0x7f090041;
    public static final int search_text = 0x7f09009c;
    public static final int section = 0x7f09009a;
    public static final int showCustom = 0x7f090008;
    public static final int showHome = 0x7f090005;
    public static final int showTitle = 0x7f090007;
    public static final int slideBar = 0x7f09009e;
    public static final int status_TextView = 0x7f090048;
    public static final int switchWidget = 0x7f090055;
    /**
     * The switch_ family holds eight consecutive values, 0x5a through 0x61. switch_qzone is the
     * lowest at 0x5a and switch_google the highest at 0x61, while the alphabetical listing starts
     * with switch_douban at 0x5e.
     */
    public static final int switch_douban = 0x7f09005e;
    public static final int switch_facebook = 0x7f09005f;
    public static final int switch_google = 0x7f090061;
    public static final int switch_qzone = 0x7f09005a;
    public static final int switch_renr = 0x7f09005d;
    public static final int switch_sina = 0x7f09005b;
    public static final int switch_tenc = 0x7f09005c;
    public static final int switch_twitter = 0x7f090060;
    public static final int tabMode = 0x7f090003;
    /**
     * Passed as a key to View.setTag(int, Object), an int is accepted only if its top byte is at
     * least 2. For 0x7f090010, shifting right by 24 gives 0x7f, that is 127, so the check passes,
     * and the same holds for every value in this class.
     */
    public static final int tag_image_load_status = 0x7f090010;
    public static final int tag_image_load_url = 0x7f090011;
    public static final int tag_view_click_listener = 0x7f090012;
    public static final int tile_TextView = 0x7f09004c;
    public static final int title = 0x7f09009b;
    public static final int tv_content = 0x7f09003b;
    public static final int tv_list_item_position = 0x7f090052;
    public static final int tv_loading = 0x7f09004a;
    /**
     * This family runs from 0x7f090070 to 0x7f090079 without gaps. umeng_common_app is 0x70, and
     * umeng_common_progress_bar, the last in value, is 0x79.
     */
    public static final int umeng_common_app = 0x7f090070;
    public static final int umeng_common_appIcon = 0x7f090071;
    public static final int umeng_common_description = 0x7f090078;
    public static final int umeng_common_notification = 0x7f090076;
    public static final int umeng_common_notification_controller = 0x7f090073;
    public static final int umeng_common_progress_bar = 0x7f090079;
    public static final int umeng_common_progress_text = 0x7f090072;
    public static final int umeng_common_rich_notification_cancel = 0x7f090075;
    public static final int umeng_common_rich_notification_continue = 0x7f090074;
    public static final int umeng_common_title = 0x7f090077;
    public static final int umeng_fb_back = 0x7f09007b;
    public static final int umeng_fb_contact_header = 0x7f09007a;
    public static final int umeng_fb_contact_info = 0x7f09007d;
    public static final int umeng_fb_contact_update_at = 0x7f09007e;
    public static final int umeng_fb_conversation_contact_entry = 0x7f090080;
    public static final int umeng_fb_conversation_header = 0x7f09007f;
    public static final int umeng_fb_conversation_list_wrapper = 0x7f090081;
    public static final int umeng_fb_conversation_umeng_logo = 0x7f090086;
    public static final int umeng_fb_list_reply_header = 0x7f090087;
    public static final int umeng_fb_reply_content = 0x7f090084;
    public static final int umeng_fb_reply_content_wrapper = 0x7f090083;
    public static final int umeng_fb_reply_date = 0x7f090088;
    public static final int umeng_fb_reply_list = 0x7f090082;
    public static final int umeng_fb_save = 0x7f09007c;
    public static final int umeng_fb_send = 0x7f090085;
    /**
     * The umeng_socialize_ family spans 0x7f090062 (switcher) to 0x7f0900f9 (divider), the widest
     * spread of any prefix here. Unrelated constants fall inside it: section 0x9a, title 0x9b,
     * search_text 0x9c, listView 0x9d and slideBar 0x9e all sit between its members.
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
    public static final int umeng_socialize_alert_body = 0x7f0900a1;
    public static final int umeng_socialize_alert_button = 0x7f0900a3;
    public static final int umeng_socialize_alert_footer = 0x7f0900a2;
    public static final int umeng_socialize_avatar_imv = 0x7f090067;
    public static final int umeng_socialize_bind_cancel = 0x7f0900aa;
    public static final int umeng_socialize_bind_douban = 0x7f0900a8;
    public static final int umeng_socialize_bind_no_tip = 0x7f0900a9;
    public static final int umeng_socialize_bind_qzone = 0x7f0900a4;
    public static final int umeng_socialize_bind_renren = 0x7f0900a7;
    public static final int umeng_socialize_bind_sina = 0x7f0900a6;
    public static final int umeng_socialize_bind_tel = 0x7f0900a5;
    public static final int umeng_socialize_comment_avatar = 0x7f0900b0;
    public static final int umeng_socialize_comment_bt = 0x7f09008a;
    public static final int umeng_socialize_comment_item = 0x7f0900ae;
    public static final int umeng_socialize_comment_item_content = 0x7f0900b2;
    public static final int umeng_socialize_comment_item_has_location = 0x7f0900b3;
    public static final int umeng_socialize_comment_item_name = 0x7f0900b1;
    public static final int umeng_socialize_comment_item_profile_gp = 0x7f0900af;
    public static final int umeng_socialize_comment_item_time = 0x7f0900b4;
    public static final int umeng_socialize_comment_list = 0x7f0900ba;
    public static final int umeng_socialize_comment_list_progress = 0x7f0900bb;
    public static final int umeng_socialize_comment_more_root = 0x7f0900b5;
    public static final int umeng_socialize_comment_write = 0x7f0900b9;
    public static final int umeng_socialize_content = 0x7f0900b6;
    public static final int umeng_socialize_divider = 0x7f0900f9;
    public static final int umeng_socialize_first_area = 0x7f0900bf;
    public static final int umeng_socialize_first_area_title = 0x7f0900be;
    public static final int umeng_socialize_follow = 0x7f0900c4;
    public static final int umeng_socialize_follow_check = 0x7f0900c5;
    public static final int umeng_socialize_full_alert_dialog_divider = 0x7f0900c2;
    public static final int umeng_socialize_full_alert_dialog_item_icon = 0x7f090069;
    public static final int umeng_socialize_full_alert_dialog_item_status = 0x7f09006b;
    public static final int umeng_socialize_full_alert_dialog_item_text = 0x7f09006a;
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
    public static final int umeng_socialize_loginAddr = 0x7f0900f1;
    public static final int umeng_socialize_loginButton = 0x7f0900f0;
    public static final int umeng_socialize_loginNm = 0x7f0900ee;
    public static final int umeng_socialize_login_switch = 0x7f0900ef;
    public static final int umeng_socialize_map = 0x7f0900ab;
    public static final int umeng_socialize_map_invisable = 0x7f0900ac;
    public static final int umeng_socialize_msg = 0x7f0900f7;
    public static final int umeng_socialize_pb = 0x7f0900b8;
    public static final int umeng_socialize_platforms_lv = 0x7f09006e;
    public static final int umeng_socialize_platforms_lv_second = 0x7f09006f;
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
    public static final int umeng_update_content = 0x7f0900fb;
    public static final int umeng_update_id_cancel = 0x7f0900fd;
    public static final int umeng_update_id_ok = 0x7f0900fc;
    public static final int umeng_update_wifi_indicator = 0x7f0900fa;
    /**
     * umeng_xp_ScrollView is 0x7f0900bd, well below every other umeng_xp_ value, which start at
     * 0x7f090103. header at 0x7f0900bc sits right before it in value, so even one prefix does not
     * map to a single range.
     */
    public static final int umeng_xp_ScrollView = 0x7f0900bd;
    public static final int umeng_xp_actionBar = 0x7f09010a;
    public static final int umeng_xp_ad_action_btn = 0x7f090124;
    public static final int umeng_xp_appIcon0 = 0x7f090106;
    public static final int umeng_xp_appname = 0x7f09011a;
    public static final int umeng_xp_back = 0x7f090110;
    public static final int umeng_xp_banner = 0x7f090117;
    public static final int umeng_xp_banner_bg = 0x7f090105;
    public static final int umeng_xp_banner_more_txt = 0x7f090126;
    public static final int umeng_xp_bottom = 0x7f09010f;
    public static final int umeng_xp_button = 0x7f09012e;
    public static final int umeng_xp_cancel = 0x7f09010b;
    public static final int umeng_xp_content = 0x7f090125;
    public static final int umeng_xp_content0 = 0x7f090116;
    public static final int umeng_xp_des = 0x7f090123;
    public static final int umeng_xp_des0 = 0x7f09011c;
    public static final int umeng_xp_descript = 0x7f090130;
    public static final int umeng_xp_detail0 = 0x7f090118;
    public static final int umeng_xp_dev = 0x7f09011b;
    public static final int umeng_xp_display_first = 0x7f090104;
    public static final int umeng_xp_display_second = 0x7f090108;
    public static final int umeng_xp_display_switch = 0x7f090103;
    public static final int umeng_xp_dlCon = 0x7f090129;
    public static final int umeng_xp_download = 0x7f090119;
    public static final int umeng_xp_download_popup_title = 0x7f09012d;
    public static final int umeng_xp_flipper = 0x7f090107;
    public static final int umeng_xp_float_dialog_close = 0x7f090134;
    public static final int umeng_xp_float_dialog_content = 0x7f090133;
    public static final int umeng_xp_float_dialog_root = 0x7f090132;
    public static final int umeng_xp_gallery = 0x7f090138;
    public static final int umeng_xp_gallery_entity = 0x7f09013d;
    public static final int umeng_xp_gallery_errorpage = 0x7f090140;
    public static final int umeng_xp_gallery_page_pointer = 0x7f090139;
    public static final int umeng_xp_gallery_pointer = 0x7f09013e;
    public static final int umeng_xp_gallery_progress = 0x7f09013f;
    public static final int umeng_xp_handler_grid_item_icon = 0x7f09013a;
    public static final int umeng_xp_handler_grid_item_tv = 0x7f09013b;
    public static final int umeng_xp_icon = 0x7f090120;
    public static final int umeng_xp_icon_area = 0x7f09011f;
    public static final int umeng_xp_imagev = 0x7f090131;
    public static final int umeng_xp_large_gallery_item_imv = 0x7f090141;
    public static final int umeng_xp_large_gallery_item_progressbar = 0x7f090142;
    public static final int umeng_xp_list = 0x7f090136;
    public static final int umeng_xp_loading = 0x7f09010d;
    public static final int umeng_xp_loading_progress = 0x7f09010e;
    public static final int umeng_xp_loading_view = 0x7f09010c;
    public static final int umeng_xp_message = 0x7f090128;
    public static final int umeng_xp_more = 0x7f090111;
    public static final int umeng_xp_name = 0x7f090122;
    public static final int umeng_xp_name0 = 0x7f090114;
    public static final int umeng_xp_new_tip = 0x7f090121;
    public static final int umeng_xp_ok = 0x7f09012c;
    public static final int umeng_xp_open_type = 0x7f09013c;
    public static final int umeng_xp_panelHeight = 0x7f090127;
    public static final int umeng_xp_pb = 0x7f09011e;
    public static final int umeng_xp_photo = 0x7f09012a;
    public static final int umeng_xp_recom = 0x7f090144;
    public static final int umeng_xp_rootId = 0x7f090135;
    public static final int umeng_xp_scroll_view_item_id = 0x7f090143;
    public static final int umeng_xp_size = 0x7f09012b;
    public static final int umeng_xp_size0 = 0x7f090115;
    public static final int umeng_xp_template_content = 0x7f090137;
    public static final int umeng_xp_title = 0x7f09012f;
    public static final int umeng_xp_titleContainer = 0x7f090113;
    public static final int umeng_xp_web_main = 0x7f090109;
    public static final int umeng_xp_webview = 0x7f090147;
    public static final int useLogo = 0x7f090004;
    /**
     * The ut_ family is consecutive by value: ut_loadpic 0xfe, ut_image1 0xff, ut_image2 0x100,
     * ut_image3 0x101, ut_gridView 0x102. The run crosses the 0xff to 0x100 boundary in the low
     * bits.
     */
    public static final int ut_gridView = 0x7f090102;
    public static final int ut_image1 = 0x7f0900ff;
    public static final int ut_image2 = 0x7f090100;
    public static final int ut_image3 = 0x7f090101;
    public static final int ut_loadpic = 0x7f0900fe;
    public static final int v_intercept_events = 0x7f090042;
    public static final int webView = 0x7f0900c6;
    /**
     * wrap_content is 0x7f090000, the smallest value in the class. It is an ID constant, not the
     * layout size ViewGroup.LayoutParams.WRAP_CONTENT, which is -2. Setting a view's width or
     * height to this value would request a very large size instead of wrapping the content.
     */
    public static final int wrap_content = 0x7f090000;

    /**
     * The public no-argument constructor makes instances possible, but every member is static. An
     * instance has nothing of its own to read, so callers use the class name directly.
     */
    public R$id() {
    }
}
