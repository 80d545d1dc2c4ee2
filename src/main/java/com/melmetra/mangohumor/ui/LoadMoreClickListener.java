/*
 * Footer click listener that asks the list fragment to load more; loadMore decides whether a load
 * starts.
 */
package com.melmetra.mangohumor.ui;

import android.view.View;

final class LoadMoreClickListener implements View.OnClickListener {
    final JokePictureListFragment fragment;

    LoadMoreClickListener(JokePictureListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.loadMore();
    }
}
