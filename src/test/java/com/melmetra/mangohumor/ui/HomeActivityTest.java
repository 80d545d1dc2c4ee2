package com.melmetra.mangohumor.ui;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.melmetra.mangohumor.R;
import com.melmetra.mangohumor.TestServer;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void tearDown() {
        TestServer.reset();
    }

    @Test
    public void openingShowsTheNewestPage() throws Exception {
        TestServer.topics(folder.getRoot(), 12);
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        final ListView list = (ListView) activity.findViewById(R.id.lv_joke_list);
        TestServer.waitFor(() -> list.getChildCount() > 0);
        View row = list.getChildAt(0);
        assertEquals("Joke 12", ((TextView) row.findViewById(R.id.tile_TextView)).getText().toString());
        assertEquals(View.VISIBLE, list.getVisibility());
    }
}
