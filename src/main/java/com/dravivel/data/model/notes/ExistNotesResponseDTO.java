/*
 * Reply envelope for a page of notes: a status part, the note list and optional aggregations such
 * as blog taxonomies. The list starts empty, so success stays false until notes are set. The
 * response and data setters return this, so they can be chained.
 */
package com.dravivel.data.model.notes;

import com.dravivel.data.model.response.ResponseDTO;
import com.google.gson.Gson;

import java.io.Serializable;
import java.util.ArrayList;

public class ExistNotesResponseDTO implements Serializable {
    private ResponseDTO response;
    private ArrayList<ExistNoteDTO> data = new ArrayList<>();
    private AggsDTO aggs;

    public ExistNotesResponseDTO() {
        super();
    }
    public ResponseDTO getResponse() {
        return response;
    }
    public ExistNotesResponseDTO setResponse(ResponseDTO response) {
        this.response = response;
        return this;
    }
    public ArrayList<ExistNoteDTO> getData() {
        return data;
    }
    public ExistNotesResponseDTO setData(ArrayList<ExistNoteDTO> data) {
        this.data = data;
        return this;
    }
    /**
     * Success means only that notes are present, whatever the status part says.
     */
    public boolean isSuccessfull() {
        return data != null && data.size() > 0;
    }

    @Override
    public String toString() {
        // Serializes the whole reply, every note included, to JSON with a new Gson instance on
        // each call.
        return new Gson().toJson(this);
    }

    public AggsDTO getAggs() {
        return aggs;
    }

    public void setAggs(AggsDTO aggs) {
        this.aggs = aggs;
    }
}
