/*
 * Holds int handles for four animation resources, which calls such as AnimationUtils.loadAnimation
 * take instead of file names.
 */
package com.melmetra.socialdemo;

public final class R$anim {
    public static final int umeng_socialize_fade_in = 0x7f040017;
    public static final int umeng_socialize_fade_out = 0x7f040018;
    public static final int umeng_socialize_slide_in_from_bottom = 0x7f040019;
    public static final int umeng_socialize_slide_out_from_bottom = 0x7f04001a;
}
