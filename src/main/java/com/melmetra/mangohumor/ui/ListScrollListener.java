/*
 * Scroll listener that turns reaching the top or bottom of the joke list into a refresh or a
 * load-more, using the fragment's atTop and atBottom fields as latches so each arrival at an edge
 * fires once.
 */
package com.melmetra.mangohumor.ui;

import android.view.View;
import android.widget.AbsListView;

final class ListScrollListener implements AbsListView.OnScrollListener {
    final JokePictureListFragment fragment;

    ListScrollListener(JokePictureListFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Refreshes when the top is reached and loads more when the bottom is reached,
     * once per arrival.
     */
    @Override
    public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Scroll events before the first load finishes, or while the fragment is not resumed, are
        // ignored.
        if (this.fragment.isResumed() && this.fragment.hasLoaded) {
            if (firstVisibleItem == 0) {
                View child = view.getChildAt(0);

                // The first row counts as at the top when its top is at most 2 pixels above the
                // list's top edge.
                if ((child != null) && (child.getTop() >= -2)) {
                    // Example: scrolling down clears atTop; coming back to the top calls refresh
                    // once and sets atTop, so later events at the top do nothing.
                    if (!this.fragment.atTop) {
                        this.fragment.refresh();
                    }
                    this.fragment.atTop = true;
                }
            } else {
                this.fragment.atTop = false;
            }

            if (firstVisibleItem + visibleItemCount == totalItemCount) {
                View child = view.getChildAt(view.getChildCount() - 1);

                // The last row counts as at the bottom when its bottom is no more than 2 pixels
                // below view.getBottom().
                if ((child != null) && (child.getBottom() <= view.getBottom() + 2)) {
                    if (!this.fragment.atBottom) {
                        this.fragment.loadMore();
                    }
                    this.fragment.atBottom = true;
                }
            } else {
                this.fragment.atBottom = false;
            }
        }
    }

    @Override
    public final void onScrollStateChanged(AbsListView view, int scrollState) {
    }
}
