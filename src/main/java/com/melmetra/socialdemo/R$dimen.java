/*
 * Maps dimension resource names to handles for calls such as getDimensionPixelSize, which turn the
 * stored size into pixels for the screen density.
 */
package com.melmetra.socialdemo;

public final class R$dimen {
    public static final int actionbar_height = 0x7f06001e;
    public static final int actionbar_item_height = 0x7f06001f;
    public static final int actionbar_item_width = 0x7f060020;
    public static final int alphabet_size = 0x7f060021;
    public static final int body_padding_large = 0x7f060016;
    public static final int body_padding_medium = 0x7f060015;
    public static final int speaker_image_padding = 0x7f06001c;
    public static final int speaker_image_size = 0x7f06001b;
    public static final int text_size_large = 0x7f060019;
    public static final int text_size_medium = 0x7f060018;
    public static final int text_size_small = 0x7f060017;
    public static final int text_size_xlarge = 0x7f06001a;
    /**
     * The fifteen values here run from 0x7f060015 to 0x7f060023 with none repeated, so each name
     * resolves to its own dimension.
     */
    public static final int umeng_socialize_pad_window_height = 0x7f060022;
    public static final int umeng_socialize_pad_window_width = 0x7f060023;
    public static final int vendor_image_size = 0x7f06001d;
}
