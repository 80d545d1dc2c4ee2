/*
 * Shows one picture as the list header above its replies, and posts new replies. onCreate takes
 * the picture from the application once and keeps the fragment across re-creation, and replyStore
 * pages the replies for ReplyLoader. The loader callbacks copy each result into the adapter's
 * inner list. Helper listeners call back into refresh and sendReply and read initialLoadDone and
 * atBottom. Views are found in onViewCreated and cleared in onDestroyView, so code that runs later
 * checks isAttached before touching them.
 */
package com.melmetra.mangohumor.ui;

import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.github.kevinsawicki.wishlist.ViewUtils;
import com.melmetra.mangohumor.ExceptionSafeLoader;
import com.melmetra.mangohumor.ManGoHumorApplication;
import com.melmetra.mangohumor.R;
import com.melmetra.mangohumor.UserSession;
import com.melmetra.mangohumor.data.bean.JokePicture;
import com.melmetra.mangohumor.data.bean.JokePictureReply;
import com.melmetra.mangohumor.data.bean.User;
import com.melmetra.mangohumor.data.repository.picture.PictureReplyLoader;
import com.melmetra.mangohumor.task.ReplyTask;
import com.melmetra.mangohumor.task.SimpleDialogProgress;
import com.melmetra.mangohumor.ui.adapter.HeaderFooterListAdapter;
import com.melmetra.mangohumor.ui.adapter.JokePictureReplyAdapter;
import com.melmetra.mangohumor.ui.picture.PictureViewHolder;

import de.keyboardsurfer.android.widget.crouton.Crouton;
import de.keyboardsurfer.android.widget.crouton.Style;

import java.util.Collections;
import java.util.List;

/**
 * A picture above its replies, with a box to post a reply.
 */
public class JokePictureReplyFragment extends BaseFragment implements
        LoaderManager.LoaderCallbacks<List<JokePictureReply>> {
    /**
     * Replies of the picture, loaded page by page.
     */
    PictureReplyLoader replyStore;
    /**
     * Whether the first load has finished; the list's scrolling loads more only after it.
     */
    boolean initialLoadDone = false;
    /**
     * Set by ReplyScrollListener while the list rests at its bottom.
     */
    boolean atBottom = false;

    private JokePicture picture;
    /**
     * Starts as an empty list so toArray and isEmpty work before any load. onLoadFinished also
     * compares loader results with this reference to spot an unchanged list.
     */
    private List<JokePictureReply> replies = Collections.emptyList();
    private ListView listView;
    private TextView emptyView;
    private EditText replyText;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The picture is handed over once through the application, so the fragment keeps it.
        setRetainInstance(true);
        picture = (JokePicture) ((ManGoHumorApplication) getActivity().getApplication())
                .removeExtra("JokePicture");
        replyStore = new PictureReplyLoader(picture);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                             final Bundle savedInstanceState) {
        return inflater.inflate(R.layout.joke_picture_reply, container, false);
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        listView = helper.find(R.id.list);
        emptyView = helper.find(R.id.empty);
        replyText = helper.find(R.id.et_reply);
        // The header/footer wrapper holds the reply adapter, so the picture can sit above the
        // replies in the same list.
        HeaderFooterListAdapter<JokePictureReplyAdapter> adapter =
                new HeaderFooterListAdapter<JokePictureReplyAdapter>(listView,
                        new JokePictureReplyAdapter(getActivity()));
        listView.setAdapter(adapter);
        // PictureViewHolder adds the picture as the list header through the wrapping adapter.
        new PictureViewHolder(getActivity(), picture, adapter).addHeader();
        // A retained fragment gets a new view after a configuration change; this puts back the
        // replies loaded before, without a new load.
        adapter.getInnerAdapter().setItems(replies.toArray());
        // The empty view shows only while there are no replies, and a click on it asks for a
        // refresh.
        ViewUtils.setGone(emptyView, !replies.isEmpty());
        emptyView.setOnClickListener(new ReplyRefreshClickListener(this));
        helper.find(R.id.ib_reply).setOnClickListener(new ReplySendClickListener(this));
        listView.setOnScrollListener(new ReplyScrollListener(this));
        listView.setOnTouchListener(new HideKeyboardTouchListener(this));
    }

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initLoader with id 0 reuses a loader that already exists, so re-creating the view does
        // not start a new fetch. refresh restarts the same id 0.
        getLoaderManager().initLoader(0, null, this);
    }

    @Override
    public void onDestroyView() {
        // The fragment outlives its view, so these references are cleared to let the old view
        // hierarchy go.
        listView = null;
        emptyView = null;
        replyText = null;
        super.onDestroyView();
    }

    @Override
    public Loader<List<JokePictureReply>> onCreateLoader(final int id, final Bundle args) {
        // The loader gets the current replies list, which is the same reference that
        // onLoadFinished later compares against.
        return new ReplyLoader(this, getActivity(), replies);
    }

    @Override
    public void onLoadFinished(final Loader<List<JokePictureReply>> loader, final List<JokePictureReply> data) {
        // This is set on failure too, so loading on scroll is not held back by a first load that
        // failed.
        initialLoadDone = true;
        // The error comes from the loader, not from the data. On failure only the message appears,
        // and replies and the adapter stay as they were.
        final Exception exception = ((ExceptionSafeLoader) loader).getException();
        if (exception != null) {
            showLoadError(exception);
        } else if (data != replies) {
            replies = data;
            // replies is updated even while detached, so the next onViewCreated shows the new
            // data.
            if (isAttached()) {
                ((HeaderFooterListAdapter<JokePictureReplyAdapter>) listView.getAdapter())
                        .getInnerAdapter().setItems(replies.toArray());
            }
        }
        // This runs after both success and failure, so the empty view follows whatever replies now
        // holds.
        if (isAttached()) {
            ViewUtils.setGone(emptyView, !replies.isEmpty());
        }
    }

    @Override
    public void onLoaderReset(final Loader<List<JokePictureReply>> loader) {
    }

    /**
     * Loads the replies that came after the last one shown, unless a load is running.
     */
    public final void refresh() {
        // Skipping while a load runs keeps repeated taps or scroll events from restarting a fetch
        // that is still in flight.
        if (isAttached() && !getLoaderManager().hasRunningLoaders()) {
            getLoaderManager().restartLoader(0, null, this);
        }
    }

    /**
     * Posts the typed reply as the current user; an empty reply only shows a message.
     */
    public final void sendReply() {
        if (!isAttached()) {
            return;
        }
        // Trimming makes a reply of only spaces count as empty; for example "  " becomes "", which
        // shows the message.
        final String text = replyText.getText().toString().trim();
        if (TextUtils.isEmpty(text)) {
            Crouton.cancelAllCroutons();
            Crouton.showText(getActivity(), R.string.reply_text_empty, Style.ALERT);
            return;
        }
        final User user = UserSession.getCurrentUser();
        // The picture's long id is narrowed to int for ReplyTask, so only ids within int range
        // pass through unchanged.
        final ReplyTask task = new ReplyTask((int) picture.getId(), text, user.getNickname(), user.getAvoter());
        // The progress dialog has an empty title and the "sending" text.
        task.setListener(new SimpleDialogProgress(getActivity(), "", getText(R.string.sending_request)));
        task.setResultListener(new ReplyTaskListener(this));
        task.execute();
        // The box is cleared as soon as the task starts, before its result arrives.
        replyText.setText("");
    }
}
