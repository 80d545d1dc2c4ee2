/*
 * Holds one constant, 0x7f0c0000, outside the 0x7f09 range of view IDs.
 */
package com.melmetra.mangohumor.ui;

public final class R$integer {
    public static final int abs__max_action_buttons = 0x7f0c0000;

    public R$integer() {
    }
}
