/*
 * Holds one attribute ID; the same value, 0x7f010071, is the only element of the styleable
 * ActionBar array.
 */
package com.melmetra.socialdemo;

public final class R$attr {
    public static final int title_ = 0x7f010071;
}
