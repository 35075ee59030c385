/*
 * Holds a headline with its contact entries in final fields. list() returns the same ArrayList
 * given to the constructor, so later changes to it show through.
 */
package com.dravivel.data.model.contact;

import java.io.Serializable;
import java.util.ArrayList;

public class BlockDirectoryDTO implements Serializable {

    private final String headline;
    private final ArrayList<ContactListDTO> list;

    public BlockDirectoryDTO(String headline, ArrayList<ContactListDTO> list) {
        this.headline = headline;
        this.list = list;
    }

    public String getHeadline() {
        return headline;
    }

    public ArrayList<ContactListDTO> list() {
        return list;
    }

}
