/*
 * Front-page banner data: an image with its styled sizes, the target URL and the taxonomy of the
 * section it leads to. All three are exposed through getters only.
 */
package com.dravivel.data.model.front.promote;

import com.dravivel.data.model.notes.NoteImageDTO;
import com.dravivel.data.model.taxonomy.TaxonomyDTO;

/**
 * Promotional banner of the front page, leading to a section.
 */
public class BlockPromoteDTO {
    private NoteImageDTO image;
    private String url;
    private TaxonomyDTO taxonomy;

    public NoteImageDTO getImage() {
        return image;
    }

    public String getUrl() {
        return url;
    }

    public TaxonomyDTO getTaxonomy() {
        return taxonomy;
    }
}
