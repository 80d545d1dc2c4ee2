/*
 * Checks TimeUtils.formatRelative against the current clock: recent times get elapsed-time labels,
 * older ones a today or yesterday prefix with HH:mm, and earlier dates a month-day or
 * year-month-day form.
 */
package com.melmetra.mangohumor.util;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class TimeUtilsTest {

    @Test
    public void recentTimesCountBackFromNow() {
        long now = System.currentTimeMillis();
        assertEquals("刚刚", TimeUtils.formatRelative(new Date(now - 30000)));
        // The extra 5 seconds keeps the elapsed time off the whole-minute mark.
        assertEquals("5分钟前", TimeUtils.formatRelative(new Date(now - 5 * 60000 - 5000)));
        assertEquals("3小时前", TimeUtils.formatRelative(new Date(now - 3 * 3600000 - 5000)));
        Date future = new Date(now + 3600000);
        assertEquals("今天 " + new SimpleDateFormat("HH:mm").format(future), TimeUtils.formatRelative(future));
    }

    @Test
    public void olderTimesShowTheirDay() {
        Calendar now = Calendar.getInstance();
        Date fiveHoursAgo = new Date(now.getTimeInMillis() - 5 * 3600000);
        Calendar then = Calendar.getInstance();
        then.setTime(fiveHoursAgo);
        // Before 05:00, five hours ago falls on the previous day, so the expected prefix follows
        // the day it lands on.
        String prefix = then.get(Calendar.DAY_OF_YEAR) == now.get(Calendar.DAY_OF_YEAR) ? "今天 " : "昨天 ";
        assertEquals(prefix + new SimpleDateFormat("HH:mm").format(fiveHoursAgo), TimeUtils.formatRelative(fiveHoursAgo));

        Calendar sameYear = Calendar.getInstance();
        sameYear.set(now.get(Calendar.YEAR), Calendar.JANUARY, 5, 8, 7);
        // Only checked once the day of the year passes 7, so the fixed day in early January is
        // neither today nor yesterday.
        if (now.get(Calendar.DAY_OF_YEAR) > 7) {
            assertEquals("1月5日 08:07", TimeUtils.formatRelative(sameYear.getTime()));
        }
        Calendar otherYear = Calendar.getInstance();
        // Calendar.set keeps the current seconds, which the HH:mm form hides.
        otherYear.set(2020, Calendar.NOVEMBER, 23, 14, 5);
        assertEquals("2020年11月23日 14:05", TimeUtils.formatRelative(otherYear.getTime()));
    }
}
