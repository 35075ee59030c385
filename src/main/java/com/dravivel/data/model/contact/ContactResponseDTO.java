/*
 * Wraps a ResponseDTO and a list of ContactDataDTO records; both setters return this, so calls
 * chain.
 */
package com.dravivel.data.model.contact;

import com.dravivel.data.model.response.ResponseDTO;
import com.google.gson.Gson;

import java.util.ArrayList;

public class ContactResponseDTO {
    private ResponseDTO response;
    private ArrayList<ContactDataDTO> data = new ArrayList<>();

    public ResponseDTO getResponse() {
        return response;
    }

    public ContactResponseDTO setResponse(ResponseDTO response) {
        this.response = response;
        return this;
    }

    public ArrayList<ContactDataDTO> getData() {
        return data;
    }

    public ContactResponseDTO setData(ArrayList<ContactDataDTO> data) {
        this.data = data;
        return this;
    }

    /**
     * Looks only at data: null or empty counts as failure whatever response holds.
     */
    public boolean isSuccessfull() {
        return data != null
                && data.size() > 0;
    }

    @Override
    public String toString() {
        // Serializes the whole object, response and data, to JSON with Gson.
        return new Gson().toJson(this);
    }
}
