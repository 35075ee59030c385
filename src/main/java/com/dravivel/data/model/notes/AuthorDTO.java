/*
 * Serializable author record holding only a name, read through its getter.
 */
package com.dravivel.data.model.notes;

import java.io.Serializable;

public class AuthorDTO implements Serializable {
    private String name;

    public String getName() {
        return name;
    }
}
