/*
 * Maps layout resource names to the ints passed to setContentView or LayoutInflater.inflate; every
 * value begins with 0x7f03.
 */
package com.melmetra.socialdemo;

public final class R$layout {
    /**
     * The umeng_bak entries run 0x7f03002a to 0x7f03002d, and the umeng_socialize entries run
     * 0x7f030034 to 0x7f03004d, rising by one per field in listing order.
     */
    public static final int umeng_bak_at_list = 0x7f03002a;
    public static final int umeng_bak_at_list_item = 0x7f03002b;
    public static final int umeng_bak_platform_item_simple = 0x7f03002c;
    public static final int umeng_bak_platform_selector_dialog = 0x7f03002d;
    public static final int umeng_socialize_actionbar = 0x7f030034;
    public static final int umeng_socialize_at_item = 0x7f030035;
    public static final int umeng_socialize_at_overlay = 0x7f030036;
    public static final int umeng_socialize_at_view = 0x7f030037;
    public static final int umeng_socialize_base_alert_dialog = 0x7f030038;
    public static final int umeng_socialize_base_alert_dialog_button = 0x7f030039;
    public static final int umeng_socialize_bind_select_dialog = 0x7f03003a;
    /**
     * comment_detail and comment_detail_nomap are separate layouts; findViewById on the tree
     * inflated from one returns null for any ID only the other contains.
     */
    public static final int umeng_socialize_comment_detail = 0x7f03003b;
    public static final int umeng_socialize_comment_detail_nomap = 0x7f03003c;
    public static final int umeng_socialize_comment_item = 0x7f03003d;
    public static final int umeng_socialize_comment_more = 0x7f03003e;
    public static final int umeng_socialize_comment_view = 0x7f03003f;
    public static final int umeng_socialize_composer_header = 0x7f030040;
    public static final int umeng_socialize_failed_load_page = 0x7f030041;
    public static final int umeng_socialize_full_alert_dialog = 0x7f030042;
    public static final int umeng_socialize_full_alert_dialog_item = 0x7f030043;
    public static final int umeng_socialize_full_curtain = 0x7f030044;
    public static final int umeng_socialize_oauth_dialog = 0x7f030045;
    public static final int umeng_socialize_post_comment = 0x7f030046;
    public static final int umeng_socialize_post_comment_platform = 0x7f030047;
    /**
     * post_comment, post_comment_platform and post_share are three independent layouts, 0x7f030046
     * to 0x7f030048; inflating one never brings in another.
     */
    public static final int umeng_socialize_post_share = 0x7f030048;
    public static final int umeng_socialize_pull_to_refresh_header = 0x7f030049;
    public static final int umeng_socialize_simple_spinner_item = 0x7f03004a;
    public static final int umeng_socialize_titile_bar = 0x7f03004b;
    public static final int umeng_socialize_ucenter = 0x7f03004c;
    public static final int umeng_socialize_ucenter_platform_item = 0x7f03004d;
    /**
     * umeng_test_ucenter, at 0x7f03004e, holds the highest layout value.
     */
    public static final int umeng_test_ucenter = 0x7f03004e;
}
