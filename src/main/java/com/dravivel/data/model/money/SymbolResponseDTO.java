/*
 * Reply envelope for symbol quotes: a status part, a list of quote batches and optional
 * aggregations. The response and data setters return this, so they can be chained. Success means
 * only that the data list is present and not empty.
 */
package com.dravivel.data.model.money;

import com.dravivel.data.model.notes.AggsDTO;
import com.dravivel.data.model.response.ResponseDTO;
import com.google.gson.Gson;

import java.io.Serializable;
import java.util.List;

public class SymbolResponseDTO implements Serializable {

    private ResponseDTO response;
    private List<SymbolDataDTO> data;
    private AggsDTO aggs;

    public SymbolResponseDTO() {
        super();
    }

    public ResponseDTO getResponse() {
        return response;
    }

    public SymbolResponseDTO setResponse(ResponseDTO response) {
        this.response = response;
        return this;
    }

    public List<SymbolDataDTO> getData() {
        return data;
    }

    public SymbolResponseDTO setData(List<SymbolDataDTO> data) {
        this.data = data;
        return this;
    }

    public boolean isSuccessfull() {
        return data != null && data.size() > 0;
    }

    /**
     * Serializes the whole object, nested lists and aggregations included, to JSON with a new Gson
     * instance on each call.
     */
    @Override
    public String toString() {
        return new Gson().toJson(this);
    }

    public AggsDTO getAggs() {
        return aggs;
    }

    public void setAggs(AggsDTO aggs) {
        this.aggs = aggs;
    }
}
