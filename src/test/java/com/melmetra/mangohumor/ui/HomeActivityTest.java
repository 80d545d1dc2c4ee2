/*
 * Drives HomeActivity against the local test server. It covers the first page, the empty and
 * failure messages, refreshing and paging, and praise, collect and share on a row. It also covers
 * tapping pictures and using the drawer. open writes the topics and builds the activity. The
 * helpers wait on the list because loading runs off the main thread and shows only once the main
 * looper runs. Counters on the share service and the feedback agent are read before and after each
 * action, so counts left by earlier tests do not matter. tearDown clears the login flag and the
 * singletons that outlive an application.
 */
package com.melmetra.mangohumor.ui;

import android.content.Intent;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.melmetra.mangohumor.R;
import com.melmetra.mangohumor.TestServer;
import com.melmetra.mangohumor.data.bean.JokePicture;
import com.melmetra.mangohumor.data.database.DatabaseHelper;
import com.melmetra.mangohumor.data.paging.Index;
import com.melmetra.mangohumor.data.paging.Span;
import com.melmetra.mangohumor.data.picture.CollectedPictures;
import com.melmetra.mangohumor.data.picture.JokePictureRepository;
import com.melmetra.social.share.ShareConfig;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.umeng.fb.FeedbackAgent;
import com.umeng.socialize.controller.UMInfoAgent;
import com.umeng.socialize.controller.UMSocialService;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private HomeActivity activity;
    private ListView list;

    @After
    public void tearDown() {
        // The login flag is set through a static call, so a test that signs in would leave later
        // tests signed in unless it is reset here.
        UMInfoAgent.setLogin(false);
        TestServer.reset();
    }

    private void open(int topics) throws Exception {
        TestServer.topics(folder.getRoot(), topics);
        activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        list = (ListView) activity.findViewById(R.id.lv_joke_list);
    }

    private View row(int position) {
        // Waits until the list has a child at that position. The position counts visible children,
        // not adapter items.
        TestServer.waitFor(() -> list.getChildCount() > position);
        return list.getChildAt(position);
    }

    private String title(int position) {
        // Settles first so that queued updates reach the row before its title is read.
        TestServer.settle();
        return ((TextView) row(position).findViewById(R.id.tile_TextView)).getText().toString();
    }

    private int rows() {
        // Counts only the wrapped adapter's items, which leaves out header and footer views such
        // as the load-more footer.
        return ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter().getCount();
    }

    private boolean loaded(View row) {
        // Treats image_loaded equal to 3 as loaded, the same value that the other files wait on.
        return Integer.valueOf(3).equals(row.findViewById(R.id.image_ImageView).getTag(R.id.image_loaded));
    }

    /** The action bar's item whose description starts with the text. */
    static View actionBarItem(View view, String description) {
        // Matches the description by prefix and searches depth first. It returns the first match,
        // or null when nothing matches.
        if (view.getContentDescription() != null && view.getContentDescription().toString().startsWith(description)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = actionBarItem(((ViewGroup) view).getChildAt(i), description);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void openingShowsTheNewestPage() throws Exception {
        open(12);
        // Topic 12 is the newest, with 12 praises and 24 shares from TestServer.topics.
        assertEquals("Joke 12", title(0));
        assertEquals("12 赞 · 24 分享", ((TextView) row(0).findViewById(R.id.status_TextView)).getText().toString());
        TestServer.waitFor(() -> loaded(row(0)));
        // The first page holds eight pictures.
        assertEquals(8, rows());
        assertEquals(View.GONE, activity.findViewById(R.id.tv_joke_empty).getVisibility());
    }

    @Test
    public void openingWithNoPicturesShowsTheEmptyText() throws Exception {
        open(0);
        View empty = activity.findViewById(R.id.tv_joke_empty);
        TestServer.waitFor(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, list.getVisibility());
    }

    @Test
    public void failedLoadsShowTheirMessage() throws Exception {
        TestServer.topics(folder.getRoot(), 1);
        // With the server shut down, the load fails on the network and the net failure message is
        // shown.
        TestServer.get().shutdown();
        try {
            activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
            View screen = activity.getWindow().getDecorView();
            TestServer.waitFor(() -> TestServer.shows(screen, activity.getText(R.string.message_fetch_failure_net)));
        } finally {
            // The server is restarted in the finally block, so the rest of this test and later
            // tests have a server.
            TestServer.restart();
        }
        // With the server back, dropping the picture table makes the local step fail, and the
        // local failure message is shown.
        DatabaseHelper.getInstance().getWritableDatabase().execSQL("DROP TABLE jokepicture");
        activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        View screen = activity.getWindow().getDecorView();
        TestServer.waitFor(() -> TestServer.shows(screen, activity.getText(R.string.message_fetch_failure_local)));
    }

    @Test
    public void refreshFetchesNewerPictures() throws Exception {
        open(12);
        assertEquals("Joke 12", title(0));
        // The server now has two newer topics. The refresh item adds them on top, giving 8 + 2 =
        // 10 rows, with Joke 14 first.
        TestServer.topics(folder.newFolder(), 14);
        actionBarItem(activity.getWindow().getDecorView(), "刷新").performClick();
        TestServer.waitFor(() -> rows() == 10);
        assertEquals("Joke 14", ((JokePicture) list.getItemAtPosition(0)).getContent());

        TestServer.topics(folder.newFolder(), 15);
        TestServer.settle();
        // Scrolling to the top picks up the fifteenth topic, which makes 11 rows.
        list.setSelection(0);
        TestServer.waitFor(() -> rows() == 11);
        assertEquals("Joke 15", ((JokePicture) list.getItemAtPosition(0)).getContent());
    }

    @Test
    public void recreatingAfterARefreshShowsOneLoadedList() throws Exception {
        TestServer.topics(folder.getRoot(), 12);
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        activity = controller.get();
        list = (ListView) activity.findViewById(R.id.lv_joke_list);
        TestServer.waitFor(() -> rows() == 8);
        TestServer.topics(folder.newFolder(), 14);
        actionBarItem(activity.getWindow().getDecorView(), "刷新").performClick();
        TestServer.waitFor(() -> rows() == 10);

        // After recreating, main_content must hold one view whose fragment counts as loaded, with
        // the progress bar gone and the list visible.
        activity = controller.recreate().get();
        TestServer.settle();
        assertEquals(1, ((ViewGroup) activity.findViewById(R.id.main_content)).getChildCount());
        JokePictureListFragment fragment = (JokePictureListFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.main_content);
        assertTrue(fragment.hasLoaded);
        assertEquals(View.GONE, activity.findViewById(R.id.pb_joke_loading).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.lv_joke_list).getVisibility());
    }

    @Test
    public void loadMoreFetchesOlderPicturesUntilTheEnd() throws Exception {
        open(20);
        TestServer.waitFor(() -> rows() == 8);
        HeaderViewListAdapter adapter = (HeaderViewListAdapter) list.getAdapter();
        // The adapter's last item is the footer, and clicking its view loads the next eight
        // pictures, giving 16 rows.
        adapter.getView(adapter.getCount() - 1, null, list).performClick();
        TestServer.waitFor(() -> rows() == 16);
        // Scrolling to the last row loads the remaining four, giving 20 rows.
        list.setSelection(15);
        TestServer.waitFor(() -> rows() == 20);
        // Moves back to the top, runs the queued work and scrolls to the end again. With nothing
        // older left, the footer is removed and the count stays at 20.
        list.setSelection(0);
        shadowOf(activity.getMainLooper()).idle();
        list.setSelection(19);
        TestServer.waitFor(() -> adapter.getFootersCount() == 0);
        assertEquals(20, rows());
    }

    @Test
    public void praiseCountsOnceSavesAndSends() throws Exception {
        open(3);
        UMSocialService service = ShareConfig.getDefault().getService();
        int logins = service.loginsOpened;
        // Row 0 is Joke 3 with 3 praises and 6 shares. The tap shows 4 at once, before the server
        // answers.
        CheckBox praise = (CheckBox) row(0).findViewById(R.id.cb_praise);
        praise.performClick();
        assertEquals("4 赞 · 6 分享", ((TextView) row(0).findViewById(R.id.status_TextView)).getText().toString());
        // The user is not signed in, so the tap also opens the sign-in exactly once.
        assertEquals(logins + 1, service.loginsOpened);
        // The server count reaches 4, and after settling the saved row is marked praised.
        TestServer.waitFor(() -> praisesOnServer() == 4);
        TestServer.settle();
        assertTrue(JokePictureRepository.queryPictures(new Span<Index>(), true).get(0).isPraised());

        // Once signed in, a praise also posts a share of that picture, which is counted on the
        // service.
        UMInfoAgent.setLogin(true);
        int posted = service.sharesPosted;
        CheckBox second = (CheckBox) row(1).findViewById(R.id.cb_praise);
        // Both taps run while this thread holds the server object's monitor. Row 0 stays checked,
        // so tapping a picture that is already praised does not undo the praise.
        synchronized (TestServer.get()) {
            second.performClick();
            praise.performClick();
            assertTrue(praise.isChecked());
        }
        // Only the second row's praise posts a share, with the content Joke 2, and the test then
        // waits for the praise_busy message.
        assertEquals(posted + 1, service.sharesPosted);
        assertEquals("Joke 2", service.shareContent);
        View screen = activity.getWindow().getDecorView();
        TestServer.waitFor(() -> TestServer.shows(screen, activity.getText(R.string.praise_busy)));
    }

    /**
     * Reads picture 3's praise count straight from the server. Checked exceptions become errors so
     * the method can be used inside a BooleanSupplier.
     */
    private int praisesOnServer() {
        try {
            return JokePictureRepository.fetchPictures(new Span<Index>(), true).get(0).getPraiseCount();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void collectSavesThePictureAsCollected() throws Exception {
        open(3);
        // Row 1 is picture 2, so the single collected picture has id 2.
        row(1).findViewById(R.id.cb_collect).performClick();
        TestServer.waitFor(() -> {
            try {
                return CollectedPictures.queryCollected().size() == 1;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        assertEquals(2, CollectedPictures.queryCollected().get(0).getId());
    }

    @Test
    public void shareOpensThePanelAndCountsOnce() throws Exception {
        open(3);
        UMSocialService service = ShareConfig.getDefault().getService();
        int panels = service.sharePanelsOpened;
        View share = row(0).findViewById(R.id.ib_share);
        // Two taps open the panel twice but move the share count only once, from 6 to 7. They hand
        // over Joke 3 with its p3.png picture.
        share.performClick();
        share.performClick();
        assertEquals(panels + 2, service.sharePanelsOpened);
        assertEquals("Joke 3", service.shareContent);
        assertTrue(service.shareImage.endsWith("p3.png"));
        assertEquals("3 赞 · 7 分享", ((TextView) row(0).findViewById(R.id.status_TextView)).getText().toString());
    }

    @Test
    public void tappingAPictureDependsOnItsLoad() throws Exception {
        TestServer.topics(folder.getRoot(), 2);
        File data = new File(folder.getRoot(), "topics.tsv");
        // Appends a third topic whose picture file does not exist and whose post time is later
        // than the other two, so it becomes row 0.
        Files.write(data.toPath(), (new String(Files.readAllBytes(data.toPath()), "UTF-8")
                + "3\t2020-01-01 11:00:00\t0\t0\tfile:///missing.png\tBroken\n").getBytes("UTF-8"));
        TestServer.get().load(data);
        activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        list = (ListView) activity.findViewById(R.id.lv_joke_list);
        View screen = activity.getWindow().getDecorView();
        View broken = row(0).findViewById(R.id.image_ImageView);
        // That picture's load ends with tag 2 rather than 3, and tapping it shows the
        // click-to-reload message.
        TestServer.waitFor(() -> Integer.valueOf(2).equals(broken.getTag(R.id.image_loaded)));
        broken.performClick();
        TestServer.waitFor(() -> TestServer.shows(screen, activity.getText(R.string.click_to_reload)));

        // Row 1 is Joke 2, and once it has loaded, tapping it starts ViewerActivity.
        TestServer.waitFor(() -> loaded(row(1)));
        row(1).findViewById(R.id.image_ImageView).performClick();
        ShadowActivity shadow = shadowOf(activity);
        Intent viewer = shadow.getNextStartedActivity();
        assertEquals(ViewerActivity.class.getName(), viewer.getComponent().getClassName());

        // The reply button starts PostActivity and leaves the picture in the application's
        // JokePicture extra, which removeExtra takes back out.
        row(1).findViewById(R.id.ib_reply).performClick();
        assertEquals(PostActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        assertEquals("Joke 2", ((JokePicture) ((com.melmetra.mangohumor.ManGoHumorApplication) activity.getApplication())
                .removeExtra("JokePicture")).getContent());
    }

    @Test
    public void tappingAPictureStillLoadingSaysSo() throws Exception {
        TestServer.topics(folder.getRoot(), 1);
        // Pausing the image loader before the activity starts keeps the picture from loading, so
        // the tap shows the loading message.
        ImageLoader.getInstance().pause();
        activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        list = (ListView) activity.findViewById(R.id.lv_joke_list);
        row(0).findViewById(R.id.image_ImageView).performClick();
        View screen = activity.getWindow().getDecorView();
        TestServer.waitFor(() -> TestServer.shows(screen, activity.getText(R.string.loading)));
        ImageLoader.getInstance().resume();
    }

    /** Runs the drawer's slide frame by frame. */
    private void slide(DrawerLayout drawer) {
        // Runs forty frames of 20 ms each, which is 800 ms of looper time. computeScroll advances
        // the drawer's movement once per frame.
        for (int i = 0; i < 40; i++) {
            shadowOf(activity.getMainLooper()).idleFor(Duration.ofMillis(20));
            drawer.computeScroll();
        }
    }

    @Test
    public void drawerOpensFromHomeAndMenuAndItsItemsOpenTheScreens() throws Exception {
        open(1);
        DrawerLayout drawer = (DrawerLayout) activity.findViewById(R.id.drawer_layout);
        // The home item is found by a description that starts with the app name. Both it and the
        // menu key toggle the drawer open and closed.
        actionBarItem(activity.getWindow().getDecorView(), activity.getString(R.string.app_name)).performClick();
        slide(drawer);
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        activity.onKeyDown(KeyEvent.KEYCODE_MENU, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU));
        slide(drawer);
        assertFalse(drawer.isDrawerVisible(GravityCompat.START));
        activity.onKeyDown(KeyEvent.KEYCODE_MENU, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU));
        slide(drawer);
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        actionBarItem(activity.getWindow().getDecorView(), activity.getString(R.string.app_name)).performClick();
        slide(drawer);
        assertFalse(drawer.isDrawerVisible(GravityCompat.START));

        ListView items = (ListView) activity.findViewById(R.id.left_drawer);
        ShadowActivity shadow = shadowOf(activity);
        // Drawer items 0 to 3 in turn start favorites, count one feedback opening, start social
        // navigation and finish the activity.
        items.performItemClick(items.getChildAt(0), 0, 0);
        assertEquals(FavoritesActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        int feedback = FeedbackAgent.feedbackOpened;
        items.performItemClick(items.getChildAt(1), 1, 1);
        assertEquals(feedback + 1, FeedbackAgent.feedbackOpened);
        items.performItemClick(items.getChildAt(2), 2, 2);
        assertEquals(SocialNavigationActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        items.performItemClick(items.getChildAt(3), 3, 3);
        assertTrue(activity.isFinishing());
    }
}
