/*
 * Wraps a BaseAdapter in a HeaderViewListAdapter while keeping its own references to the header
 * and footer lists, so views can be added after construction. Each add, and each successful
 * remove, notifies the inner adapter. Observers registered through this wrapper then see that
 * positions have shifted. isEmpty reports only on the inner adapter, so a list with headers but no
 * items still counts as empty.
 */
package com.melmetra.mangohumor.ui.adapter;

import android.view.View;
import android.widget.BaseAdapter;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.ListView.FixedViewInfo;

import java.util.ArrayList;

public final class HeaderFooterListAdapter<E extends BaseAdapter> extends
		HeaderViewListAdapter {
	private final ListView listView;
	private final E adapter;
	private final ArrayList<FixedViewInfo> headers;
	private final ArrayList<FixedViewInfo> footers;

	public HeaderFooterListAdapter(ListView listView, E adapter) {
		// The two new lists are handed to the superclass and also kept in fields, so addHeader and
		// addFooter can append to them later.
		this(new ArrayList<FixedViewInfo>(), new ArrayList<FixedViewInfo>(),
				listView, adapter);
	}

	private HeaderFooterListAdapter(ArrayList<FixedViewInfo> headers,
			ArrayList<FixedViewInfo> footers, ListView listView, E adapter) {
		super(headers, footers, adapter);
		this.headers = headers;
		this.footers = footers;
		this.listView = listView;
		this.adapter = adapter;
	}

	public final E getInnerAdapter() {
		return adapter;
	}

	public final HeaderFooterListAdapter<E> addHeader(View view) {
		// FixedViewInfo is an inner class of ListView, so it needs the ListView instance to be
		// created; added headers carry no data and cannot be selected.
		FixedViewInfo fixedViewInfo = listView.new FixedViewInfo();
		fixedViewInfo.view = view;
		fixedViewInfo.data = null;
		fixedViewInfo.isSelectable = false;
		headers.add(fixedViewInfo);
		// Notifying the inner adapter tells observers registered through this wrapper that the
		// item positions have moved.
		adapter.notifyDataSetChanged();
		return this;
	}

	/**
	 * Same steps as addHeader, applied to the footer list; calls can be chained because this
	 * adapter is returned.
	 */
	public final HeaderFooterListAdapter<E> addFooter(View view) {
		FixedViewInfo fixedViewInfo = listView.new FixedViewInfo();
		fixedViewInfo.view = view;
		fixedViewInfo.data = null;
		fixedViewInfo.isSelectable = false;
		footers.add(fixedViewInfo);
		adapter.notifyDataSetChanged();
		return this;
	}

	@Override
	public final ListAdapter getWrappedAdapter() {
		return adapter;
	}

	@Override
	public final boolean isEmpty() {
		// Headers and footers are ignored here; only the wrapped adapter's items decide emptiness.
		return adapter.isEmpty();
	}

	@Override
	public final boolean removeFooter(View view) {
		// The superclass returns false when the view is not a footer, and a notification is sent
		// only for a real removal.
		boolean result = super.removeFooter(view);
		if (result) {
			adapter.notifyDataSetChanged();
		}
		return result;
	}

	@Override
	public final boolean removeHeader(View view) {
		boolean result = super.removeHeader(view);
		if (result) {
			adapter.notifyDataSetChanged();
		}
		return result;
	}
}
