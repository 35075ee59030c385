/*
 * Wraps a list of detail parameters in one serializable object, so the whole sequence can be
 * passed as a single value. The reference is final, but the list is stored as given and not
 * copied.
 */
package com.dravivel.data.model.notes;

import java.io.Serializable;
import java.util.List;

public class ListDetailParamsDTO implements Serializable {

    private final List<DetailParamsDTO> list;

    public ListDetailParamsDTO(List<DetailParamsDTO> list) {
        this.list = list;

    }

    public List<DetailParamsDTO> getList() {
        return list;
    }

}
