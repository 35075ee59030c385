/*
 * Top-level video response holding a list of TvDTO items and a ResponseDTO status, printed as Gson
 * JSON.
 */
package com.dravivel.data.model.tv;

import com.dravivel.data.model.response.ResponseDTO;
import com.google.gson.Gson;

import java.io.Serializable;
import java.util.ArrayList;

public class TvResponseDTO implements Serializable {
    private ArrayList<TvDTO> data;
    private ResponseDTO response;

    public ResponseDTO getResponse() {
        return response;
    }

    public void setResponse(ResponseDTO response) {
        this.response = response;
    }

    public ArrayList<TvDTO> getData() {
        return data;
    }

    public void setData(ArrayList<TvDTO> data) {
        this.data = data;
    }

    /**
     * Success depends only on a non-empty data list; the status in response is not checked.
     */
    public boolean isSuccessfull() {
        return (data != null && data.size() > 0);
    }

    @Override public String toString() {
        return new Gson().toJson(this);
    }

}
