package com.melmetra.socialdemo;

public final class R$styleable {
    /** Index of the title_ attribute within the {@link #ActionBar} array. */
    public static final int ActionBar_title_ = 0;
    /**
     * Holds attribute IDs for obtainStyledAttributes. Element 0 must equal R$attr.title_, and the
     * TypedArray index ActionBar_title_ is its position in this array.
     */
    public static final int[] ActionBar = { 0x7f010071 };
}
