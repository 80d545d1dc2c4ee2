/*
 * Opens the favorites list fragment as the whole screen; showFragment adds it only on a fresh
 * start, so a restored activity keeps its fragment.
 */
package com.melmetra.mangohumor.ui;

import android.os.Bundle;

/**
 * Lists the collected pictures.
 */
public class FavoritesActivity extends BaseSherlockFragmentActivity {

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showFragment(savedInstanceState, new JokePictureFavoritesFragment());
    }
}
