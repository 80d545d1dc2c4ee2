/*
 * Values with an order that can step to their neighbours, which Span uses to move its bounds.
 */
package com.melmetra.mangohumor.data.paging;

public interface Bounded<T> extends Comparable<T> {
    T previous();
    T next();
}
