/*
 * Holds a response descriptor and a typed data list, and counts the response as successful only
 * when the list is non-null and non-empty.
 */
package com.dravivel.commons.data.response;

import com.dravivel.data.model.response.ResponseDTO;

import java.util.List;

@SuppressWarnings("unused")
public class ListResponse<T> {
    private ResponseDTO response;
    private List<T> data;

    public ResponseDTO getResponse() {
        return response;
    }

    public List<T> getData() {
        return data;
    }

    public T getFirst(){
        // Throws on a null or empty list, so check isSuccessfull first.
        return data.get(0);
    }
    public boolean isSuccessfull(){
        return data != null && !data.isEmpty();
    }
}
