/*
 * Header row for search results that pairs a label with the first result. equals compares labels
 * only, and hasTheSameContent returns false for every object.
 */
package com.dravivel.data.model.browser;

import com.dravivel.commons.presentation.adapter.callback.EqualsCallback;

public class BuscadorMainDTO implements EqualsCallback.ComparableContent {

    private final String label;
    private final Object note;

    public BuscadorMainDTO(String label, Object note) {
        this.label = label;
        this.note = note;
    }

    public String getLabel() {
        return label;
    }

    public Object getNote() {
        return note;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof BuscadorMainDTO && ((BuscadorMainDTO) obj).label.equals(label);
    }

    @Override
    public boolean hasTheSameContent(Object object) {
        return false;
    }
}
