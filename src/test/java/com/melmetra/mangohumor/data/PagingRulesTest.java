/*
 * Checks the paging rules without Android. It covers how an open or null span reads as the full
 * index range and how a span shifts to the page just newer or just older than itself. It also
 * covers how index steps clamp at both ends and how an index compares with null. Finally it checks
 * that JokePicture's praise, share and reply flags move their counts only on a real change.
 */
package com.melmetra.mangohumor.data;

import com.melmetra.mangohumor.data.bean.JokePicture;
import com.melmetra.mangohumor.data.paging.Index;
import com.melmetra.mangohumor.data.paging.Span;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class PagingRulesTest {

    @Test
    public void openSpanReadsAsTheWholeRange() {
        // A span with no bounds, and a null span, both read as 0 up to Integer.MAX_VALUE.
        assertEquals(0, Index.lowerBound(new Span<Index>()));
        assertEquals(Integer.MAX_VALUE, Index.upperBound(new Span<Index>()));
        assertEquals(0, Index.lowerBound(null));
        assertEquals(Integer.MAX_VALUE, Index.upperBound(null));
    }

    @Test
    public void shiftsStartAfterTheRightBoundAndEndBeforeTheLeftBound() {
        // From the span [5, 9], the newer page starts at 10 and is open above. The older page ends
        // at 4, is open below and has a capacity of 8.
        Span<Index> span = new Span<Index>();
        span.setLeft(new Index(5));
        span.setRight(new Index(9));

        Span<Index> newer = span.shiftLeft();
        assertEquals(10, Index.lowerBound(newer));
        assertNull(newer.getRight());
        Span<Index> older = span.shiftRight();
        assertNull(older.getLeft());
        assertEquals(4, Index.upperBound(older));
        assertEquals(8, older.getCapacity());

        // A span with no bounds has nothing to shift from, so both of its ends stay null.
        Span<Index> open = new Span<Index>().shiftLeft();
        assertNull(open.getLeft());
        assertNull(open.getRight());
    }

    @Test
    public void indexStepsClampAndNullSortsFirst() {
        // Stepping below 0 stays at 0, and stepping above Integer.MAX_VALUE stays at MAX_VALUE, so
        // neither end overflows.
        assertEquals(0, Index.upperBound(spanTo(new Index(0).previous())));
        assertEquals(Integer.MAX_VALUE, Index.upperBound(spanTo(new Index(Integer.MAX_VALUE).next())));
        assertTrue(new Index(3).compareTo(new Index(4)) < 0);
        // Any index compares above null, so null sorts first.
        assertTrue(new Index(3).compareTo(null) > 0);
    }

    @Test
    public void jokePictureFlagsMoveTheirCountsOnce() {
        JokePicture picture = new JokePicture();
        // Setting the same praise state twice moves the count only once: from 0 to 1, then back to
        // 0.
        picture.setPraised(true);
        picture.setPraised(true);
        assertEquals(1, picture.getPraiseCount());
        picture.setPraised(false);
        picture.setPraised(false);
        assertEquals(0, picture.getPraiseCount());

        // Sharing twice counts one share and leaves the shared flag set.
        picture.setShared();
        picture.setShared();
        assertEquals(1, picture.getShareCount());
        assertTrue(picture.isShared());

        // setReplyed adds one to 5 only the first time. A later setReplyCount overwrites the count
        // but keeps the replied flag set.
        picture.setReplyCount(5);
        picture.setReplyed();
        picture.setReplyed();
        assertEquals(6, picture.getReplyCount());
        picture.setReplyCount(2);
        assertTrue(picture.isReplyed());
        assertEquals(2, picture.getReplyCount());
    }

    private static Span<Index> spanTo(Index right) {
        Span<Index> span = new Span<Index>();
        span.setRight(right);
        return span;
    }
}
