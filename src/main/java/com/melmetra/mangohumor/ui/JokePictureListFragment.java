/*
 * Shows picture jokes from a PictureLoader repository, using loader id 0 for every fetch: an
 * initial load when the activity is created, a refresh from the menu or when scrolling reaches the
 * top, and a load-more from the footer or when scrolling reaches the bottom. Each fetch puts a
 * refresh type in a Bundle, onCreateLoader turns it into a JokePictureLoader, and onLoadFinished
 * updates the progress UI by that type before swapping in the new list or showing the error.
 * updateViewState chooses between list and empty view from the jokes list. hasLoaded, atTop and
 * atBottom are shared with ListScrollListener.
 */
package com.melmetra.mangohumor.ui;

import android.os.Bundle;
import android.support.v4.app.LoaderManager.LoaderCallbacks;
import android.support.v4.content.Loader;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;
import com.melmetra.mangohumor.ExceptionSafeLoader;
import com.melmetra.mangohumor.R;
import com.melmetra.mangohumor.data.bean.JokePicture;
import com.melmetra.mangohumor.data.repository.picture.PictureLoader;
import com.melmetra.mangohumor.ui.adapter.HeaderFooterListAdapter;
import com.melmetra.mangohumor.ui.adapter.JokePictureAdapter;
import com.melmetra.mangohumor.ui.widget.LoadMoreFooter;
import com.github.kevinsawicki.wishlist.SingleTypeAdapter;
import com.github.kevinsawicki.wishlist.ViewUtils;

import java.util.Collections;
import java.util.List;

/**
 * Fragment to display a list of latest picture jokes.
 */
