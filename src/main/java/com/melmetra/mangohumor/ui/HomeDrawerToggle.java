package com.melmetra.mangohumor.ui;

import android.app.Activity;
import android.support.v4.app.ActionBarDrawerToggle;
import android.support.v4.widget.DrawerLayout;
import android.view.View;

import com.actionbarsherlock.view.MenuItem;

/**
 * Drawer toggle of the home screen: the action bar's home item opens and closes the drawer, and
 * the options menu is rebuilt when the drawer settles.
 */
final class HomeDrawerToggle extends ActionBarDrawerToggle {
    final HomeActivity home;

    HomeDrawerToggle(HomeActivity home, Activity activity, DrawerLayout drawerLayout) {
        super(activity, drawerLayout, android.R.drawable.ic_menu_sort_by_size, 0, 0);
        this.home = home;
    }

    /**
     * ActionBarSherlock's form of the home item: toggles the drawer and says whether it took the
     * item.
     */
    public boolean onOptionsItemSelected(final MenuItem item) {
        if (item == null || item.getItemId() != android.R.id.home || !isDrawerIndicatorEnabled()) {
            return false;
        }
        home.toggleDrawer();
        return true;
    }

    @Override
    public void onDrawerOpened(final View drawerView) {
        super.onDrawerOpened(drawerView);
        home.supportInvalidateOptionsMenu();
    }

    @Override
    public void onDrawerClosed(final View drawerView) {
        super.onDrawerClosed(drawerView);
        home.supportInvalidateOptionsMenu();
    }
}
