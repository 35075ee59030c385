/*
 * Supplies the parameters of a radio schedule request: today's day name, taken from the device
 * calendar, and a fixed list of fields.
 */
package com.dravivel.data.model.radio;

import com.dravivel.data.model.tv.schedule.TVScheduleDay;

import java.util.GregorianCalendar;

/**
 * Query of the radio schedule for the current day of week.
 */
public class RadioProgramQuery {
    private static final String FIELDS = "program_time,program,user";

    /**
     * Today's day name as the API names it, e.g. "wednesday".
     */
    public String getDayOfWeek() {
        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so subtracting one gives the enum
        // index; Wednesday is 4, which gives index 3. This only works while TVScheduleDay declares
        // its constants Sunday first.
        return TVScheduleDay.values()[new GregorianCalendar().get(GregorianCalendar.DAY_OF_WEEK) - 1].name();
    }

    public String getFields() {
        return FIELDS;
    }
}
