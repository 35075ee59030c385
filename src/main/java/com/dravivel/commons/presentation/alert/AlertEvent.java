/*
 * Kinds of alert callback, funnelled into one handler.
 */
package com.dravivel.commons.presentation.alert;

public enum AlertEvent {
    CREATE,
    POSITIVE,
    NEGATIVE,
    CANCEL,
    DISMISS
}
