/*
 * Holds one mutable load state for a result of type T. Each transition sets the status, returns
 * the same instance for chaining and keeps data and error consistent: loading clears both, success
 * keeps only data, error keeps only the throwable.
 */
package com.dravivel.utils;

public class ResourceState<T> {

    private DataStatus status = DataStatus.CREATED;
    private T data = null;
    private Throwable error = null;

    public ResourceState<T> loading() {
        this.status = DataStatus.LOADING;
        this.data = null;
        this.error = null;
        return this;
    }

    public ResourceState<T> success(T data) {
        this.status = DataStatus.SUCCESS;
        this.data = data;
        this.error = null;
        return this;
    }

    public ResourceState<T> error(Throwable error) {
        this.status = DataStatus.ERROR;
        this.data = null;
        this.error = error;
        return this;
    }

    /**
     * complete changes only the status, so data or error from the previous step stays readable.
     */
    public ResourceState<T> complete() {
        this.status = DataStatus.COMPLETE;
        return this;
    }

    public DataStatus getStatus() {
        return status;
    }

    public T getData() {
        return data;
    }

    public Throwable getError() {
        return error;
    }

    public enum DataStatus {
        CREATED, SUCCESS, ERROR, LOADING, COMPLETE
    }

}
