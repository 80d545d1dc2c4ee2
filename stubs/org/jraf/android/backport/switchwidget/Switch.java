package org.jraf.android.backport.switchwidget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Stand-in for the backported switch widget, which is not served: the platform's Switch.
 */
public class Switch extends android.widget.Switch {
    public Switch(final Context context) {
        super(context);
    }

    public Switch(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }
}
