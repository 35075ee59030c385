/*
 * Wraps a list of SuplementoDTO entries with a ResponseDTO block, and exposes a total read from
 * that block.
 */
package com.dravivel.data.model.impreso;

import com.dravivel.data.model.response.ResponseDTO;
import com.google.gson.Gson;

import java.io.Serializable;
import java.util.ArrayList;

public class SuplementosResponseDTO implements Serializable {

    private ArrayList<SuplementoDTO> data;
    private ResponseDTO response;

    public ResponseDTO getResponse() {
        return response;
    }

    public void setResponse(ResponseDTO response) {
        this.response = response;
    }

    public ArrayList<SuplementoDTO> getData() {
        return data;
    }

    public void setData(ArrayList<SuplementoDTO> data) {
        this.data = data;
    }

    /**
     * Success means a non-null, non-empty data list; the response block plays no part in it.
     */
    public boolean isSuccessfull() {
        return data != null && data.size() > 0;
    }

    @Override
    public String toString() {
        return new Gson().toJson(this);
    }

    /**
     * Delegates straight to the response block, so response must be set before this is called.
     */
    public int getTotal() {
        return response.getTotal();
    }
}
