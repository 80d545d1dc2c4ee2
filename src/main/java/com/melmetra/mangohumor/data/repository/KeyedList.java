/*
 * Keeps an ordered list of items plus a map from each item's long key to the item, filled together
 * by appendAll and prependAll while holding the list's lock. Subclasses supply the key through
 * getKey. snapshot hands out a copy of the list that is rebuilt only after a change.
 */
package com.melmetra.mangohumor.data.repository;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

public abstract class KeyedList<E> {

	public abstract long getKey(E item);

	protected final List<E> items = new ArrayList<E>();
	
	/**
	 * A later item with an already seen key replaces the earlier map entry, while the list keeps
	 * both items.
	 */
	protected final HashMap<Long, E> indexById = new LinkedHashMap<Long, E>();
	
	private boolean dirty = false;
	private List<E> cachedSnapshot = null;
	
	public final int size() {
		return items.size();
	}
	
	public final E get(int index) {
		return index < 0 || index >= this.size() ? null : items.get(index);
	}

	/**
	 * The same copy is returned on every call until the next append or prepend sets dirty, so
	 * callers share one list between changes.
	 */
	public final List<E> snapshot() {
		synchronized (items) {
			if (this.dirty || this.cachedSnapshot == null) {
				dirty = false;
				this.cachedSnapshot = new ArrayList<E>(items);
			}
			return this.cachedSnapshot;
		}
	}

	public final boolean appendAll(Collection<E> list) {
		synchronized (items) {
			this.dirty = true;
			for (E item : list) {
				indexById.put(this.getKey(item), item);
			}
			return items.addAll(list);
		}
	}
	
	public final boolean prependAll(Collection<E> list) {
		synchronized (items) {
			this.dirty = true;
			for (E item : list) {
				indexById.put(this.getKey(item), item);
			}
			return items.addAll(0, list);
		}
	}
	
}
