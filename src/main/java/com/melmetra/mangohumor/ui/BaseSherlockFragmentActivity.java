package com.melmetra.mangohumor.ui;

import com.actionbarsherlock.app.SherlockFragmentActivity;
import com.actionbarsherlock.view.MenuItem;

/**
 * Base of the app's screens. The action bar's home item goes back to the screen before.
 */
public abstract class BaseSherlockFragmentActivity extends SherlockFragmentActivity {

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
