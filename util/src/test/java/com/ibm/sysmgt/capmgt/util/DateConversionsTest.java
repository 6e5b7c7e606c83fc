/*
 * Checks conversions of serial day numbers, whole days plus a fraction of a day, into dates, times
 * and calendars.
 */
package com.ibm.sysmgt.capmgt.util;

import static org.junit.Assert.assertEquals;

import java.util.Calendar;
import java.util.GregorianCalendar;

import org.junit.Test;

public class DateConversionsTest {

	@Test
	public void serialDaysBecomeDatesAndTimes() {
		// getDate drops the fraction, while formatDate of the number keeps it: 0.75 of a day is 18
		// hours.
		assertEquals("2023-03-15 00:00:00", DateConversions.formatDate(DateConversions.getDate(45000.75), "yyyy-MM-dd HH:mm:ss"));
		assertEquals("1900-02-01", DateConversions.formatDate(DateConversions.getDate(33), "yyyy-MM-dd"));
		assertEquals("2023-03-15 12:00:00", DateConversions.formatDate(DateConversions.getDateAndTime(45000.5), "yyyy-MM-dd HH:mm:ss"));
		assertEquals("2023-03-15 18:00:00", DateConversions.formatDate(45000.75, "yyyy-MM-dd HH:mm:ss"));
		GregorianCalendar calendar = DateConversions.getCalendar(36526.25);
		assertEquals(2000, calendar.get(Calendar.YEAR));
		assertEquals(Calendar.JANUARY, calendar.get(Calendar.MONTH));
		assertEquals(1, calendar.get(Calendar.DATE));
		// 0.25 of a day is 6 hours.
		assertEquals(6, calendar.get(Calendar.HOUR_OF_DAY));
		assertEquals(0, calendar.get(Calendar.SECOND));
	}

	@Test
	public void aValueJustUnderAWholeDayOrSecondKeepsIt() {
		// One second is 1/86400 of a day; a value 1e-9 of a day, about 86 microseconds, under a
		// whole day or second is expected to reach it.
		assertEquals("2023-03-16", DateConversions.formatDate(DateConversions.getDate(45000.99999999), "yyyy-MM-dd"));
		assertEquals("06:00:01", DateConversions.formatDate(45000.25 + 1 / 86400.0 - 1e-9, "HH:mm:ss"));
	}

	@Test
	public void aDayFractionIsTruncatedToTheSecondOfThatDay() {
		// 0.99995 of a day is 86395.68 seconds, truncated to 86395, which is 23:59:55; likewise
		// 0.6 second past noon is dropped.
		assertEquals("2023-03-15 23:59:55", DateConversions.formatDate(45000.99995, "yyyy-MM-dd HH:mm:ss"));
		assertEquals("12:00:00", DateConversions.formatDate(45000.5 + 0.6 / 86400.0, "HH:mm:ss"));
	}
}
