/*
 * Holds a response status and a list of legal entries, with chained setters, a success check and a
 * JSON dump through Gson.
 */
package com.dravivel.data.model.legal;

import com.dravivel.data.model.response.ResponseDTO;
import com.google.gson.Gson;

import java.util.ArrayList;

public class LegalResponseDTO {

    private ResponseDTO response;

    private ArrayList<LegalDTO> data = new ArrayList<>();

    public ResponseDTO getResponse() {
        return response;
    }

    public LegalResponseDTO setResponse(ResponseDTO response) {
        this.response = response;
        return this;
    }

    public ArrayList<LegalDTO> getData() {
        return data;
    }

    public LegalResponseDTO setData(ArrayList<LegalDTO> data) {
        this.data = data;
        return this;
    }

    public boolean isSuccessfull(){
        // Success depends only on data having entries; the response field is not checked.
        return data != null && data.size() > 0;
    }


    @Override
    public String toString() {
        // Serializes the whole object, response included, with a new Gson instance each time.
        return new Gson().toJson(this);
    }
}
