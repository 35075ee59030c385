/*
 * Formats amounts as currency text, hashes strings with MD5, truncates Calendar values to the hour
 * or day and replaces null strings with empty ones.
 */
package com.lanrarix.library.utils;

import java.nio.charset.StandardCharsets;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Calendar;
import java.util.Date;

public class ValuesUtils {

  public static String getAmount(Object amount,
                                 String... data) {
    return getAmount(amount, true, data);
  }

  /**
   * data[0] is the currency suffix and data[1] the symbol; missing entries use defaults, null
   * entries become empty, and an empty currency drops the suffix. For example -1234.6 with no data
   * gives "-$1,234.60 MXN", and with showDecimals false and data "" gives "-$1,235".
   */
  public static String getAmount(Object amount,
                                 boolean showDecimals,
                                 String... data) {
    String pattern = "###,##0";
    // The value passes through a double, so amounts beyond about fifteen significant digits lose
    // precision. It throws NumberFormatException for non-numeric text.
    double a = Double.valueOf(amount.toString());
    DecimalFormatSymbols symbols = new DecimalFormatSymbols();
    symbols.setDecimalSeparator('.');
    symbols.setGroupingSeparator(',');
    if (showDecimals) {
      pattern += ".00";
    }
    DecimalFormat format = new DecimalFormat(pattern, symbols);
    // The absolute value is formatted and the sign is put before the symbol, so negatives read
    // "-$5.00" rather than "$-5.00".
    String value = format.format(Math.abs(a));
    String currency = data.length > 0 ? notNull(data[0]) : "MXN";
    String symbol = data.length > 1 ? notNull(data[1]) : "$";
    String negative = a < 0 ? "-" : "";
    String currency_format = currency.isEmpty() ? "" : " " + currency;
    return String.format("%s%s%s%s", negative, symbol, value, currency_format);
  }

  public static String md5(String md5) {
    try {
      java.security.MessageDigest md = java.security.MessageDigest.getInstance("MD5");
      byte[] array = md.digest(md5.getBytes(StandardCharsets.UTF_8));
      StringBuilder sb = new StringBuilder();
      for (byte anArray : array) {
        // OR-ing with 0x100 forces three hex digits, and substring(1, 3) keeps the last two, so
        // each byte becomes exactly two lowercase digits: 0x0A gives "10a", then "0a".
        sb.append(Integer.toHexString((anArray & 0xFF) | 0x100).substring(1, 3));
      }
      return sb.toString();
    } catch (java.security.NoSuchAlgorithmException ignored) {
    }
    // Reached only when MD5 is unavailable.
    return null;
  }


  /**
   * Zeroes the hour on the copy returned by toExactHour; the passed calendar is also truncated to
   * the hour but keeps its hour.
   */
  public static Calendar toExactDay(Calendar calendar) {
    Calendar hour = toExactHour(calendar);
    hour.set(Calendar.HOUR_OF_DAY, 0);
    return hour;
  }

  /**
   * The fields are cleared on the passed calendar itself before the clone is taken, so the
   * caller's calendar and the returned copy both end up on the exact hour.
   */
  public static Calendar toExactHour(Calendar calendar) {
    calendar.set(Calendar.MINUTE, 0);
    calendar.set(Calendar.SECOND, 0);
    calendar.set(Calendar.MILLISECOND, 0);
    return (Calendar) calendar.clone();
  }

  /**
   * Uses the default time zone and locale.
   */
  public static Calendar getCalendar(Date date) {
    Calendar calendar = Calendar.getInstance();
    calendar.setTime(date);
    return calendar;
  }

  public static String notNull(String str) {
    return str == null ? "" : str;
  }
}
