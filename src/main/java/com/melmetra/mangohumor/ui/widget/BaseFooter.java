/*
 * Tracks whether a list footer inflated from bar_footer is shown and whether the end of the data
 * has been reached, leaving the adapter and view work to subclasses through four hooks. Each
 * setter returns at once when the state is unchanged and does nothing without an adapter, so the
 * hooks run only on real transitions.
 */
package com.melmetra.mangohumor.ui.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.melmetra.mangohumor.R;
import com.melmetra.mangohumor.ui.adapter.HeaderFooterListAdapter;
import com.github.kevinsawicki.wishlist.ViewFinder;

public abstract class BaseFooter {
	protected final View footerView;
	protected final ViewFinder finder;
	/** whether the footer/progressbar has been added to the data list **/
	private boolean footerShown;
	/** whether has all the data loaaded, to update the message textView **/
	private boolean end;
	protected HeaderFooterListAdapter<?> adapter;

	public BaseFooter(Context context, HeaderFooterListAdapter<?> adapter) {
		footerView = LayoutInflater.from(
				context).inflate(R.layout.bar_footer, null);
		finder = new ViewFinder(footerView);
		this.adapter = adapter;
	}

	public final BaseFooter setFooterShown(boolean shown) {
		if (this.footerShown == shown)
			return this;
		if (this.adapter != null) {
			if (shown) {
				this.addFooter();
				this.footerShown = true;
			} else {
				// The shown flag is cleared only when removal reports success, so a failed removal
				// keeps the footer counted as shown and a later call tries again.
				if (this.removeFooter()) {
					this.footerShown = false;
				}
			}
		}
		return this;
	}

	protected abstract boolean addFooter();

	protected abstract boolean removeFooter();

	public final BaseFooter setEnd(boolean end) {
		if (this.end == end)
			return this;
		if (this.adapter != null) {
			if (end) {
				this.showEnd();
				this.end = true;
			} else {
				this.showLoading();
				this.end = false;
			}
		}
		return this;
	}

	protected abstract boolean showEnd();

	protected abstract boolean showLoading();
}
