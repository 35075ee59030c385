/*
 * Read-only, serializable legal text: a title and an HTML body, exposed through getters.
 */
package com.dravivel.data.model.legal;

import java.io.Serializable;

/**
 * A legal text (privacy notice, terms); body is HTML.
 */
public class LegalDTO implements Serializable {
    private String title;
    private String body;

    public String getTitle() {
        return title;
    }

    public String getBody() {
        return body;
    }
}
