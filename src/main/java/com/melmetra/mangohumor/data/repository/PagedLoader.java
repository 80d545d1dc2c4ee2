/*
 * Fills a KeyedList page by page. Each of refresh, loadMore and loadOlder first asks the local
 * store for a Span of cursor keys, falls back to the network only when that returns nothing, saves
 * any network results, and then adds them to the list. After any non-empty load, the cursor bounds
 * are reset from the two ends of the list. Only loadOlder clears hasMore, and it does so when both
 * sources return nothing.
 */
package com.melmetra.mangohumor.data.repository;

import com.melmetra.mangohumor.data.paging.Bounded;
import com.melmetra.mangohumor.data.paging.Span;

import java.util.List;

public abstract class PagedLoader<E, K extends Bounded<K>> extends KeyedList<E> {

    protected Span<K> cursor = new Span<K>();

    protected abstract K toCursorKey(E item);

    protected abstract List<E> queryLocal(Span<K> span, boolean forward) throws LoadException;

    protected abstract List<E> queryNet(Span<K> span, boolean forward) throws LoadException;

    protected abstract void saveAll(List<E> list);

    /**
     * Left takes the key of the last item and right takes the key of the first. With an empty list
     * the cursor keeps its old bounds.
     */
    private void updateCursorBounds() {
        int size = this.size();
        if (size > 0) {
            this.cursor.setLeft(this.toCursorKey(this.get(size - 1)));
            this.cursor.setRight(this.toCursorKey(this.get(0)));
        }
    }

    public final void refresh() throws LoadException {
        List<E> result = null;
        Span<K> span = this.cursor;
        result = queryLocal(span, true);
        if (result.isEmpty()) {
            result = queryNet(span, true);
            if (!result.isEmpty()) {
                this.saveAll(result);
            }
        }

        if (!result.isEmpty()) {
            this.appendAll(result);
            updateCursorBounds();
        }
    }

    public final void loadMore() throws LoadException {
        List<E> result = null;
        // Unlike the other loads, this one queries with forward false and puts its results at the
        // front of the list rather than the end.
        Span<K> span = this.cursor.shiftLeft();
        result = queryLocal(span, false);
        if (result.isEmpty()) {
            result = queryNet(span, false);
            if (!result.isEmpty()) {
                this.saveAll(result);
            }
        }

        if (!result.isEmpty()) {
            this.prependAll(result);
            updateCursorBounds();
        }
    }

    protected boolean hasMore = true;

    public final boolean hasMore() {
        return this.hasMore;
    }

    public final void loadOlder() throws LoadException {
        List<E> result = null;
        // This is the only load that reports exhaustion: an empty network answer here sets hasMore
        // to false for good.
        Span<K> span = this.cursor.shiftRight();
        result = queryLocal(span, true);
        if (result.isEmpty()) {
            result = queryNet(span, true);
            if (!result.isEmpty()) {
                this.saveAll(result);
            } else {
                this.hasMore = false;
            }
        }

        if (!result.isEmpty()) {
            this.appendAll(result);
            updateCursorBounds();
        }
    }

}
