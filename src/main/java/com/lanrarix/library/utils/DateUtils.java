/*
 * Formats dates to text and parses text into dates with SimpleDateFormat, storing parse results in
 * a calendar the caller supplies. A new formatter is built on every call, so calls share no
 * formatter state.
 */
package com.lanrarix.library.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DateUtils {

  public static String stringFromDate(Date date, String pattern) {
    return stringFromDate(date, pattern, Locale.getDefault());
  }

  /**
   * The locale decides localized names in the pattern, such as month or weekday names.
   */
  public static String stringFromDate(Date date,
                                      String pattern,
                                      Locale locale) {
    SimpleDateFormat sdf = new SimpleDateFormat(pattern, locale);
    return sdf.format(date);
  }

  /**
   * Parses in the given zone, or the default zone when it is null, then moves the calendar to that
   * instant and returns it. Returns null for unparsable text or a NullPointerException from a null
   * argument.
   */
  public static Date dateFromString(Calendar calendar,
                                    String dateString,
                                    String pattern,
                                    TimeZone TIMEZONE) {
    try {
      SimpleDateFormat df = new SimpleDateFormat(pattern);
      if (TIMEZONE == null) {
        TIMEZONE = TimeZone.getDefault();
      }
      df.setTimeZone(TIMEZONE);
      Date date = df.parse(dateString);
      if (date != null) {
        // Only the calendar's instant changes; it keeps its own time zone, so its fields read in
        // that zone.
        calendar.setTimeInMillis(date.getTime());
        Logger.d("DateFromString", "" +
            df.getTimeZone().getID() + " > " + calendar.getTimeZone().getID() + " : " +
            date.toString() + " > " + calendar.getTime().toString());
        return calendar.getTime();
      }
    } catch (ParseException | NullPointerException ignored) {
    }
    return null;
  }

  public static Date dateFromUTC(Calendar calendar, String dateString, String pattern) {
    return dateFromString(calendar, dateString, pattern, TimeZone.getTimeZone("UTC"));
  }

}
