/*
 * Binds JokePicture items to full list rows with a caption, praise and share counts, the picture,
 * praise and collect checkboxes, and share and reply buttons. The row size is resolved once in
 * getView from the enclosing AbsListView and applied in initialize to rows created afterwards.
 * Each row gets one JokePictureActionListener when it is created; the listener is kept as a tag
 * and pointed at the current picture in update. PictureLoadingListener writes the image's load
 * status into tags that the action listener reads. The task field holds the latest praise request
 * so that the action listener can refuse a new one while it runs.
 */
package com.melmetra.mangohumor.ui.adapter;

import android.app.Activity;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.AbsListView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.melmetra.mangohumor.R;
import com.melmetra.mangohumor.data.bean.JokePicture;
import com.melmetra.mangohumor.task.PictureTask;
import com.github.kevinsawicki.wishlist.SingleTypeAdapter;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;

import java.util.Collection;

public final class JokePictureAdapter extends SingleTypeAdapter {
	/**
	 * Package-visible so the listeners can show messages and start activities from it.
	 */
	Activity activity;
	/**
	 * Latest praise request for the whole list; null until the first praise, and read and replaced
	 * only by JokePictureActionListener.
	 */
	PictureTask task;

	// image loader
	private DisplayImageOptions displayOptions;

	// item size
	private int itemWidth = -1;
	private int itemHeight = -1;
	/**
	 * Becomes true after the first getView whether or not a list ancestor was found, so the size
	 * is never recomputed, even if the list later resizes.
	 */
	private boolean sizeResolved = false;

	public JokePictureAdapter(Activity activity, Collection<JokePicture> items) {
		super(activity, R.layout.joke_picture_item);
		this.activity = activity;

		// Error icon for a failed or empty URL, memory and disk caching, a 200 ms delay before
		// loading, view reset, a 500 ms fade-in, RGB_565 bitmaps and stretching to the view's
		// exact size.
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

	void bindCounts(TextView countsView, JokePicture picture) {
		// Fills R.string.counts with the praise count followed by the share count; it runs on each
		// bind and again from the listener after a praise or a first share changes a count.
		countsView.setText(activity.getString(R.string.counts,
				picture.getPraiseCount(), picture.getShareCount()));
	}

	@Override
	protected final View initialize(View customView) {
		View result = super.initialize(customView);

		// set size
		if (itemWidth != -1 && itemHeight != -1) {
			// Applied only once getView has resolved both dimensions; rows inflated earlier keep
			// the layout's own size.
			result.setLayoutParams(new AbsListView.LayoutParams(itemWidth,
					itemHeight));
		}
		// set listener on picture, share and comment views
		JokePictureActionListener listener = new JokePictureActionListener(this);
		// Indexes follow getChildViewIds: 2 picture, 5 share, 6 reply, 7 row container, 8 outer
		// layout; the listener's onClick has no branch for the outer layout id, so a click there
		// does nothing.
		view(2).setOnClickListener(listener);
		view(5).setOnClickListener(listener);
		view(6).setOnClickListener(listener);
		view(7).setOnClickListener(listener);
		view(8).setOnClickListener(listener);
		// Kept on the row so update can fetch this listener and point it at the recycled row's
		// current picture.
		result.setTag(R.id.tag_view_click_listener, listener);
		return result;
	}

	@Override
	protected final void update(int position, Object item) {
		JokePicture picture = (JokePicture) item;

		setText(0, picture.getContent());
		JokePictureActionListener listener = (JokePictureActionListener) updater.view
				.getTag(R.id.tag_view_click_listener);
		listener.setPicture(picture);

		// load image
		ImageView pictureView = imageView(2);
		// An unchanged URL skips reloading when a recycled row already shows this picture;
		// TextUtils.equals treats two nulls as equal.
		String oldUrl = (String) pictureView.getTag(R.id.image_url);
		if (!TextUtils.equals(oldUrl, picture.getPictureUrl())) {
			// Status 0 is set before loading, and the URL tag before displayImage, so
			// PictureLoadingListener's URL check matches this load and a tap before it starts
			// shows the loading message.
			pictureView.setTag(R.id.image_loaded, 0);
			pictureView.setTag(R.id.image_url, picture.getPictureUrl());
			ImageLoader.getInstance().displayImage(picture.getPictureUrl(),
					pictureView, displayOptions,
					new PictureLoadingListener(this, picture.getPictureUrl()));
		}

		TextView countsView = (TextView) view(1);
		bindCounts(countsView, picture);

		CheckBox praiseBox = (CheckBox) view(3);
		// The listener is detached before setChecked, so restoring a recycled box to this
		// picture's state is not treated as a user tap that starts a praise or a save.
		praiseBox.setOnCheckedChangeListener(null);
		praiseBox.setChecked(picture.isPraised());
		praiseBox.setOnCheckedChangeListener(listener);
		// The praise box and share button carry the counts view so the listener can refresh the
		// counts without looking the row up again.
		praiseBox.setTag(countsView);

		CheckBox collectBox = (CheckBox) view(4);
		collectBox.setOnCheckedChangeListener(null);
		collectBox.setChecked(picture.isCollected());
		collectBox.setOnCheckedChangeListener(listener);

		view(5).setTag(countsView);
	}

	@Override
	protected final int[] getChildViewIds() {
		// Order defines the indexes used with view(), imageView() and setText(): 0 caption, 1
		// counts, 2 picture, 3 praise, 4 collect, 5 share, 6 reply, 7 row container, 8 outer
		// layout.
		return new int[] { R.id.tile_TextView, R.id.status_TextView, R.id.image_ImageView, R.id.cb_praise,
				R.id.cb_collect, R.id.ib_share, R.id.ib_reply, R.id.ll_list_item, R.id.rl_layout };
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
			// Climbs the parent chain until it reaches an AbsListView or runs out of parents; with
			// none found, parentView is null and the size stays at -1.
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
				// before layout, when height or width is 0, the fallback is 480 by 500.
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
