/*
 * Drives the comment screen through Robolectric against the shared TestServer. Each test seeds
 * three topics, may post replies to topic 3 over the RPC client, opens the home screen, taps the
 * reply button on the first row and starts PostActivity from the intent that tap produced. The
 * comment list holds the topic picture as a header at position 0, so the helpers shift every reply
 * index by one. Loading is asynchronous, so assertions poll with TestServer.waitFor, and tearDown
 * resets the server so seeded data does not reach the next test.
 */
package com.melmetra.mangohumor.ui;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.melmetra.mangohumor.R;
import com.melmetra.mangohumor.TestServer;
import com.melmetra.mangohumor.data.bean.JokePictureReply;
import com.melmetra.mangohumor.rpc.RpcClient;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PostActivityTest {
    /**
     * Gives each test a fresh directory that TestServer.topics writes its seeded topic data into.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private PostActivity post;
    private ListView list;

    @After
    public void tearDown() {
        // Clears server state after each test; without it, replies posted here would change later
        // tests' counts.
        TestServer.reset();
    }

    /** Opens the comments of the newest of three topics from its comment button. */
    private void openComments(String... replies) throws Exception {
        TestServer.topics(folder.getRoot(), 3);
        // Replies go to topic id 3 and are stored before any activity starts, so the first load of
        // the comment list already sees them.
        for (String reply : replies) {
            RpcClient.getInstance().replyTopic(3, reply, "Ann", "");
        }
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ListView rows = (ListView) home.findViewById(R.id.lv_joke_list);
        // The home list fills asynchronously; clicking earlier would fail on a missing
        // getChildAt(0).
        TestServer.waitFor(() -> rows.getChildCount() > 0);
        rows.getChildAt(0).findViewById(R.id.ib_reply).performClick();
        // Starts PostActivity with the exact intent the click produced, so whatever it carries
        // reaches the activity.
        post = Robolectric.buildActivity(PostActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        list = (ListView) post.findViewById(R.id.list);
    }

    private int replies() {
        // Subtracts the header row: with two replies the adapter count is 3 and this returns 2.
        return list.getAdapter().getCount() - 1;
    }

    private JokePictureReply reply(int position) {
        // Position 0 is the header, so reply 0 is adapter item 1.
        return (JokePictureReply) list.getItemAtPosition(position + 1);
    }

    @Test
    public void showsThePictureAboveItsReplies() throws Exception {
        openComments("第一", "第二");
        // Waits for the count and also for at least two child views, since getChildAt(1) is read
        // below.
        TestServer.waitFor(() -> replies() == 2 && list.getChildCount() > 1);
        View header = list.getChildAt(0);
        assertEquals("Joke 3", ((TextView) header.findViewById(R.id.tv_content)).getText().toString());
        assertEquals("3 赞 · 6 分享", ((TextView) header.findViewById(R.id.tv_counts)).getText().toString());
        // Strips the year so the assertion checks only month, day and time.
        assertEquals("1月1日 10:03", ((TextView) header.findViewById(R.id.tv_time)).getText().toString().replace("2020年", ""));
        View row = list.getChildAt(1);
        assertEquals("Ann", ((TextView) row.findViewById(R.id.name_TextView)).getText().toString());
        assertEquals("第一", ((TextView) row.findViewById(R.id.reply_content_TextView)).getText().toString());
        assertEquals("1楼", ((TextView) row.findViewById(R.id.tv_list_item_position)).getText().toString());
        assertFalse(((TextView) row.findViewById(R.id.date_TextView)).getText().toString().isEmpty());
        assertEquals(View.GONE, post.findViewById(R.id.empty).getVisibility());

        // This reply is added after the first load; the test then selects the top, lets pending
        // work run, selects position 2 and waits for a third reply to appear at reply index 2.
        RpcClient.getInstance().replyTopic(3, "第三", "Bob", "");
        list.setSelection(0);
        TestServer.settle();
        list.setSelection(2);
        TestServer.waitFor(() -> replies() == 3);
        assertEquals("第三", reply(2).getContent());
    }

    @Test
    public void tappingTheEmptyTextReloads() throws Exception {
        openComments();
        View empty = post.findViewById(R.id.empty);
        // With no replies, the empty view is expected to become visible once loading ends.
        TestServer.waitFor(() -> empty.getVisibility() == View.VISIBLE);
        // The reply is added only after the empty text shows, so a count of 1 can only come from
        // the reload the click triggers.
        RpcClient.getInstance().replyTopic(3, "终于", "Ann", "");
        empty.performClick();
        TestServer.waitFor(() -> replies() == 1);
        assertEquals(View.GONE, empty.getVisibility());
    }

    @Test
    public void postingSendsTheReplyAsTheUserAndShowsIt() throws Exception {
        openComments("第一");
        TestServer.waitFor(() -> replies() == 1);
        EditText text = (EditText) post.findViewById(R.id.et_reply);
        // Padded input; the stored reply is expected to be trimmed to "好笑".
        text.setText("  好笑  ");
        post.findViewById(R.id.ib_reply).performClick();
        // Captured right after the click, while the post is in flight, so the same dialog can be
        // checked as dismissed afterwards.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof ProgressDialog);
        TestServer.waitFor(() -> replies() == 2);
        assertEquals("好笑", reply(1).getContent());
        // Expects the author "游客", the same name the social screen shows when no nickname is set.
        assertEquals("游客", reply(1).getAuthor());
        assertFalse(dialog.isShowing());
        assertEquals("", text.getText().toString());
    }

    @Test
    public void anEmptyReplyOnlyShowsAMessage() throws Exception {
        openComments("第一");
        TestServer.waitFor(() -> replies() == 1);
        ((EditText) post.findViewById(R.id.et_reply)).setText("   ");
        post.findViewById(R.id.ib_reply).performClick();
        View screen = post.getWindow().getDecorView();
        // Polls the whole decor view for the message looked up from the reply_text_empty string
        // resource.
        TestServer.waitFor(() -> TestServer.shows(screen, post.getText(R.string.reply_text_empty)));
        // Asks the server directly for topic 3's replies, so the check does not depend on the
        // list; only the one seeded reply may be there.
        Object[] onServer = (Object[]) RpcClient.getInstance().getReplyList(0, Integer.MAX_VALUE, 10, 3)
                .getData().get("reply_list");
        assertEquals(1, onServer.length);
    }

    @Test
    public void touchingTheListHidesTheKeyboard() throws Exception {
        openComments("第一");
        EditText text = (EditText) post.findViewById(R.id.et_reply);
        text.requestFocus();
        // Robolectric's activity reports the focus only when told.
        shadowOf(post).setCurrentFocus(text);
        InputMethodManager keyboard = (InputMethodManager) post.getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        keyboard.showSoftInput(text, 0);
        // Precondition: the keyboard is showing, so the later false result comes from the touch.
        assertTrue(shadowOf(keyboard).isSoftInputVisible());
        long now = SystemClock.uptimeMillis();
        // A single ACTION_DOWN at (10, 10) on the list is expected to hide the keyboard; no UP
        // event is sent.
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        assertFalse(shadowOf(keyboard).isSoftInputVisible());
    }
}
