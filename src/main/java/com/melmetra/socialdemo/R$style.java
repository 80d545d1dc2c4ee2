/*
 * Maps style and theme names to ints used by setTheme or view style lookups; every value starts
 * with 0x7f08.
 */
package com.melmetra.socialdemo;

public final class R$style {
    /**
     * This style handle, ActionBar at 0x7f08007d, is unrelated to the styleable ActionBar array,
     * which holds an attribute ID rather than a style.
     */
    public static final int ActionBar = 0x7f08007d;
    public static final int ActionBarHomeItem = 0x7f08007f;
    public static final int ActionBarHomeLogo = 0x7f080080;
    public static final int ActionBarItem = 0x7f08007e;
    public static final int ActionBarProgressBar = 0x7f080081;
    /**
     * setTheme affects only views created after it runs, so a theme from this class must be
     * applied before setContentView.
     */
    public static final int AppBaseTheme = 0x7f080082;
    public static final int AppTheme = 0x7f080083;
    public static final int DashboardButton = 0x7f08007c;
    public static final int MyActionBar = 0x7f080084;
    /**
     * Theme_UMDialog, at 0x7f08008c, is one below Theme_UMDefault at 0x7f08008d, even though it is
     * listed second.
     */
    public static final int Theme_UMDefault = 0x7f08008d;
    public static final int Theme_UMDialog = 0x7f08008c;
    public static final int umeng_socialize_action_bar_item_im = 0x7f080086;
    public static final int umeng_socialize_action_bar_item_tv = 0x7f080087;
    public static final int umeng_socialize_action_bar_itemlayout = 0x7f080085;
    public static final int umeng_socialize_dialog_anim_fade = 0x7f08008b;
    public static final int umeng_socialize_dialog_animations = 0x7f08008a;
    public static final int umeng_socialize_popup_dialog = 0x7f080089;
    public static final int umeng_socialize_popup_dialog_anim = 0x7f080088;
}