public final class JokePictureListFragment extends
        BaseFragment implements LoaderCallbacks<List<JokePicture>> {

    /**
     * Bundle key under which each fetch passes its JokePictureLoader refresh type.
     */
    private static final String KEY_REFRESH_TYPE = "refresh_type";

    /**
     * Starts as an immutable empty list so isEmpty checks work before any load; onLoadFinished
     * replaces it with the loader's list instead of changing it.
     */
    protected List<JokePicture> jokes = Collections.emptyList();
    protected ListView listView;
    protected TextView emptyView;
    protected ProgressBar progressBar;

    /**
     * Created in onViewCreated, which runs before onActivityCreated starts the first loader;
     * onCreateLoader reads its size.
     */
    private PictureLoader repository;

    private LoadMoreFooter loadMoreFooter;

    /**
     * Whether the initial load has finished. Refresh and load more are only
     * triggered by scrolling after that.
     */
    boolean hasLoaded = false;

    /**
     * Edge latches set by ListScrollListener so each arrival at an edge fires once; atTop starts
     * true so being at the top after the first load does not refresh.
     */
    boolean atTop = true;
    boolean atBottom = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        return inflater.inflate(R.layout.joke_list, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        setProgressVisible(true);
        final Bundle loadBundle = new Bundle();
        // If loader 0 already exists, as after a configuration change, initLoader reuses it and
        // ignores this bundle, which is why onLoadFinished treats the first result as the initial
        // load.
        loadBundle.putInt(KEY_REFRESH_TYPE, JokePictureLoader.REFRESH_TYPE_INIT);
        getLoaderManager().initLoader(0, loadBundle, this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Needed for onCreateOptionsMenu to add the refresh item.
        setHasOptionsMenu(true);
    }

    @Override
    public Loader<List<JokePicture>> onCreateLoader(int i, final Bundle bundle) {
        // A missing bundle or key falls back to a plain refresh.
        int refreshType = bundle != null ? bundle.getInt(KEY_REFRESH_TYPE,
                JokePictureLoader.REFRESH_TYPE_REFRESH) : JokePictureLoader.REFRESH_TYPE_REFRESH;
        // If the repository is empty, we always just fetch.
        if (repository.size() <= 0) {
            refreshType = JokePictureLoader.REFRESH_TYPE_INIT;
        }
        return new JokePictureLoader(repository, getActivity(), jokes, refreshType);
    }

    @Override
    public void onCreateOptionsMenu(Menu opts, MenuInflater inflater) {
        // Clearing first keeps the refresh item from being added again each time the menu is
        // rebuilt.
        opts.clear();
        opts.setGroupVisible(0, true);
        opts.add("刷新").setIcon(R.drawable.ic_menu_refresh).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);

        super.onCreateOptionsMenu(opts, inflater);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        listView = (ListView) helper.find(R.id.lv_joke_list);
        emptyView = (TextView) helper.find(R.id.tv_joke_empty);
        progressBar = (ProgressBar) helper.find(R.id.pb_joke_loading);

        // Both views start gone; updateViewState later reveals one of them.
        ViewUtils.setGone(listView, true);
        ViewUtils.setGone(emptyView, true);

        repository = new PictureLoader();
        // The joke adapter is wrapped in a HeaderFooterListAdapter, which getJokeAdapter casts
        // back to, so this wrapping type must stay.
        listView.setAdapter(new HeaderFooterListAdapter<SingleTypeAdapter<JokePicture>>(listView,
                new JokePictureAdapter(getActivity(), jokes)));
        loadMoreFooter = new LoadMoreFooter(getActivity(), getJokeAdapter());
        loadMoreFooter.setFooterClickListener(new LoadMoreClickListener(this));
        listView.setOnScrollListener(new ListScrollListener(this));
    }

    @Override
    public void onDestroyView() {
        // After this getJokeAdapter returns null, which onResume checks for.
        emptyView = null;
        progressBar = null;
        listView = null;

        super.onDestroyView();
    }

    @Override
    public void onLoadFinished(Loader<List<JokePicture>> loader, List<JokePicture> data) {
        // onCreateLoader only ever creates JokePictureLoader instances, so the cast holds.
        JokePictureLoader jokeLoader = (JokePictureLoader) loader;
        // The first result this fragment gets is its initial load, even from a loader that survived
        // a configuration change with another refresh type.
        switch (hasLoaded ? jokeLoader.getRefreshType() : JokePictureLoader.REFRESH_TYPE_INIT) {
            case JokePictureLoader.REFRESH_TYPE_INIT:
                hasLoaded = true;
                setProgressVisible(false);
                stopProgressIndicator();
                break;
            case JokePictureLoader.REFRESH_TYPE_REFRESH:
                stopProgressIndicator();
                break;
            case JokePictureLoader.REFRESH_TYPE_LOAD_MORE:
                // Clears the loading indicator that loadMore put on the footer.
                loadMoreFooter.setEnd(false);
                // if there are no more items, remove the footer.
                if (!repository.hasMore()) {
                    loadMoreFooter.setFooterShown(false);
                }
                break;
        }
        final Exception exception;
        if (jokeLoader instanceof ExceptionSafeLoader) {
            exception = jokeLoader.getException();
        } else {
            exception = null;
        }
        // On error the current jokes are kept; updateViewState still runs so an empty result shows
        // the empty view.
        if (exception != null) {
            showLoadError(exception);
            updateViewState();
        } else if (jokes != data) {
            jokes = data;
            getJokeAdapter().getInnerAdapter().setItems(jokes.toArray());
            updateViewState();
        }
    }

    @Override
    public void onLoaderReset(Loader<List<JokePicture>> loader) {}

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any menu item counts as refresh, since the refresh item is the only one added.
        refresh();
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        final HeaderFooterListAdapter<SingleTypeAdapter<JokePicture>> adapter = getJokeAdapter();
        if (adapter != null) {
            adapter.getInnerAdapter().notifyDataSetChanged();
        }
    }

    private JokePictureListFragment setProgressVisible(boolean visible) {
        // Views are touched only while attached; both branches update the list/empty state before
        // changing the progress bar.
        if (isAttached()) {
            if (visible) {
                updateViewState();
                ViewUtils.setGone(progressBar, false);
            } else {
                updateViewState();
                ViewUtils.setGone(progressBar, true);
            }
        }
        return this;
    }

    private void restartLoader(final Bundle bundle) {
        // restartLoader drops any existing loader 0 and creates a new one from this bundle, so the
        // new refresh type takes effect.
        getLoaderManager().restartLoader(0, bundle, this);
    }

    private HeaderFooterListAdapter<SingleTypeAdapter<JokePicture>> getJokeAdapter() {
        return listView != null ?
                (HeaderFooterListAdapter<SingleTypeAdapter<JokePicture>>) listView.getAdapter() :
                        null;
    }

    private JokePictureListFragment updateViewState() {
        if (isAttached()) {
            // Example: before any data the list and empty view are both gone, so hasData is false
            // and wasVisible is false; the second clause is true and the empty view is shown. When
            // jokes arrive, hasData is true while wasVisible is false, so the list is shown
            // instead.
            final boolean hasData = !jokes.isEmpty();
            final boolean wasVisible = listView.getVisibility() == View.VISIBLE;
            // Only switch between list and empty view when the state changed.
            if (wasVisible != hasData || (!hasData && emptyView.getVisibility() != View.VISIBLE)) {
                if (hasData) {
                    loadMoreFooter.setFooterShown(true);
                    ViewUtils.setGone(emptyView, true);
                    // fadeView is told whether the fragment is resumed before the view is made
                    // visible.
                    fadeView(listView, isResumed());
                    ViewUtils.setGone(listView, false);
                } else {
                    loadMoreFooter.setFooterShown(false);
                    ViewUtils.setGone(listView, true);
                    fadeView(emptyView, isResumed());
                    ViewUtils.setGone(emptyView, false);
                }
            }
        }
        return this;
    }

    private void stopProgressIndicator() {
        // Undoes what refresh turned on: the action bar spinner and the hidden menu.
        getSherlockActivity().setSupportProgressBarIndeterminateVisibility(false);
        setMenuVisibility(true);
    }

    /**
     * Triggers a refresh from the head manually.
     */
    public final void refresh() {
        // check whether the fragment is still alive.
        if (isAttached()) {
            // check whether is another loader running. Do not start a new load if there was one running.
            if (!getLoaderManager().hasRunningLoaders() && listView != null) {
                // start progress indicator
                getSherlockActivity().setSupportProgressBarIndeterminateVisibility(true);
                // Hiding the menu keeps the refresh item from being tapped while this load runs.
                setMenuVisibility(false);
                Bundle bundle = new Bundle();
                bundle.putInt(KEY_REFRESH_TYPE, JokePictureLoader.REFRESH_TYPE_REFRESH);
                restartLoader(bundle);
            }
        }
    }

    /**
     * Triggers a loading of more items at the end.
     */
    public final void loadMore() {
        // check whether the fragment is still alive.
        if (isAttached()) {
            // check whether is another loader running. Do not start a new load if there was one running.
            if (!getLoaderManager().hasRunningLoaders()) {
                // if there are no more items, remove the footer.
                if (!repository.hasMore()) {
                    // Nothing left to fetch, so the footer goes away and no loader is started.
                    loadMoreFooter.setFooterShown(false);
                } else {
                    if (listView != null) {
                        // Show loading indicator for loading more.
                        loadMoreFooter.setEnd(true);
                        Bundle bundle = new Bundle();
                        bundle.putInt(KEY_REFRESH_TYPE, JokePictureLoader.REFRESH_TYPE_LOAD_MORE);
                        restartLoader(bundle);
                    }
                }
            }
        }
    }
}
