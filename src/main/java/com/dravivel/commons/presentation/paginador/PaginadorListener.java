/*
 * Callbacks for the page picker: a chosen page, then its closing.
 */
package com.dravivel.commons.presentation.paginador;

public interface PaginadorListener {

    void onSelected(int number);
    void onClose();
}
