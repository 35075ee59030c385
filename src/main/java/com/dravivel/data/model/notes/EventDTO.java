/*
 * One timed event: a message and its minute, with the minute held as a string rather than a
 * number.
 */
package com.dravivel.data.model.notes;

import java.io.Serializable;

public class EventDTO implements Serializable {
    private String message;
    private String minute;

    public String getMessage() {
        return message;
    }

    public String getMinute() {
        return minute;
    }
}
