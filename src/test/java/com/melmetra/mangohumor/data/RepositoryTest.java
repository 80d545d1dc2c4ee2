/*
 * Runs the picture and reply repositories, the paging loaders and the background tasks against the
 * local test server and the app database. Each test writes its topics through TestServer.topics,
 * which gives topic i i praises and 2*i shares. Later steps reload the server, which separates
 * what comes from the network from what comes from the saved table. The run helper drives a task
 * to its listener by running the main looper. tearDown drops the database and image loader
 * singletons, so rows from one test do not reach the next.
 */
package com.melmetra.mangohumor.data;

import com.melmetra.mangohumor.TestServer;
import com.melmetra.mangohumor.data.bean.JokePicture;
import com.melmetra.mangohumor.data.bean.JokePictureReply;
import com.melmetra.mangohumor.data.paging.Index;
import com.melmetra.mangohumor.data.paging.Span;
import com.melmetra.mangohumor.data.picture.CollectedPictures;
import com.melmetra.mangohumor.data.picture.JokePictureReplyRepository;
import com.melmetra.mangohumor.data.picture.JokePictureRepository;
import com.melmetra.mangohumor.data.repository.DataSource;
import com.melmetra.mangohumor.data.repository.LoadException;
import com.melmetra.mangohumor.data.repository.picture.PictureLoader;
import com.melmetra.mangohumor.data.repository.picture.PictureReplyLoader;
import com.melmetra.mangohumor.rpc.BaseResult;
import com.melmetra.mangohumor.task.PictureTask;
import com.melmetra.mangohumor.task.ProgressTask;
import com.melmetra.mangohumor.task.ReplyTask;
import com.melmetra.mangohumor.task.ResultListener;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

