/*
 * Base for search results that records the query and key list they matched. setKeys returns this,
 * so BuscadorListDTO can add the note to its rows in one expression.
 */
package com.dravivel.data.model.browser;

import java.io.Serializable;
import java.util.List;

public class SearchableNoteDTO implements Serializable {

    private List<String> keys;
    private String query;

    public List<String> getKeys() {
        return keys;
    }

    public String getQuery() {
        return query;
    }

    public SearchableNoteDTO setKeys(String query, List<String> keys) {
        this.keys = keys;
        this.query = query;
        return this;
    }

}
