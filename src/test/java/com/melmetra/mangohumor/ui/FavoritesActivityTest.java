/*
 * Tests the favorites screen by collecting rows on the home screen and opening favorites through
 * the first drawer item, which is the same path a user takes. collectAndOpen waits for the
 * collections to reach the database before it opens favorites, so the favorites list finds them.
 * The tests then check the order of the list, the empty text, and what tapping a picture does
 * before and after it loads. They also check that a recycled row keeps its loaded state. tearDown
 * drops the database and image loader singletons.
 */
package com.melmetra.mangohumor.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.melmetra.mangohumor.R;
import com.melmetra.mangohumor.TestServer;
import com.melmetra.mangohumor.data.picture.CollectedPictures;
import com.nostra13.universalimageloader.cache.memory.MemoryCacheAware;
import com.nostra13.universalimageloader.core.ImageLoader;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FavoritesActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void tearDown() {
        TestServer.reset();
    }

    /** Opens the home screen, collects its first rows and opens favorites from the drawer. */
    private FavoritesActivity collectAndOpen(int collect) throws Exception {
        TestServer.topics(folder.getRoot(), 3);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ListView rows = (ListView) home.findViewById(R.id.lv_joke_list);
        // Only two rows are waited for, so collect can be at most 2.
        TestServer.waitFor(() -> rows.getChildCount() > 1);
        for (int i = 0; i < collect; i++) {
            rows.getChildAt(i).findViewById(R.id.cb_collect).performClick();
        }
        // Collecting is saved off the main thread, so the test polls the table. Checked exceptions
        // are rethrown as errors because the supplier cannot throw them.
        TestServer.waitFor(() -> {
            try {
                return CollectedPictures.queryCollected().size() == collect;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        ListView drawer = (ListView) home.findViewById(R.id.left_drawer);
        // Under Robolectric, clicking drawer item 0 only records the intent. Building
        // FavoritesActivity from that intent is what actually runs the screen.
        drawer.performItemClick(drawer.getChildAt(0), 0, 0);
        Intent intent = shadowOf(home).getNextStartedActivity();
        return Robolectric.buildActivity(FavoritesActivity.class, intent).setup().get();
    }

    @Test
    public void listsTheCollectedPicturesNewestFirst() throws Exception {
        // The first two home rows are Joke 3 and Joke 2, so favorites lists id 3 and then id 2.
        FavoritesActivity favorites = collectAndOpen(2);
        ListView list = (ListView) favorites.findViewById(R.id.joke_picture_favorites_list);
        TestServer.waitFor(() -> list.getChildCount() > 0 && list.getAdapter().getCount() == 2);
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(View.GONE, favorites.findViewById(R.id.empty).getVisibility());
        assertEquals("Joke 3", ((TextView) list.getChildAt(0).findViewById(R.id.tile_TextView)).getText().toString());
        assertEquals(2, list.getAdapter().getItemId(1));

        View picture = list.getChildAt(0).findViewById(R.id.image_ImageView);
        // The tap is made only after the picture's load tag reaches 3, and then it opens the
        // viewer.
        TestServer.waitFor(() -> Integer.valueOf(3).equals(picture.getTag(R.id.image_loaded)));
        picture.performClick();
        assertEquals(ViewerActivity.class.getName(),
                shadowOf(favorites).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void withNoneShowsTheEmptyText() throws Exception {
        FavoritesActivity empty = collectAndOpen(0);
        View text = empty.findViewById(R.id.empty);
        TestServer.waitFor(() -> text.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, empty.findViewById(R.id.joke_picture_favorites_list).getVisibility());
    }

    @Test
    public void tappingAnUnloadedPictureSaysItIsLoading() throws Exception {
        // Pausing before the activity starts keeps the picture from loading, so the tap finds it
        // still loading.
        ImageLoader.getInstance().pause();
        FavoritesActivity favorites = collectAndOpen(1);
        ListView list = (ListView) favorites.findViewById(R.id.joke_picture_favorites_list);
        TestServer.waitFor(() -> list.getChildCount() > 0);
        list.getChildAt(0).findViewById(R.id.image_ImageView).performClick();
        View screen = favorites.getWindow().getDecorView();
        TestServer.waitFor(() -> TestServer.shows(screen, favorites.getText(R.string.loading)));
        // The image loader instance is shared, so it is resumed before the test ends.
        ImageLoader.getInstance().resume();
    }

    @Test
    public void aRowRecycledToACachedPictureKeepsItsStatus() throws Exception {
        FavoritesActivity favorites = collectAndOpen(2);
        ListView list = (ListView) favorites.findViewById(R.id.joke_picture_favorites_list);
        TestServer.waitFor(() -> list.getChildCount() > 1);
        // Row 1 shows picture 2, and its URL is kept so its cache entries can be found.
        View row = list.getChildAt(1);
        View picture = row.findViewById(R.id.image_ImageView);
        TestServer.waitFor(() -> Integer.valueOf(3).equals(picture.getTag(R.id.image_loaded)));
        String ownUrl = (String) picture.getTag(R.id.image_url);
        // Binding this row to position 0 loads picture 3 into the memory cache at this row's size.
        list.getAdapter().getView(0, row, list);
        TestServer.waitFor(() -> Integer.valueOf(3).equals(picture.getTag(R.id.image_loaded)));

        // Recycled to its own picture, which loads while the main thread is busy, and back to the
        // first, now cached at the row's size, before that load is shown.
        MemoryCacheAware<String, Bitmap> cache = ImageLoader.getInstance().getMemoryCache();
        // Removing every key that starts with picture 2's URL forces that picture to load again.
        for (String key : new ArrayList<String>(cache.keys())) {
            if (key.startsWith(ownUrl)) {
                cache.remove(key);
            }
        }
        // Rebinding the row to position 1 starts picture 2's load again.
        list.getAdapter().getView(1, row, list);
        long end = System.currentTimeMillis() + 10000;
        // Polls the cache with plain sleeps and never idles the main looper, so the finished load
        // cannot be shown in the row yet.
        while (cache.keys().stream().noneMatch(key -> key.startsWith(ownUrl))) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(10);
        }
        Thread.sleep(200);
        list.getAdapter().getView(0, row, list);
        // Runs the queued main-thread work, including what picture 2's load left behind. The test
        // then checks that the row still counts as loaded and still opens the viewer.
        TestServer.settle();
        assertEquals(Integer.valueOf(3), picture.getTag(R.id.image_loaded));
        picture.performClick();
        assertEquals(ViewerActivity.class.getName(),
                shadowOf(favorites).getNextStartedActivity().getComponent().getClassName());
    }
}
