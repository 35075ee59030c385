/*
 * Holds one directory entry of name, job and contact text in final fields set by the constructor;
 * BlockDirectoryDTO and ContactDataDTO keep lists of these.
 */
package com.dravivel.data.model.contact;

import java.io.Serializable;

public class ContactListDTO implements Serializable {

    private final String name;
    private final String job;
    private final String contact;

    public ContactListDTO(String name, String job, String contact) {
        this.name = name;
        this.job = job;
        this.contact = contact;
    }

    public String getName() {
        return name;
    }

    public String getJob() {
        return job;
    }

    public String getContact() {
        return contact;
    }
}
