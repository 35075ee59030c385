/*
 * Pages notes six at a time into a flat list that mixes notes with integer markers. notes, pages
 * and offset are shared across calls, and getPages returns null until a full page of new,
 * non-duplicate notes is collected. clear must be called before starting over from the first
 * result.
 */
package com.dravivel.data.model.leido;

import com.dravivel.data.model.notes.NoteDTO;
import com.dravivel.presentation.secciones.leido.adapter.LeidoType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LeidoListDTO implements Serializable {

    public static final int ITEMS_BY_PAGE = 6;

    private final List<NoteDTO> notes = new ArrayList<>();

    private List<Object> pages = new ArrayList<>();

    private int offset;

    public int getOffset() {
        return this.offset;
    }

    public int getPageOffset() {
        return notes.size() % ITEMS_BY_PAGE;
    }

    public int toNextPage() {
        return ITEMS_BY_PAGE - getPageOffset();
    }

    public int getLimit() {
        return 12;
    }

    public void clear() {
        notes.clear();
        pages = new ArrayList<>();
        offset = 0;
    }

    public List<Object> getPages(List<NoteDTO> results) {
        int toNextPage = toNextPage();
        int end = notes.size() + toNextPage;
        List<NoteDTO> pageItems = new ArrayList<>();
        // As in the five-per-page list, a partial last page is refilled first. For example, 8
        // notes gives toNextPage 4, end 12 and subList(6, 8).
        if (ITEMS_BY_PAGE > toNextPage) {
            pageItems = new ArrayList<>(notes.subList(end - ITEMS_BY_PAGE, notes.size()));
        }
        // The offset counts every result read, duplicates included.
        for (int i = 0, size = results.size(); i < size && pageItems.size() < ITEMS_BY_PAGE; i++, offset++) {
            if (!notes.contains(results.get(i))) {
                notes.add(results.get(i));
                pageItems.add(results.get(i));
            }
        }
        if (pageItems.size() == ITEMS_BY_PAGE) {
            List<Object> newPages = new ArrayList<>(pages);
            // A first element of type MAIN means the opening layout is already in place, so the
            // page is appended as six notes followed by a marker.
            if (!newPages.isEmpty() && LeidoType.getType(0, newPages.get(0)).equals(LeidoType.MAIN)) {
                newPages.add(pageItems.get(0));
                newPages.add(pageItems.get(1));
                newPages.add(pageItems.get(2));
                newPages.add(pageItems.get(3));
                newPages.add(pageItems.get(4));
                newPages.add(pageItems.get(5));

                int pageIndex = end / ITEMS_BY_PAGE;
                // The marker is end / 6 below 5 and then cycles 5 to 8. For example, end 30 gives
                // index 5 and marker 6.
                newPages.add(pageIndex >= 5 ? (pageIndex % 4) + 5 : pageIndex);
            } else {
                // Otherwise the opening layout is inserted at the front of the list: one note,
                // marker 0, five notes and marker 1.
                newPages.add(0, pageItems.get(0));
                newPages.add(1, 0);
                newPages.add(2, pageItems.get(1));
                newPages.add(3, pageItems.get(2));
                newPages.add(4, pageItems.get(3));
                newPages.add(5, pageItems.get(4));
                newPages.add(6, pageItems.get(5));
                newPages.add(7, 1);
            }
            pages = newPages;
            return newPages;
        }
        return null;
    }
}
