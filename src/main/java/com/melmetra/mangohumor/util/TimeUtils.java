/*
 * Turns dates into short display labels whose words come from string resources at class load, and
 * parses full date-time strings. formatRelative compares the date's age in seconds, its year and
 * its calendar day with the current time to choose among just-ago, minutes, hours, today or
 * yesterday, month-day and year-prefixed forms. formatCompactMonthDayTime supplies the month-day
 * form with leading zeros removed.
 */
package com.melmetra.mangohumor.util;

import android.annotation.SuppressLint;
import android.content.Context;

import com.melmetra.mangohumor.R;
import com.melmetra.mangohumor.UserSession;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

@SuppressLint("SimpleDateFormat")
public final class TimeUtils {
	
	/**
	 * Fields below are read once at class load, so UserSession.context must be set before
	 * TimeUtils is first touched. A null context fails the static initializer.
	 */
	private static Context context = UserSession.context;
	
	private static final String todayPrefix = context.getResources().getString(R.string.time_today_prefix);
	private static final String yesterdayPrefix = context.getResources().getString(R.string.time_yesterday_prefix);
	private static final String hoursAgoSuffix = context.getResources().getString(R.string.time_hours_ago_suffix);
	private static final String minutesAgoSuffix = context.getResources().getString(R.string.time_minutes_ago_suffix);
	private static final String dayLabel = context.getResources().getString(R.string.time_day_label);
	private static final String secondsAgoText = context.getResources().getString(R.string.time_just_ago_label);
	private static final String yearSeparator = context.getResources().getString(R.string.time_year_separator);
	private static final String monthDaySeparator = context.getResources().getString(R.string.time_month_day_separator);
	private static final String dayTimeSeparator = context.getResources().getString(R.string.time_day_time_separator);

	private static final SimpleDateFormat dateMinuteFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
	private static final SimpleDateFormat fullDateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
	private static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
	private static final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm");
	private static final SimpleDateFormat timeWithSecondsFormat = new SimpleDateFormat("HH:mm:ss");
	private static final SimpleDateFormat monthDayTimeFormat = new SimpleDateFormat("MM"+monthDaySeparator+"dd"+dayTimeSeparator+" HH:mm");
	
	public static String formatRelative(Date date) {
		String text = "";

		String year = dateFormat.format(date).substring(0, 4);
		String day = dateFormat.format(date).substring(0, 10);

		Date currentTime = new Date();
		String currentYear = dateFormat.format(currentTime).substring(0, 4);
		currentTime = new Date();
		String currentDay = dateFormat.format(currentTime).substring(0, 10);

		// This is the default result, kept when the date falls in this year and is more than 24
		// hours old; the branches below overwrite it.
		text = formatCompactMonthDayTime(date);
		if (text.charAt(0) == '0') text = text.substring(1);
		String timeText = TimeUtils.timeFormat.format(date);
		long t = date.getTime() / 1000;
		// Both times are cut to whole seconds before subtracting, so cha is the age in seconds and
		// is negative for future dates.
		long cha = System.currentTimeMillis() / 1000 - t;

		// A date in another year always gets the year prefix, whatever its age, because this test
		// runs before the 24-hour check.
		if (!year.equals(currentYear)) {
			text = year + yearSeparator + text;

		} else if (cha <= 86400) { // within 24 hours
			// Between 4 and 24 hours, the calendar day picks the prefix: at 02:00, a date from
			// 21:00 the night before (cha 18000) shows as yesterday.
			if (cha >= 14400) { // not within 4 hours
				if (day.equals(currentDay)) {
					text = todayPrefix + timeText;
				} else {
					text = yesterdayPrefix + timeText;
				}
			} else { // cha < 4 hours
				if (cha >= 3600) { // cha >= 1 hour
					long ii = cha / 3600;
					text = ii + hoursAgoSuffix;
				} else { // cha < 1 hour
					if (cha > 60) { // cha > minute
						// Minutes are rounded down, so cha 125 gives 2; exactly 60 seconds falls
						// through to the just-ago label.
						long ii = cha / 60;
						text = ii + minutesAgoSuffix;
					} else { // cha <= 60
						if (cha > 0) { // cha > 0
							text = secondsAgoText;
						} else { // cha <= 0
							// Reached for a zero or negative age, meaning a date at or after now.
							// It shows as today plus the time, even when it lies on a later day.
							text = todayPrefix + timeText;
						}
					}
				}
			}
		}

		return text;
	}

	public static Date parseFullDateTime(final String fullDateTimeString) throws ParseException {
		return fullDateTimeFormat.parse(fullDateTimeString);
	}

	// Drops a leading zero of the month and of the day, padding the freed tail with spaces
	private static String formatCompactMonthDayTime(Date date) {
		char[] cs = monthDayTimeFormat.format(date).toCharArray();
		int j = 0;
		for (int i = 0; i < cs.length; ++i) {
			// Position 3 holds the day's first digit only when monthDaySeparator is one character.
			// With one-character separators X and Y, 03X07Y 09:05 drops both zeros and comes out
			// as 3X7Y 09:05 after trim.
			if ((i == 0 || i == 3) && cs[i] == '0') continue;
			cs[j++] = cs[i];
		}
		while (j < cs.length) {
			cs[j++] = ' ';
		}
		return String.valueOf(cs).trim();
	}
}
