/*
 * Binds JokePictureReply items to rows showing the author's avatar, name, reply text, relative
 * post time and a floor number. Avatars load through the shared ImageLoader with the launcher icon
 * as placeholder and fallback, and a row reloads its avatar only when the URL changes. Unlike the
 * picture adapters, it takes no items in its constructor, so the caller supplies them afterwards.
 */
package com.melmetra.mangohumor.ui.adapter;

import android.app.Activity;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.widget.ImageView;

import com.melmetra.mangohumor.R;
import com.melmetra.mangohumor.data.bean.JokePictureReply;
import com.melmetra.mangohumor.util.TimeUtils;
import com.github.kevinsawicki.wishlist.SingleTypeAdapter;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

public final class JokePictureReplyAdapter extends SingleTypeAdapter {
	private Activity activity;

	private DisplayImageOptions displayOptions;

	public JokePictureReplyAdapter(Activity activity) {
		super(activity, R.layout.joke_picture_reply_item);
		this.activity = activity;

		// The launcher icon shows while loading, on failure and for an empty URL; images are
		// cached in memory and on disc, decoded as RGB_565 and stretched to the view.
		displayOptions = new DisplayImageOptions.Builder()
				.cacheInMemory().cacheOnDisc().resetViewBeforeLoading()
				.bitmapConfig(Bitmap.Config.RGB_565)
				.showStubImage(R.drawable.ic_launcher)
				.showImageOnFail(R.drawable.ic_launcher)
				.showImageForEmptyUri(R.drawable.ic_launcher)
				.imageScaleType(ImageScaleType.EXACTLY_STRETCHED).build();
	}

	@Override
	protected final void update(int position, Object item) {
		JokePictureReply reply = (JokePictureReply) item;

		// Indexes follow getChildViewIds: 0 avatar, 1 name, 2 content, 3 date, 4 floor.
		setText(1, reply.getAuthor());
		setText(2, reply.getContent());
		// The floor shown next is the list position plus one, so the first reply is floor 1.
		setText(3, TimeUtils.formatRelative(reply.getPostTime()));
		// floor number
		setText(4, activity.getString(R.string.floor, position + 1));

		ImageView avatarView = imageView(0);
		// An unchanged URL skips reloading when a recycled row rebinds the same avatar; no
		// load-status tag is kept, since nothing in this adapter reads one.
		String oldUrl = (String) avatarView.getTag(R.id.image_url);
		if (!TextUtils.equals(oldUrl, reply.getAuthorAvatarUrl())) {
			avatarView.setTag(R.id.image_url, reply.getAuthorAvatarUrl());
			ImageLoader.getInstance().displayImage(reply.getAuthorAvatarUrl(),
					avatarView, displayOptions);
		}
	}

	@Override
	protected final int[] getChildViewIds() {
		return new int[] { R.id.avatar_ImageView, R.id.name_TextView, R.id.reply_content_TextView, R.id.date_TextView,
				R.id.tv_list_item_position };
	}

	@Override
	public final long getItemId(final int position) {
		// The reply's own id serves as the item id.
		return ((JokePictureReply) getItem(position)).getId();
	}
}
