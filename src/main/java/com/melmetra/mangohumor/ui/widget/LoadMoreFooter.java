/*
 * Concrete footer for a list: it adds and removes the inflated footer view through the adapter. It
 * switches the message between sending_request and end_of_feed while toggling the progress bar's
 * visibility. A click listener can be attached to the content container.
 */
package com.melmetra.mangohumor.ui.widget;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.melmetra.mangohumor.R;
import com.melmetra.mangohumor.ui.adapter.HeaderFooterListAdapter;
import com.github.kevinsawicki.wishlist.ViewUtils;

public final class LoadMoreFooter extends BaseFooter {
	private LinearLayout container;
	private ProgressBar progressBar;
	private TextView messageView;

	public LoadMoreFooter(Context context,
						  HeaderFooterListAdapter<?> adapter) {
		super(context, adapter);
		container = (LinearLayout) finder.find(R.id.ll_footer_content);
		progressBar = (ProgressBar) finder.find(R.id.pb_loading);
		messageView = (TextView) finder.find(R.id.tv_message);
	}

	public void setFooterClickListener(View.OnClickListener listener) {
		// The container is found by id, so this check skips setting the listener when the layout
		// has no ll_footer_content view.
		if (null != this.container) {
			this.container.setOnClickListener(listener);
		}
	}

	@Override
	protected boolean addFooter() {
		adapter.addFooter(footerView);
		return true;
	}

	@Override
	protected boolean removeFooter() {
		// The adapter's result decides whether BaseFooter clears its shown flag.
		return adapter.removeFooter(footerView);
	}

	@Override
	protected boolean showLoading() {
		ViewUtils.setGone(progressBar, true);
		messageView.setText(R.string.sending_request);
		return true;
	}

	@Override
	protected boolean showEnd() {
		ViewUtils.setGone(progressBar, false);
		messageView.setText(R.string.end_of_feed);
		return true;
	}

}
