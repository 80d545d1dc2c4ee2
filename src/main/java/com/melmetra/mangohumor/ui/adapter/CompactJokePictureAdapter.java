/*
 * Binds JokePicture items to compact list rows that show a caption and one picture, which is
 * loaded through the shared ImageLoader. On the first getView it walks up from the parent to the
 * enclosing AbsListView and fixes a row size of 80% of that list's height by its full width. Each
 * row inflated after that receives this size in initialize. Each row owns one
 * CompactPictureClickListener, kept as a view tag, and update points it at the current picture. A
 * CompactPictureLoadingListener writes the load state into the image view's tags, and the click
 * listener reads that state to decide whether to open the viewer.
 */
package com.melmetra.mangohumor.ui.adapter;

import android.app.Activity;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.AbsListView;
import android.widget.ImageView;

import com.melmetra.mangohumor.R;
import com.melmetra.mangohumor.data.bean.JokePicture;
import com.github.kevinsawicki.wishlist.SingleTypeAdapter;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;

import java.util.Collection;

public final class CompactJokePictureAdapter extends SingleTypeAdapter {
	Activity activity;

	/**
	 * Shared by every row: error icon for a failed or empty URL, memory and disk caching, a 200 ms
	 * delay before loading, view reset, a 500 ms fade-in, RGB_565 bitmaps and stretching to the
	 * view's exact size.
	 */
	private DisplayImageOptions displayOptions;
	// item size
	private int itemWidth = -1;
	private int itemHeight = -1;
	/**
	 * Set by the first getView even when no AbsListView ancestor is found, so the size search
	 * never runs again for this adapter and later list resizes are not picked up.
	 */
	private boolean sizeResolved = false;

	public CompactJokePictureAdapter(Activity activity,
			Collection<JokePicture> items) {
		super(activity, R.layout.compact_joke_picture_item);
		this.activity = activity;

		displayOptions = new DisplayImageOptions.Builder()
				.showImageOnFail(R.drawable.ic_error_outline_gray_24dp)
				.showImageForEmptyUri(R.drawable.ic_error_outline_gray_24dp)
				.cacheInMemory().cacheOnDisc().delayBeforeLoading(200)
				.resetViewBeforeLoading()
				.displayer(new FadeInBitmapDisplayer(500))
				.bitmapConfig(Bitmap.Config.RGB_565)
				.imageScaleType(ImageScaleType.EXACTLY_STRETCHED).build();

		setItems(items);
	}

	@Override
	protected final View initialize(View customView) {
		View result = super.initialize(customView);
		// set size
		if (itemWidth != -1 && itemHeight != -1) {
			// Only rows inflated after getView has resolved both dimensions get the fixed size;
			// while either is -1 the layout's own size is kept.
			result.setLayoutParams(new AbsListView.LayoutParams(itemWidth,
					itemHeight));
		}
		// set listener on picture and comment views
		CompactPictureClickListener listener = new CompactPictureClickListener(
				this);
		// Indexes follow getChildViewIds: 1 is the picture and 2 the row container; one listener
		// serves both, but its onClick acts only on the picture id.
		view(1).setOnClickListener(listener);
		view(2).setOnClickListener(listener);
		// Kept on the row so update can fetch this listener and point it at whichever picture the
		// recycled row now shows.
		result.setTag(R.id.tag_view_click_listener, listener);
		return result;
	}

	@Override
	protected final void update(int position, Object item) {
		JokePicture picture = (JokePicture) item;

		setText(0, picture.getContent());
		CompactPictureClickListener listener = (CompactPictureClickListener) updater.view
				.getTag(R.id.tag_view_click_listener);
		listener.setPicture(picture);

		// load image
		ImageView pictureView = imageView(1);
		// Comparing with the URL tagged on the view skips reloading when a recycled row already
		// shows this picture; TextUtils.equals also treats two nulls as equal.
		String oldUrl = (String) pictureView.getTag(R.id.image_url);
		if (!TextUtils.equals(oldUrl, picture.getPictureUrl())) {
			// Status 0 is set before loading, so a tap before the new load starts shows the
			// loading message rather than the previous picture's state; the URL tag is written
			// before displayImage so the loading listener's URL check matches this load.
			pictureView.setTag(R.id.image_loaded, 0);
			pictureView.setTag(R.id.image_url, picture.getPictureUrl());
			ImageLoader.getInstance().displayImage(picture.getPictureUrl(),
					pictureView, displayOptions,
					new CompactPictureLoadingListener(this, picture.getPictureUrl()));
		}
	}

	@Override
	protected final int[] getChildViewIds() {
		// Order defines the indexes used with view(), imageView() and setText(): 0 caption, 1
		// picture, 2 row container.
		return new int[] { R.id.tile_TextView, R.id.image_ImageView, R.id.ll_list_item };
	}

	@Override
	public final long getItemId(final int position) {
		// The picture's own id serves as the item id.
		return ((JokePicture) getItem(position)).getId();
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		if (!sizeResolved) {
			// find AbsListView
			int myHeight;
			// Climbs the parent chain until it reaches an AbsListView or runs out of parents;
			// parentView ends as null when there is none, and the row size then stays at -1.
			ViewParent parentView = parent;
			while (!(parentView instanceof AbsListView)) {
				if (parentView != null) {
					parentView = parentView.getParent();
				} else {
					parentView = null;
					break;
				}
			}
			if (parentView != null) {
				AbsListView listView = (AbsListView) parentView;
				// Example: a list 1000 px tall and 720 px wide gives rows 720 wide by 800 high;
				// before layout, when height or width is 0, the fallback of 480 by 500 is used.
				myHeight = (int) (listView.getHeight() * 0.8f);
				if (myHeight <= 0 || listView.getWidth() <= 0) {
					itemHeight = 500;
					itemWidth = 480;
				} else {
					itemHeight = myHeight;
					itemWidth = listView.getWidth();
				}
			}
			sizeResolved = true;
		}
		return super.getView(position, convertView, parent);
	}
}
