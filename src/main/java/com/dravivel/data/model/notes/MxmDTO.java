/*
 * Read-only, serializable pair of an int status flag and the MXMContentDTO that it gates.
 */
package com.dravivel.data.model.notes;

import java.io.Serializable;

/**
 * Minute-by-minute block of a note; status 1 means it is shown.
 */
public class MxmDTO implements Serializable {
    private int status;
    private MXMContentDTO information;

    public int getStatus() {
        return status;
    }

    public MXMContentDTO getInformation() {
        return information;
    }
}
