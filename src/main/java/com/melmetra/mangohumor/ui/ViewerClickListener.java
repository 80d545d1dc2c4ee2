/*
 * Forwards a click to ViewerActivity's static handleTap, the same handler the single-tap listener
 * uses.
 */
package com.melmetra.mangohumor.ui;

import android.view.View;

final class ViewerClickListener implements View.OnClickListener {
    final ViewerActivity viewer;

    ViewerClickListener(ViewerActivity viewer) {
        this.viewer = viewer;
    }

    @Override
    public void onClick(View view) {
        ViewerActivity.handleTap(this.viewer);
    }
}
