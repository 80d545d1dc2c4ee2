package com.umeng.fb;

import android.content.Context;

/**
 * Stand-in for the Umeng feedback SDK, which is not served: it records syncs and the feedback
 * screens asked for.
 */
public final class FeedbackAgent {
    public static int syncs;
    public static int feedbackOpened;

    public FeedbackAgent(final Context context) {
    }

    public void sync() {
        syncs++;
    }

    public void startFeedbackActivity() {
        feedbackOpened++;
    }
}
