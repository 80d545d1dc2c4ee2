/*
 * The home screen. It hosts the picture list fragment inside a navigation drawer. onCreate sets
 * the theme, window feature and layout, starts the Umeng update and feedback sync, then fills the
 * drawer from R.array.home_nav_list. onPostCreate and onConfigurationChanged keep the drawer
 * toggle in sync. Taps on drawer rows are routed by position to Favorites, Feedback, Social, or
 * exit. The menu key opens and closes the drawer.
 */
package com.melmetra.mangohumor.ui;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.actionbarsherlock.view.MenuItem;
import com.melmetra.mangohumor.R;
import com.umeng.fb.FeedbackAgent;
import com.umeng.update.UmengUpdateAgent;

public class HomeActivity extends BaseSherlockFragmentActivity implements
        ListView.OnItemClickListener {
    private ListView drawerList;
    private DrawerLayout drawerLayout;
    private HomeDrawerToggle drawerToggle;
    /**
     * These positions must match the order of R.array.home_nav_list. Because they are final ints
     * with constant values, they can be used as case labels.
     */
    private final int itemFavorites = 0;
    private final int itemFeedback = 1;
    private final int itemSocial = 2;
    private final int itemExit = 3;

    @Override
    public void onConfigurationChanged(final Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Forwarded so the drawer toggle can adjust its icon to the new configuration.
        drawerToggle.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTheme(R.style.Holo_Theme);
        // The Sherlock activity takes the feature id as a long. It must be requested before
        // setContentView, as Android requires.
        requestWindowFeature((long) Window.FEATURE_INDETERMINATE_PROGRESS);
        setContentView(R.layout.activity_home);
        UmengUpdateAgent.update(this);
        FeedbackAgent agent = new FeedbackAgent(this);
        agent.sync();
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        drawerList = (ListView) findViewById(R.id.left_drawer);
        drawerLayout.setDrawerShadow(R.drawable.drawer_shadow,
                GravityCompat.START);
        drawerList.setAdapter(new ArrayAdapter<String>(this,
                R.layout.section_label, getResources().getStringArray(R.array.home_nav_list)));
        drawerList.setOnItemClickListener(this);
        // The same object is both the toggle and the drawer listener, so drawer slides update the
        // home icon.
        drawerToggle = new HomeDrawerToggle(this, this, drawerLayout);
        drawerLayout.setDrawerListener(drawerToggle);
        // A recreated activity gets its list fragment back from the saved state.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.main_content, new JokePictureListFragment()).commit();
        }
    }

    @Override
    public void onItemClick(final AdapterView<?> parent, final View view,
                            final int position, final long id) {
        // Unchecks the tapped row so no item stays highlighted after navigating.
        drawerList.setItemChecked(position, false);
        switch (position) {
            case itemFavorites:
                startActivity(new Intent(this, FavoritesActivity.class));
                overridePendingTransition(R.anim.push_left_in,
                        R.anim.push_left_out);
                break;
            case itemFeedback:
                FeedbackAgent agent = new FeedbackAgent(this);
                agent.startFeedbackActivity();
                overridePendingTransition(R.anim.push_left_in,
                        R.anim.push_left_out);
                break;
            case itemSocial:
                startActivity(new Intent(this, SocialNavigationActivity.class));
                overridePendingTransition(R.anim.push_left_in,
                        R.anim.push_left_out);
                break;
            case itemExit:
                finish();
                break;
        }
        // The drawer closes after every choice, including exit and positions not covered by the
        // switch.
        drawerLayout.closeDrawer(drawerList);
    }

    @Override
    public boolean onKeyDown(final int keyCode, final KeyEvent event) {
        // The menu key is consumed here and never reaches the superclass.
        boolean handled = false;
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            toggleDrawer();
            handled = true;
        } else {
            handled = super.onKeyDown(keyCode, event);
        }
        return handled;
    }

    /**
     * Closes the drawer when it shows, else opens it.
     */
    void toggleDrawer() {
        if (drawerLayout.isDrawerVisible(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            drawerLayout.openDrawer(GravityCompat.START);
        }
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        // The toggle handles the home icon first. Other items fall through to the superclass.
        return drawerToggle.onOptionsItemSelected(item)
                || super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPostCreate(final Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Runs after the saved state is restored, so the toggle icon matches whether the drawer is
        // open.
        drawerToggle.syncState();
    }
}
