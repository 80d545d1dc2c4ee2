/*
 * Routes confirmed single taps on the zoomable image view to ViewerActivity.handleTap, so a tap is
 * handled just like a click through ViewerClickListener.
 */
package com.melmetra.mangohumor.ui;

import it.sephiroth.android.library.imagezoom.ImageViewTouch.OnImageViewTouchSingleTapListener;

final class ViewerSingleTapListener implements
        OnImageViewTouchSingleTapListener {
    final ViewerActivity viewer;

    ViewerSingleTapListener(ViewerActivity viewer) {
        this.viewer = viewer;
    }

    @Override
    public void onSingleTapConfirmed() {
        ViewerActivity.handleTap(this.viewer);
    }
}
