/*
 * Carries either a value or a Throwable out of a repository call, and is made only through the two
 * static factories.
 */
package com.dravivel.commons.data.result;

/**
 * Outcome of a repository call: either the data of a success or the error of a failure.
 */
public class Result<T> {
    private final T data;
    private final Throwable error;

    private Result(T data, Throwable error) {
        this.data = data;
        this.error = error;
    }

    public static <T> Result<T> success(T data) {
        return new Result<>(data, null);
    }

    public static <T> Result<T> error(Throwable error) {
        return new Result<>(null, error);
    }

    /**
     * Only error decides the outcome: success(null) still counts as successful, and getData then
     * returns null.
     */
    public boolean isSuccessfull() {
        return error == null;
    }

    public T getData() {
        return data;
    }

    public Throwable getError() {
        return error;
    }
}
