package com.melmetra.mangohumor.ui;

import android.content.Context;

import com.melmetra.mangohumor.ExceptionSafeLoader;
import com.melmetra.mangohumor.data.bean.JokePicture;
import com.melmetra.mangohumor.data.repository.LoadException;
import com.melmetra.mangohumor.data.repository.picture.PictureLoader;

import java.util.List;

/**
 * A loader fetching data.
 */
final class JokePictureLoader extends ExceptionSafeLoader {

	/** Refresh type for the initial load. */
	static final int REFRESH_TYPE_INIT = -1;
	/** Refresh type for refresh on demand. */
	static final int REFRESH_TYPE_REFRESH = 1;
	/** Refresh type for loading more at the end. */
	static final int REFRESH_TYPE_LOAD_MORE = 2;

	private PictureLoader repository;
	
	private int refreshType;
	
	public JokePictureLoader(PictureLoader repository, Context context, List<JokePicture> jokes, int refreshType) {
		super(context, jokes);

		this.refreshType = refreshType;
		this.repository = repository;
	}

	@Override
	public final Object loadData() throws LoadException {
		// Any type other than INIT or LOAD_MORE takes the default branch, as REFRESH_TYPE_REFRESH
		// does.
		switch (refreshType) {
		
			case REFRESH_TYPE_INIT:
				int counter = 3;

				// we make at most 3 attempts to fetch data.
				while (repository.size() <= 0 && counter-- > 0) {
					repository.refresh();
				}
				break;
			case REFRESH_TYPE_LOAD_MORE:
				repository.loadOlder();
				break;
			default:
				repository.loadMore();
				break;
		}
		
		// Returns the whole item list for every type, so the fragment replaces its list rather
		// than appending.
		return repository.snapshot();
	}

	public final int getRefreshType() {
		return refreshType;
	}
	
}
