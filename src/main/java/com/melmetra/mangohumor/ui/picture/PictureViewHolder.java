/*
 * Builds one list item for a JokePicture. The constructor inflates the layout, fills in author,
 * content, relative time and counts, and starts the picture and avatar loads; addHeader then
 * inserts the view into the adapter. The picture view carries the image_loaded and image_url tags,
 * which PictureLoadListener updates and PictureClickListener reads through this holder's activity
 * and joke fields.
 */
package com.melmetra.mangohumor.ui.picture;

import android.app.Activity;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.melmetra.mangohumor.data.bean.JokePicture;
import com.melmetra.mangohumor.R;
import com.melmetra.mangohumor.ui.adapter.HeaderFooterListAdapter;
import com.melmetra.mangohumor.util.TimeUtils;
import com.github.kevinsawicki.wishlist.ViewFinder;
import com.github.kevinsawicki.wishlist.ViewUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

/**
 * Inflates and binds the list item view of a {@link JokePicture}.
 */
public final class PictureViewHolder {
	/** host activity */
	Activity activity;
	/** the item data **/
	JokePicture joke;
	/** itemView inflated view **/
	private View itemView;
	/** finder for the child views of the item view */
	protected ViewFinder viewFinder;
	/** adapter the item view is added to **/
	private HeaderFooterListAdapter<?> adapter;
	/** whether the item view has been added to the adapter **/
	private boolean added;

	/**
	 * Create holder for joke picture view
	 *
	 * @param joke
	 */
	public PictureViewHolder(final Activity activity, final JokePicture joke,
							 HeaderFooterListAdapter<?> adapter) {
		this.adapter = adapter;
		this.joke = joke;
		this.activity = activity;
		// Inflated with a null parent, so the root's own layout attributes are not applied here;
		// the view gets a parent only through addHeader.
		itemView = LayoutInflater.from(this.activity).inflate(R.layout.item_picture,
				null);
		viewFinder = new ViewFinder(itemView);
		// A null or empty author hides the author line instead of showing blank text.
		if (TextUtils.isEmpty(this.joke.getAuthor()))
			ViewUtils.setGone(viewFinder.find(R.id.tv_author), true);
		else
			viewFinder.setText(R.id.tv_author, this.joke.getAuthor());
		viewFinder.setText(R.id.tv_content, this.joke.getContent());
		viewFinder.setText(R.id.tv_time,
				TimeUtils.formatRelative(this.joke.getPostTime()));
		bindCounts();
		ImageView ivPic = viewFinder.imageView(R.id.iv_picture);
		// Setting state 0 before displayImage gives the click listener a defined state even before
		// the loader reports a start.
		ivPic.setTag(R.id.image_loaded, 0);
		ivPic.setTag(R.id.image_url, joke.getPictureUrl());
		ivPic.setOnClickListener(new PictureClickListener(this));
		ImageLoader.getInstance().displayImage(this.joke.getPictureUrl(),
				ivPic,
				PictureViewHolder.DISPLAY_OPTIONS,
				new PictureLoadListener(this, this.joke.getPictureUrl()));
		ImageLoader.getInstance().displayImage(this.joke.getAuthorAvatarUrl(),
				viewFinder.imageView(R.id.author_avatar),
				AVATAR_DISPLAY_OPTIONS);
	}

	/**
	 * add the item view to the adapter, once
	 *
	 * @return this holder
	 */
	public PictureViewHolder addHeader() {
		// The added flag turns repeated calls into no-ops, so the same view is never added to the
		// adapter twice.
		if (!added) {
			adapter.addHeader(itemView);
			added = true;
		}
		return this;
	}

	/**
	 * Can be called again after the praise or share count changes, to refresh only the counts
	 * line. R.string.counts receives the praise count first, then the share count.
	 */
	public void bindCounts() {
		((TextView) viewFinder.find(R.id.tv_counts))
				.setText(activity.getString(R.string.counts,
						this.joke.getPraiseCount(),
						this.joke.getShareCount()));
	}

	/**
	 * Picture loads cache to disc, clear the view before loading, decode as RGB_565, and show the
	 * same error icon on failure or an empty URL.
	 */
	private static DisplayImageOptions DISPLAY_OPTIONS = new DisplayImageOptions.Builder()
			.showImageOnFail(R.drawable.ic_error_outline_gray_24dp)
			.showImageForEmptyUri(R.drawable.ic_error_outline_gray_24dp)
			.cacheOnDisc()
			.resetViewBeforeLoading()
			.bitmapConfig(Bitmap.Config.RGB_565)
			.imageScaleType(ImageScaleType.EXACTLY)
			.build();

	/**
	 * Avatars show the account icon as a stub while loading and also on failure or an empty URL,
	 * and are scaled with EXACTLY_STRETCHED.
	 */
	private static DisplayImageOptions AVATAR_DISPLAY_OPTIONS = new DisplayImageOptions.Builder()
			.showStubImage(R.drawable.ic_account_circle_gray_36dp)
			.showImageOnFail(R.drawable.ic_account_circle_gray_36dp)
			.showImageForEmptyUri(R.drawable.ic_account_circle_gray_36dp)
			.cacheOnDisc()
			.resetViewBeforeLoading()
			.bitmapConfig(Bitmap.Config.RGB_565)
			.imageScaleType(ImageScaleType.EXACTLY_STRETCHED)
			.build();
}
