/*
 * Turns serial day counts, whose whole part counts days and whose fraction is part of a day, into
 * Date and GregorianCalendar values and formatted strings. getCalendar does the shared work, and
 * getDateAndTime and the double formatDate go through it, while getDate repeats only the day step
 * and drops the time. Results use the default time zone.
 */
package com.ibm.sysmgt.capmgt.util;

import java.util.Calendar;
import java.util.GregorianCalendar;

public class DateConversions {

	/////////////////////////////////////////////////
	/**
	 ** Converts a number representing Julian Date (the number of days, since Dec 30, 1899)
	 ** into a java.util.Date object
	 **/
	public static java.util.Date getDate(double julianDate)
	{


			// The small nudge stops a value stored just under a whole number from truncating one
			// day short; the count is then offset from the start date below, so an input of 33
			// gives that start date itself.
			long xlDate = (long) (julianDate+.0001) - 2 - 31;
			// Months are zero-based, so this is 1 February 1900 at midnight.
			Calendar cl = new GregorianCalendar (1900, 1, 1);
			cl.add(Calendar.DATE, (int)xlDate);
			return cl.getTime();

	}


	/////////////////////////////////////////////////
	/**
	 ** Converts a number representing Julian Date (the number of days, since Dec 30, 1899)
	 ** into a java.util.Date object
	 **/
	public static java.util.Date getDateAndTime(double xlDate)
	{
			return getCalendar (xlDate).getTime();
	}

	/////////////////////////////////////////////////
	/**
	 ** Converts a number representing Julian Date (the number of days, since Dec 30, 1899)
	 ** into a GregorianCalendar object
	 **/
	public static GregorianCalendar getCalendar(double xlDate)
	{
			long xlLongTime = (long) xlDate - 2 - 31;
			GregorianCalendar cl = new GregorianCalendar (1900, 1, 1);
			cl.add(Calendar.DATE, (int)xlLongTime);

			// Only the fraction of the day remains, which is scaled by 86400 seconds per day and
			// truncated to whole seconds; the nudge of a thousandth of a second keeps a value stored
			// just under a whole second (or day, which rolls to the next) from losing it.
			double remainder = xlDate - (long)xlDate;

			cl.add(Calendar.SECOND, (int)(remainder*86400.0 + .001));

			return cl;
	}

	/////////////////////////////////////////////////
	/**
	 ** Formats a java.util.Date
	 ** into a String using the format in "pattern"
	 **/
	public static String formatDate(java.util.Date date, String pattern) {
		// A new formatter is built per call; an invalid pattern throws IllegalArgumentException.
		java.text.SimpleDateFormat f = new java.text.SimpleDateFormat(pattern);
		return f.format(date);
	}

	/////////////////////////////////////////////////
	/**
	 ** Converts a number representing Julian Date (the number of days, since Dec 30, 1899)
	 ** into a String using the format in "pattern"
	 **/
	public static String formatDate(double xlDate, String pattern) {
		java.text.SimpleDateFormat f = new java.text.SimpleDateFormat(pattern);
		return f.format(getDateAndTime(xlDate));
	}

}
