package com.melmetra.mangohumor.ui;

import android.app.Activity;
import android.support.v4.widget.DrawerLayout;
import android.view.View;

import com.a.a.a;

/**
 * Drawer toggle of the home screen: the action bar's home item opens and closes the drawer, and
 * the options menu is rebuilt when the drawer settles.
 */
final class HomeDrawerToggle extends a {
    final HomeActivity home;

    HomeDrawerToggle(HomeActivity home, Activity activity, DrawerLayout drawerLayout) {
        super(activity, drawerLayout, android.R.drawable.ic_menu_sort_by_size, 0, 0);
        this.home = home;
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
