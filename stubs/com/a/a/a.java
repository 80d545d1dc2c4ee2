package com.a.a;

import android.app.Activity;
import android.support.v4.app.ActionBarDrawerToggle;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;

import com.actionbarsherlock.view.MenuItem;

/**
 * Stand-in for an obfuscated ActionBarSherlock drawer toggle of unknown origin: it hands on to
 * support-v4's ActionBarDrawerToggle.
 */
public class a extends ActionBarDrawerToggle {
    private final Activity activity;
    private final DrawerLayout drawerLayout;

    public a(final Activity activity, final DrawerLayout drawerLayout, final int drawerImageRes,
             final int openDescriptionRes, final int closeDescriptionRes) {
        super(activity, drawerLayout, drawerImageRes, openDescriptionRes, closeDescriptionRes);
        this.activity = activity;
        this.drawerLayout = drawerLayout;
    }

    /** Syncs the indicator with the drawer's state. */
    public void a() {
        syncState();
    }

    /** Reloads the indicator after a configuration change. */
    public void b() {
        onConfigurationChanged(activity.getResources().getConfiguration());
    }

    /** Toggles the drawer for the home item; says whether it took the item. */
    public boolean a(final MenuItem item) {
        if (item == null || item.getItemId() != android.R.id.home || !isDrawerIndicatorEnabled()) {
            return false;
        }
        if (drawerLayout.isDrawerVisible(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            drawerLayout.openDrawer(GravityCompat.START);
        }
        return true;
    }
}
