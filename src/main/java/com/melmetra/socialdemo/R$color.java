/*
 * Maps color resource names to the int handles that Resources color lookups expect. Every value
 * shares the 0x7f0b prefix, and fields are listed by name, not by number.
 */
package com.melmetra.socialdemo;

public final class R$color {
    public static final int accent_1 = 0x7f0b000e;
    public static final int background_1 = 0x7f0b0010;
    /**
     * The end color (0x7f0b0018) is numbered one above its start partner on the next line, so the
     * order of fields says nothing about the order of values.
     */
    public static final int actionbar_background_end = 0x7f0b0018;
    public static final int actionbar_background_start = 0x7f0b0017;
    public static final int actionbar_background_item_pressed_end = 0x7f0b001b;
    public static final int actionbar_background_item_pressed_start = 0x7f0b001a;
    public static final int actionbar_separator = 0x7f0b0016;
    public static final int actionbar_title = 0x7f0b0019;
    public static final int all_track_color = 0x7f0b0012;
    public static final int block_column_1 = 0x7f0b0013;
    public static final int block_column_2 = 0x7f0b0014;
    public static final int block_column_3 = 0x7f0b0015;
    public static final int body_text_1 = 0x7f0b0009;
    public static final int body_text_1_inverse = 0x7f0b000c;
    public static final int body_text_2 = 0x7f0b000a;
    public static final int body_text_2_inverse = 0x7f0b000d;
    public static final int body_text_disabled = 0x7f0b000b;
    public static final int hyperlink = 0x7f0b000f;
    /**
     * These are compile-time constants, so each user inlines the number; a changed value reaches
     * only classes rebuilt against it.
     */
    public static final int umeng_socialize_color_group = 0x7f0b001d;
    public static final int umeng_socialize_comments_bg = 0x7f0b001c;
    public static final int whats_on_separator = 0x7f0b0011;
}
