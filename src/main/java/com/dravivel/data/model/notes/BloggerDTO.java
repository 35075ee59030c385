/*
 * Serializable blogger record: a name plus the taxonomy entry tied to the blogger, both read
 * through getters.
 */
package com.dravivel.data.model.notes;

import com.dravivel.data.model.taxonomy.TaxonomyDTO;

import java.io.Serializable;

public class BloggerDTO implements Serializable {
    private String name;
    private TaxonomyDTO taxonomy;

    public String getName() {
        return name;
    }

    public TaxonomyDTO getTaxonomy() {
        return taxonomy;
    }
}
