/*
 * Leaves onNothingSelected empty, so subclasses only write onItemSelected.
 */
package com.dravivel.commons.presentation.toolbar;

import android.widget.AdapterView;

/**
 * Item selection listener for callers that only handle a selected item.
 */
public abstract class SimpleOnItemSelectedListener implements AdapterView.OnItemSelectedListener {

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
