/*
 * Feeds the favorites list through ExceptionSafeLoader: loadData reads the collected pictures, and
 * the list given to the constructor is passed to the base class along with the context.
 */
package com.melmetra.mangohumor.ui;

import android.content.Context;

import com.melmetra.mangohumor.ExceptionSafeLoader;
import com.melmetra.mangohumor.data.bean.JokePicture;
import com.melmetra.mangohumor.data.picture.CollectedPictures;
import com.melmetra.mangohumor.data.repository.LoadException;

import java.util.List;

/**
 * Loads the collected pictures from the local table; a failure gives the fragment's current list.
 */
final class JokePictureFavoritesLoader extends ExceptionSafeLoader<List<JokePicture>> {
    final JokePictureFavoritesFragment fragment;

    JokePictureFavoritesLoader(JokePictureFavoritesFragment fragment, Context context, List<JokePicture> items) {
        super(context, items);
        this.fragment = fragment;
    }

    @Override
    public List<JokePicture> loadData() throws LoadException {
        // A LoadException thrown here is kept by ExceptionSafeLoader, whose getException lets the
        // fragment tell a failure from an empty result.
        return CollectedPictures.queryCollected();
    }
}
