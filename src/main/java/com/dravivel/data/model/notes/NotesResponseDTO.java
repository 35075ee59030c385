/*
 * Wraps a notes reply of response metadata, the note list and aggregations, where success means at
 * least one note arrived.
 */
package com.dravivel.data.model.notes;

import com.dravivel.data.model.response.ResponseDTO;
import com.google.gson.Gson;

import java.io.Serializable;
import java.util.ArrayList;

public class NotesResponseDTO implements Serializable {

    private ResponseDTO response;
    private ArrayList<NoteDTO> data = new ArrayList<>();
    private AggsDTO aggs;

    public ResponseDTO getResponse() {
        return response;
    }

    public NotesResponseDTO setResponse(ResponseDTO response) {
        this.response = response;
        return this;
    }

    public ArrayList<NoteDTO> getData() {
        return data;
    }

    public NotesResponseDTO setData(ArrayList<NoteDTO> data) {
        this.data = data;
        return this;
    }

    /**
     * True only for a non-null, non-empty data list; the response field is not consulted.
     */
    public boolean isSuccessfull() {
        return data != null && data.size() > 0;
    }

    @Override
    public String toString() {
        // Renders the whole object, nested notes included, as JSON text.
        return new Gson().toJson(this);
    }

    public AggsDTO getAggs() {
        return aggs;
    }

    public void setAggs(AggsDTO aggs) {
        this.aggs = aggs;
    }
}
