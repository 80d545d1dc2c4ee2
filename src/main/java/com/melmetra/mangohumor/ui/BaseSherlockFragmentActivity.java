package com.melmetra.mangohumor.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.actionbarsherlock.app.SherlockFragmentActivity;
import com.actionbarsherlock.view.MenuItem;

/**
 * Base of the app's screens. The action bar's home item goes back to the screen before.
 */
public abstract class BaseSherlockFragmentActivity extends SherlockFragmentActivity {

    /**
     * Shows the fragment as the whole screen, once, with the home item as up.
     */
    protected void showFragment(final Bundle savedInstanceState, final Fragment fragment) {
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commit();
        }
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
