package com.melmetra.mangohumor.ui.adapter;

import android.app.Activity;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.widget.ImageView;

import com.melmetra.mangohumor.data.bean.JokePictureReply;
import com.melmetra.mangohumor.util.TimeUtils;
import com.github.kevinsawicki.wishlist.SingleTypeAdapter;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

/**
 * Reply rows show avatar, author, content, relative post time and floor number.
 */
public final class JokePictureReplyAdapter extends SingleTypeAdapter {
	private Activity activity;

	private DisplayImageOptions displayOptions;

	public JokePictureReplyAdapter(Activity activity) {
		super(activity, 2130903073);
		this.activity = activity;

		// The same drawable is shown while loading, on failure and for an empty URL.
		displayOptions = new DisplayImageOptions.Builder()
				.cacheInMemory().cacheOnDisc().resetViewBeforeLoading()
				.bitmapConfig(Bitmap.Config.RGB_565)
				.showStubImage(2130837700)
				.showImageOnFail(2130837700)
				.showImageForEmptyUri(2130837700)
				.imageScaleType(ImageScaleType.EXACTLY_STRETCHED).build();
	}

	@Override
	protected final void update(int position, Object item) {
		JokePictureReply reply = (JokePictureReply) item;

		setText(1, reply.getAuthor());
		setText(2, reply.getContent());
		setText(3, TimeUtils.formatRelative(reply.getPostTime()));
		// floor number
		setText(4, activity.getString(2131165237, position + 1));

		ImageView avatarView = imageView(0);
		String oldUrl = (String) avatarView.getTag(2131296273);
		// The avatar reloads only when its URL changes. Unlike picture rows, no load status is
		// tracked.
		if (!TextUtils.equals(oldUrl, reply.getAuthorAvatarUrl())) {
			avatarView.setTag(2131296273, reply.getAuthorAvatarUrl());
			ImageLoader.getInstance().displayImage(reply.getAuthorAvatarUrl(),
					avatarView, displayOptions);
		}
	}

	@Override
	protected final int[] getChildViewIds() {
		return new int[] { 2131296323, 2131296324, 2131296340, 2131296325,
				2131296338 };
	}

	@Override
	public final long getItemId(final int position) {
		return ((JokePictureReply) getItem(position)).getId();
	}
}
