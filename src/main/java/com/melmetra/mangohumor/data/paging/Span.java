/*
 * A pair of optional bounds with a capacity of 8 by default, passed along when the next span is
 * built. The shift methods build the neighbouring span by stepping one bound past the current edge
 * and leaving the other bound open. For example, a span with right = Index(9) shifts to left =
 * Index(10), right = null.
 */
package com.melmetra.mangohumor.data.paging;

import java.io.Serializable;

public final class Span<T extends Bounded<T>> implements Serializable {
    /**
     * Copied unchanged into every shifted span.
     */
    private int depth = 0;
    private int capacity = 8;
    private T left = null;
    private T right = null;

    public Span() {}

    private Span(final int depth, final int capacity, final T left, final T right) {
        this.depth = depth;
        this.capacity = capacity;
        this.left = left;
        this.right = right;
    }

    public final T getLeft() {
        return left;
    }

    public final void setLeft(final T left) {
        this.left = left;
    }

    public final T getRight() {
        return right;
    }

    public final void setRight(final T right) {
        this.right = right;
    }

    public final int getCapacity() {
        return capacity;
    }

    // Span that starts just after the current right bound.
    public final Span<T> shiftLeft() {
        T shiftedLeft = null;
        // With no right bound, the new span has no bounds at all.
        if (right != null) {
            shiftedLeft = right.next();
        }
        return new Span<T>(depth, capacity, shiftedLeft, null);
    }

    // Span that ends just before the current left bound.
    public final Span<T> shiftRight() {
        T shiftedRight = null;
        // Example: left = Index(5) gives a span with left null and right Index(4).
        if (left != null) {
            shiftedRight = left.previous();
        }
        return new Span<T>(depth, capacity, null, shiftedRight);
    }
}
