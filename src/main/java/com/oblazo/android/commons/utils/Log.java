/*
 * Buffers log entries for one tag and writes them to android.util.Log in a single pass. d, i, w
 * and e only append a level and message pair and return this, so calls chain as
 * log.d(...).e(...).writeLog(). writeLog reads the minimum level, filters by enum ordinal, prints,
 * and then empties the buffer, so each entry is written at most once.
 */
package com.oblazo.android.commons.utils;

import android.content.Context;

import com.oblazo.android.commons.models.ErrorModel;
import com.oblazo.android.commons.models.LogLevel;

import java.util.ArrayList;
import java.util.List;

/**
 * SDK log: entries are collected with d/i/w/e and written to logcat by writeLog, keeping only the
 * levels at or above the LogLevel stored in preferences (DEBUG when there is no context).
 */
public class Log {

    private final String tag;
    private final Context context;
    /**
     * Each entry holds {LogLevel, message}, and the message may be null.
     */
    private final List<Object[]> entries = new ArrayList<>();

    public Log(String tag) {
        this(tag, null);
    }

    public Log(String tag, Context context) {
        this.tag = tag;
        this.context = context;
    }

    public Log d(String message) {
        return add(LogLevel.DEBUG, message);
    }

    public Log i(String message) {
        return add(LogLevel.INFO, message);
    }

    public Log w(String message) {
        return add(LogLevel.WARNING, message);
    }

    public Log e(String message) {
        return add(LogLevel.ERROR, message);
    }

    public Log e(ErrorModel error) {
        // A null error queues a null message. Otherwise errorId 5 with message "text" and
        // description "desc" gives "5: text desc", and the trailing part is left out when there is
        // no description.
        return add(LogLevel.ERROR, error == null ? null : error.getErrorCode().getErrorId() + ": "
                + error.getErrorMessage().getErrorMessage()
                + (error.getDescriptionMessage() != null ? " " + error.getDescriptionMessage() : ""));
    }

    private Log add(LogLevel level, String message) {
        entries.add(new Object[]{level, message});
        return this;
    }

    public void writeLog() {
        // The level is read when the buffer is written, not when an entry is added, so a changed
        // preference also applies to entries queued before the change.
        LogLevel minimum = context != null ? CorePreferenceUtils.getLogLevel(context) : LogLevel.DEBUG;
        for (Object[] entry : entries) {
            LogLevel level = (LogLevel) entry[0];
            // String.valueOf turns a null message into the text "null" instead of throwing.
            String message = String.valueOf(entry[1]);
            // An entry is kept only when its level is declared at or after the minimum in
            // LogLevel.
            if (level.ordinal() < minimum.ordinal()) continue;
            switch (level) {
                case DEBUG:
                    android.util.Log.d(tag, message);
                    break;
                case INFO:
                    android.util.Log.i(tag, message);
                    break;
                case WARNING:
                    android.util.Log.w(tag, message);
                    break;
                // ERROR, and any other LogLevel value, goes to Log.e.
                default:
                    android.util.Log.e(tag, message);
                    break;
            }
        }
        // Skipped entries are cleared as well, so a later writeLog never prints them.
        entries.clear();
    }
}