@RunWith(RobolectricTestRunner.class)
public class RepositoryTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void tearDown() {
        TestServer.reset();
    }

    @Test
    public void pictureLoaderPagesThroughTheServerAndKeepsWhatItFetched() throws Exception {
        // With 20 topics the first page is the newest eight, ids 20 to 13. The two older loads add
        // ids 12 to 5 and then ids 4 to 1.
        TestServer.topics(folder.getRoot(), 20);
        PictureLoader loader = new PictureLoader();
        loader.refresh();
        assertEquals(ids(20, 13), idsOf(loader.snapshot()));
        loader.loadOlder();
        loader.loadOlder();
        assertEquals(ids(20, 1), idsOf(loader.snapshot()));
        // hasMore becomes false only after a load that finds nothing older.
        assertTrue(loader.hasMore());
        loader.loadOlder();
        assertFalse(loader.hasMore());

        // The server now holds 23 topics, and loadMore puts the three newer ones above what the
        // loader already has.
        TestServer.topics(folder.newFolder(), 23);
        loader.loadMore();
        assertEquals(ids(23, 1), idsOf(loader.snapshot()));

        // The server now has no topics, yet a new loader still pages ids 23 to 16 and then 15 to
        // 8. Those rows can only come from the pictures stored by the earlier loads.
        TestServer.topics(folder.newFolder(), 0);
        PictureLoader again = new PictureLoader();
        again.refresh();
        assertEquals(ids(23, 16), idsOf(again.snapshot()));
        again.loadOlder();
        assertEquals(ids(23, 8), idsOf(again.snapshot()));
    }

    @Test
    public void repliesLoadFromTheServerThenFromTheTable() throws Exception {
        TestServer.topics(folder.getRoot(), 2);
        // The newest of the two topics is id 2, so the replies below belong to picture 2.
        JokePicture picture = JokePictureRepository.fetchPictures(new Span<Index>(), true).get(0);
        for (String text : new String[]{"一", "二", "三"}) {
            run(new ReplyTask((int) picture.getId(), text, "Ann", "file:///a.png"));
        }
        // This reply goes to picture 1, so it must not appear among picture 2's replies, and the
        // count stays 3.
        run(new ReplyTask(1, "other", "Bob", ""));
        PictureReplyLoader replies = new PictureReplyLoader(picture);
        replies.refresh();
        assertEquals(3, replies.size());
        JokePictureReply first = replies.get(0);
        assertEquals("一", first.getContent());
        assertEquals("Ann", first.getAuthor());
        assertEquals("file:///a.png", first.getAuthorAvatarUrl());
        assertEquals(2, first.getJokePictureId());
        assertTrue(System.currentTimeMillis() - first.getPostTime().getTime() < 60000);

        run(new ReplyTask((int) picture.getId(), "四", "Ann", ""));
        replies.refresh();
        // The fourth reply lands at index 3, so replies are listed oldest first.
        assertEquals("四", replies.get(3).getContent());

        // The server is reloaded with fresh topics, and a new loader still finds all four replies.
        TestServer.topics(folder.newFolder(), 2);
        PictureReplyLoader again = new PictureReplyLoader(picture);
        again.refresh();
        assertEquals(4, again.size());
    }

    @Test
    public void pictureTaskSavesThePictureAndSendsThePraise() throws Exception {
        TestServer.topics(folder.getRoot(), 3);
        // Picture 3 starts with 3 praises, and setPraised(true) raises its own count to 4 before
        // the task runs.
        JokePicture picture = JokePictureRepository.fetchPictures(new Span<Index>(), true).get(0);
        picture.setPraised(true);
        run(new PictureTask(picture, true));
        // Afterwards the server count and the saved row both show 4, and the saved row is marked
        // praised.
        assertEquals(4, JokePictureRepository.fetchPictures(new Span<Index>(), true).get(0).getPraiseCount());
        JokePicture saved = JokePictureRepository.queryPictures(new Span<Index>(), true).get(0);
        assertTrue(saved.isPraised());
        assertEquals(4, saved.getPraiseCount());

        // Running the task with false takes the server count back from 4 to 3.
        run(new PictureTask(picture, false));
        assertEquals(3, JokePictureRepository.fetchPictures(new Span<Index>(), true).get(0).getPraiseCount());
    }

    @Test
    public void topicsMapToPictures() throws Exception {
        TestServer.topics(folder.getRoot(), 1);
        JokePicture picture = JokePictureRepository.fetchPictures(new Span<Index>(), true).get(0);
        assertEquals(1, picture.getId());
        assertEquals("Joke 1", picture.getContent());
        assertEquals(1, picture.getPraiseCount());
        assertEquals(2, picture.getShareCount());
        assertEquals(0, picture.getReplyCount());
        assertTrue(picture.getPictureUrl().startsWith("file://"));
        // The post time from the topic's data survives the mapping down to the second.
        assertEquals("2020-01-01 10:01:00", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(picture.getPostTime()));
    }

    @Test
    public void localPagesAreNewestFirstFromEitherEnd() throws Exception {
        // Saves twenty local pictures with ids 1 to 20, and only the even ids are collected.
        for (int i = 1; i <= 20; i++) {
            JokePicture picture = new JokePicture();
            picture.setId(i);
            picture.setCollected(i % 2 == 0);
            JokePictureRepository.save(picture);
        }
        Span<Index> span = new Span<Index>();
        span.setLeft(new Index(1));
        span.setRight(new Index(100));
        // Within the span [1, 100], reading from the left end gives the eight lowest ids and
        // reading from the right end gives the eight highest. Both come back newest first.
        assertEquals(ids(8, 1), idsOf(JokePictureRepository.queryPictures(span, false)));
        assertEquals(ids(20, 13), idsOf(JokePictureRepository.queryPictures(span, true)));

        // The ten collected pictures, the even ids, come back from 20 down to 2.
        List<Long> collected = idsOf(CollectedPictures.queryCollected());
        assertEquals(10, collected.size());
        assertEquals(Long.valueOf(20), collected.get(0));
        assertEquals(Long.valueOf(2), collected.get(9));
    }

    @Test
    public void anUnreachableServerIsANetFailure() throws Exception {
        TestServer.topics(folder.getRoot(), 1);
        // The shared server is shut down here and restarted in the finally block, so later steps
        // and tests still find it.
        TestServer.get().shutdown();
        try {
            JokePictureRepository.fetchPictures(new Span<Index>(), true);
            fail();
        } catch (LoadException e) {
            assertEquals(DataSource.Net, e.getKind());
        } finally {
            TestServer.restart();
        }
        try {
            // The reply fetch, with an open span and a null picture, is also expected to fail as a
            // network failure.
            JokePictureReplyRepository.fetchReplies(new Span<Index>(), null);
            fail();
        } catch (LoadException e) {
            assertEquals(DataSource.Net, e.getKind());
        }
    }

    /**
     * Returns the result that the task hands to its listener. waitFor runs the main looper, so a
     * listener call posted there can fire. The helper fails unless the result reports success.
     */
    private static BaseResult run(ProgressTask task) {
        final AtomicReference<BaseResult> result = new AtomicReference<BaseResult>();
        task.setResultListener(new ResultListener() {
            @Override
            public void onResult(int position, BaseResult r) {
                result.set(r);
            }
        });
        task.execute();
        TestServer.waitFor(() -> result.get() != null);
        assertTrue(result.get().isSuccess());
        return result.get();
    }

    /**
     * Returns the ids from 'from' down to 'to', both included. For example, ids(20, 13) gives 20
     * down to 13, which is eight values. The list is empty when 'from' is below 'to'.
     */
    private static List<Long> ids(long from, long to) {
        List<Long> ids = new ArrayList<Long>();
        for (long i = from; i >= to; i--) {
            ids.add(i);
        }
        return ids;
    }

    private static List<Long> idsOf(List<? extends JokePicture> pictures) {
        List<Long> ids = new ArrayList<Long>();
        for (JokePicture picture : pictures) {
            ids.add(picture.getId());
        }
        return ids;
    }
}
