/*
 * Serializable note summary for front-page lists, with equality split into two levels for list
 * diffing through EqualsCallback.ComparableContent. equals and hashCode look only at the id.
 * hasTheSameContent adds title, summary and image. Only id, type and url have setters, so only
 * those can change after the object is filled.
 */
package com.dravivel.data.model.front.block.note;

import com.dravivel.commons.presentation.adapter.callback.EqualsCallback;
import com.dravivel.data.model.columns.ColumnistDTO;
import com.dravivel.data.model.taxonomy.TaxonomyDTO;

import java.io.Serializable;

/**
 * A note as a front-page block shows it. Identity is the id; content sameness also needs the same
 * title, summary and image.
 */
public class BlockNoteDTO implements EqualsCallback.ComparableContent, Serializable {
    private Integer id;
    private String title;
    private String summary;
    private String image;
    private long created;
    private String type;
    private String url;
    private TaxonomyDTO taxonomy;
    private ColumnistDTO columnist;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public String getSummary() {
        return summary;
    }

    public String getImage() {
        return image;
    }

    public long getCreated() {
        return created;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public TaxonomyDTO getTaxonomy() {
        return taxonomy;
    }

    public ColumnistDTO getColumnist() {
        return columnist;
    }

    @Override
    public boolean equals(Object o) {
        // Two notes with null ids count as equal, because Objects.equals(null, null) is true. A
        // subclass instance with the same id also matches.
        return o instanceof BlockNoteDTO && java.util.Objects.equals(id, ((BlockNoteDTO) o).id);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(id);
    }

    @Override
    public boolean hasTheSameContent(Object o) {
        // Returns false as soon as the ids differ, so the cast below only ever runs on a
        // BlockNoteDTO. Fields such as created, url and columnist are ignored, so a change to url
        // alone still counts as the same content.
        if (!equals(o)) return false;
        BlockNoteDTO other = (BlockNoteDTO) o;
        return java.util.Objects.equals(title, other.title)
                && java.util.Objects.equals(summary, other.summary)
                && java.util.Objects.equals(image, other.image);
    }
}
