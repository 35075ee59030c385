/*
 * Pairs a fixed Integer id with an AppBarStatus that can be replaced later; toString gives
 * "{id,status}", such as "{3,null}" when status is null.
 */
package com.dravivel.data.model.detalle;

import com.dravivel.commons.presentation.toolbar.AppBarStatus;

public class Status {

    private AppBarStatus status;
    private final Integer id;

    public Status(Integer id, AppBarStatus status) {
        this.status = status;
        this.id = id;
    }

    public AppBarStatus getStatus() {
        return status;
    }

    public void setStatus(AppBarStatus status) {
        this.status = status;
    }

    public Integer getId() {
        return id;
    }

    @Override
    public String toString() {
        return "{" + id + "," + status + "}";
    }
}
