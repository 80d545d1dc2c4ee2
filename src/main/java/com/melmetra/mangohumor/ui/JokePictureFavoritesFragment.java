/*
 * Lists the user's favourite pictures, loaded through a loader, and switches between a progress
 * bar, the list and an empty-view message. onViewCreated finds the views and attaches an adapter
 * over the current items. onActivityCreated shows the progress bar and starts loader 0.
 * onLoadFinished hides the progress bar, then either shows the loader's stored exception or passes
 * the new items to the adapter. updateContentVisibility makes exactly one of the list and the
 * empty view visible.
 */
package com.melmetra.mangohumor.ui;

import android.os.Bundle;
import android.support.v4.app.LoaderManager;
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
import com.melmetra.mangohumor.data.repository.picture.PictureList;
import com.melmetra.mangohumor.ui.adapter.CompactJokePictureAdapter;
import com.github.kevinsawicki.wishlist.SingleTypeAdapter;
import com.github.kevinsawicki.wishlist.ViewUtils;

import java.util.Collections;
import java.util.List;

public class JokePictureFavoritesFragment extends BaseFragment implements LoaderManager.LoaderCallbacks<List<JokePicture>> {
    PictureList pictureList;
    protected ProgressBar progressBar;
    protected ListView listView;
    protected TextView emptyView;
    protected List<JokePicture> items = Collections.emptyList();

    /**
     * Both branches refresh the content views first and differ only in whether the progress bar is
     * shown.
     */
    private JokePictureFavoritesFragment setLoading(final boolean loading) {
        if (isAttached()) {
            if (loading) {
                updateContentVisibility();
                ViewUtils.setGone(progressBar, false);
            } else {
                updateContentVisibility();
                ViewUtils.setGone(progressBar, true);
            }
        }
        return this;
    }

    /**
     * Acts only when the visible view disagrees with the data. Example: with no items, the list
     * gone and the empty view gone, showingList equals hasItems (both false), but the second test
     * holds, so the empty view is shown. The second argument to fadeView is whether the fragment
     * is resumed.
     */
    private JokePictureFavoritesFragment updateContentVisibility() {
        if (isAttached()) {
            boolean hasItems = !items.isEmpty();
            boolean showingList = listView.getVisibility() == View.VISIBLE;
            if (showingList != hasItems || (!hasItems && emptyView.getVisibility() != View.VISIBLE)) {
                if (hasItems) {
                    ViewUtils.setGone(emptyView, true);
                    fadeView(listView, isResumed());
                    ViewUtils.setGone(listView, false);
                } else {
                    ViewUtils.setGone(listView, true);
                    fadeView(emptyView, isResumed());
                    ViewUtils.setGone(emptyView, false);
                }
            }
        }
        return this;
    }

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setLoading(true);
        // initLoader reuses a loader that already exists with id 0, for instance after a
        // configuration change, instead of starting a new one.
        getLoaderManager().initLoader(0, null, this);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public Loader<List<JokePicture>> onCreateLoader(final int id, final Bundle args) {
        // The loader receives the current items list at creation time.
        return new JokePictureFavoritesLoader(this, getActivity(), items);
    }

    @Override
    public void onCreateOptionsMenu(final Menu optionsMenu, final MenuInflater inflater) {
        // Removes menu items added before this fragment, so only entries added afterwards appear.
        optionsMenu.clear();
        super.onCreateOptionsMenu(optionsMenu, inflater);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                             final Bundle savedInstanceState) {
        return inflater.inflate(R.layout.favorite_activity, container, false);
    }

    @Override
    public void onDestroyView() {
        // The view references are cleared so the fragment holds no views after its layout is
        // destroyed.
        emptyView = null;
        progressBar = null;
        listView = null;
        super.onDestroyView();
    }

    @Override
    public void onLoadFinished(final Loader<List<JokePicture>> loader, final List<JokePicture> items) {
        setLoading(false);
        // Errors arrive through the loader itself, not through the items argument.
        final ExceptionSafeLoader exceptionSafeLoader = (ExceptionSafeLoader) loader;
        final Exception exception;
        if (exceptionSafeLoader instanceof ExceptionSafeLoader) {
            exception = exceptionSafeLoader.getException();
        } else {
            exception = null;
        }
        if (exception != null) {
            showLoadError(exception);
            updateContentVisibility();
        } else {
            // A reference check: only a different list object refreshes the adapter and the views.
            if (this.items != items) {
                this.items = items;
                SingleTypeAdapter adapter = null;
                if (listView != null) {
                    adapter = (SingleTypeAdapter<JokePicture>)listView.getAdapter();
                }
                // The adapter takes its items as an array copy of the list.
                adapter.setItems(this.items.toArray());
                updateContentVisibility();
            }
        }
    }

    @Override
    public void onLoaderReset(final Loader<List<JokePicture>> loader) {
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        listView = (ListView) helper.find(R.id.joke_picture_favorites_list);
        emptyView = (TextView) helper.find(R.id.empty);
        progressBar = (ProgressBar) helper.find(R.id.loading);
        // Both content views start hidden, so the first updateContentVisibility chooses which one
        // to show.
        ViewUtils.setGone(listView, true);
        ViewUtils.setGone(emptyView, true);
        pictureList = new PictureList();
        listView.setAdapter(new CompactJokePictureAdapter(getActivity(), this.items));
    }
}
