/*
 * Converts moments in seconds since the epoch to Dates, and moves a moment's hour and minute onto
 * today's date.
 */
package com.dravivel.utils;

import com.lanrarix.library.utils.ValuesUtils;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

public class DateUtils {

    public static Date dateFromMoment(long moment) {
        Date date = new Date();
        date.setTime(moment * 1000);
        return date;
    }

    public static long momentToday(long moment) {
        Calendar japanCalendar = new GregorianCalendar();
        japanCalendar.setTime(dateFromMoment(moment));

        Calendar today = ValuesUtils.toExactDay(new GregorianCalendar());
        // Only hour and minute are copied from the moment, in the default time zone; every other
        // field comes from toExactDay's calendar for now.
        today.set(GregorianCalendar.HOUR_OF_DAY, japanCalendar.get(GregorianCalendar.HOUR_OF_DAY));
        today.set(GregorianCalendar.MINUTE, japanCalendar.get(GregorianCalendar.MINUTE));
        Date date = today.getTime();

        // Divides back to seconds, which drops the milliseconds.
        return date.getTime() / 1000;
    }
}
