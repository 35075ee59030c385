/*
 * Carries an arbitrary payload object with a throwable, so a catch site can read back the value
 * tied to the failure through a generic accessor.
 */
package com.dravivel.commons.data.exceptions;

public class DataException extends Throwable {
    private final Object data;

    public DataException(Object data) {
        // The payload's string form becomes the message, so a null payload makes this constructor
        // throw NullPointerException.
        super(data.toString());
        this.data = data;
    }

    public DataException(String message, Object data) {
        super(message);
        this.data = data;
    }

    public DataException(Throwable cause, Object data) {
        super(cause);
        this.data = data;
    }

    public DataException(String message, Throwable cause, Object data) {
        super(message, cause);
        this.data = data;
    }

    /**
     * The cast is unchecked; asking for the wrong type fails at the caller's assignment with
     * ClassCastException.
     */
    @SuppressWarnings("unchecked")
    public <T> T getData() {
        return (T) data;
    }
}
