/*
 * A long position used as a Span bound. It clamps its steps to the range from 0 to
 * Integer.MAX_VALUE. The static helpers turn a Span's missing bounds into those same limits.
 */
package com.melmetra.mangohumor.data.paging;

public final class Index implements Bounded<Index> {
    private Long value;

    public Index() {}

    public Index(final long value) {
        this.value = value;
    }

    /**
     * A missing span or right bound means no upper limit and yields Integer.MAX_VALUE; otherwise
     * the result is the right index's value.
     */
    public static long upperBound(final Span<Index> span) {
        if ((span == null) || (span.getRight() == null)) {
            return Integer.MAX_VALUE;
        }
        return span.getRight().value;
    }

    /**
     * A missing span or left bound yields 0, the bottom of the range.
     */
    public static long lowerBound(final Span<Index> span) {
        if ((span == null) || (span.getLeft() == null)) {
            return 0;
        }
        return span.getLeft().value;
    }

    @Override
    public Index previous() {
        // Clamped at 0, so Index(0).previous() is Index(0) again.
        return new Index(Math.max(0, value - 1));
    }

    @Override
    public Index next() {
        return new Index(Math.min(Integer.MAX_VALUE, value + 1));
    }

    @Override
    public int compareTo(final Index index) {
        // Any Index sorts after null.
        if (index == null) {
            return 1;
        }
        return value.compareTo(index.value);
    }
}
