/*
 * Holds one raw resource ID, whose bytes can be read as a stream through
 * Resources.openRawResource.
 */
package com.melmetra.socialdemo;

public final class R$raw {
    public static final int test = 0x7f050000;
}
