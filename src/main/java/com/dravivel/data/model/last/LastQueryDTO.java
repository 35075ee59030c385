/*
 * Pages the notes of the section named "Última hora" five at a time. getPages merges new results
 * into the shared notes list and, once a page is full, returns a flat list of notes and integer
 * page markers. clear resets notes, pages and offset together.
 */
package com.dravivel.data.model.last;

import com.dravivel.data.model.channel.ChannelListDTO;
import com.dravivel.data.model.notes.NoteDTO;
import com.dravivel.data.repository.menu.MenuLiveData;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LastQueryDTO extends ChannelListDTO implements Serializable {

    public static final int ITEMS_BY_PAGE = 5;

    public LastQueryDTO() {
        super(MenuLiveData.getMenu().getSection("Última hora"));
    }

    @Override
    public int getOffset() {
        return this.offset;
    }

    @Override
    public int getPageOffset() {
        // Counts the notes on the unfinished last page; for example, 7 notes gives 2.
        return notes.size() % ITEMS_BY_PAGE;
    }

    @Override
    public int toNextPage() {
        // With 7 notes this is 3, and with 10 notes it is a full 5.
        return ITEMS_BY_PAGE - getPageOffset();
    }

    @Override
    public void clear() {
        notes.clear();
        pages = new ArrayList<>();
        offset = 0;
    }

    @Override
    public List<Object> getPages(List<NoteDTO> results) {
        int toNextPage = toNextPage();
        int end = notes.size() + toNextPage;
        List<NoteDTO> pageItems = new ArrayList<>();
        // If the last page is partial, its notes are reused so the new results complete it. For
        // example, 7 notes gives end 10 and subList(5, 7).
        if (ITEMS_BY_PAGE > toNextPage) {
            pageItems = new ArrayList<>(notes.subList(end - ITEMS_BY_PAGE, notes.size()));
        }
        // The offset grows for every result read, including duplicates that are skipped.
        for (int i = 0, size = results.size(); i < size && pageItems.size() < ITEMS_BY_PAGE; i++, offset++) {
            if (!notes.contains(results.get(i))) {
                notes.add(results.get(i));
                pageItems.add(results.get(i));
            }
        }
        if (pageItems.size() == ITEMS_BY_PAGE) {
            List<Object> newPages = new ArrayList<>(pages);
            if (newPages.isEmpty()) {
                // First page
                newPages.add(0);
            }
            newPages.addAll(pageItems);
            int pageIndex = end / ITEMS_BY_PAGE;
            // The marker is end / 5 up to 4. From 5 on it cycles through 5 to 8: index 5 gives 6,
            // 7 gives 8 and 8 gives 5.
            newPages.add(pageIndex >= 5 ? (pageIndex % 4) + 5 : pageIndex);
            pages = newPages;
            return newPages;
        }
        // Notes added from a short batch stay in notes, so the next call finishes their page.
        return null;
    }

    @Override
    public int getLimit() {
        return 10;
    }
}
