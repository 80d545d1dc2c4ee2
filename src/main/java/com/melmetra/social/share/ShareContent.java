package com.melmetra.social.share;

import android.content.Context;

/**
 * The text and image url of one share.
 */
public final class ShareContent {
    final Context context;
    final String text;
    final String imageUrl;

    public ShareContent(final Context context, final String text, final String imageUrl) {
        this.context = context;
        this.text = text;
        this.imageUrl = imageUrl;
    }
}
