/*
 * Wraps a list of DelDiaDTO entries together with a ResponseDTO block, both replaceable through
 * setters.
 */
package com.dravivel.data.model.impreso;

import com.dravivel.data.model.response.ResponseDTO;
import com.google.gson.Gson;

import java.io.Serializable;
import java.util.ArrayList;

public class DelDiaResponseDTO implements Serializable {

    private ArrayList<DelDiaDTO> data;
    private ResponseDTO response;

    public ResponseDTO getResponse() {
        return response;
    }

    public void setResponse(ResponseDTO response) {
        this.response = response;
    }

    public ArrayList<DelDiaDTO> getData() {
        return data;
    }

    public void setData(ArrayList<DelDiaDTO> data) {
        this.data = data;
    }

    /**
     * True only when data is non-null and holds at least one entry; the response block is not
     * consulted, so an empty list gives false.
     */
    public boolean isSuccessfull() {
        return data != null && data.size() > 0;
    }

    @Override
    public String toString() {
        // Builds a new Gson on each call and prints the whole object, nested entries included, as
        // JSON.
        return new Gson().toJson(this);
    }
}
