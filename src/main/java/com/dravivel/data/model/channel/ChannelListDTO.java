/*
 * Builds a channel's paged row list from successive note packages. notes keeps every note added
 * and is used for duplicate checks and page counts. pages is rebuilt from a copy by append and is
 * replaced only when a full page of six is ready. The first page becomes a ChannelMainDTO header,
 * two pairs and the marker 1, and each later page adds three pairs and a page number.
 */
package com.dravivel.data.model.channel;

import com.dravivel.data.model.menu.child.MenuChildDTO;
import com.dravivel.data.model.notes.NoteDTO;
import com.dravivel.data.model.pair.PairNotesDTO;
import com.dravivel.data.model.visits.VisitsNotesDTO;
import com.dravivel.data.web.ApiConstants;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ChannelListDTO implements Serializable {

    public static final int ITEMS_BY_PAGE = 6;
    private final MenuChildDTO child;
    private int subChannel;
    protected final List<NoteDTO> notes;
    protected int offset;
    protected List<Object> pages;

    public ChannelListDTO(MenuChildDTO channel) {
        child = channel;
        notes = new ArrayList<>();
        pages = new ArrayList<>();
    }

    public int getSubChannel() {
        return subChannel;
    }

    public void setSubChannel(int subChannel) {
        this.subChannel = subChannel;
    }

    public String getRepo() {
        return child.getQuery().getName();
    }

    /**
     * Returns null while a sub-channel is selected, or when the channel is ID_DINERO.
     */
    public Integer getTid() {
        return (subChannel <= 0 && !ApiConstants.ID_DINERO.equals(child.getTid())) ? child.getTid() : null;
    }

    /**
     * Looks up the submenu entry at index subChannel, so values below 1 give null.
     */
    public Integer getTag() {
        return (subChannel < 1) ? null : child.getSubmenu().get(subChannel).getTid();
    }

    public int getOffset() {
        return offset;
    }

    public int getPageOffset() {
        return notes.size() % ITEMS_BY_PAGE;
    }

    public int toNextPage() {
        return ITEMS_BY_PAGE - getPageOffset();
    }

    public void clear() {
        notes.clear();
        pages = new ArrayList<>();
        offset = 0;
    }

    /**
     * Example: with 8 stored notes, offset is 4 and ln is 12, so notes 6 and 7 are carried over
     * and four new ones are needed. Unless items reaches six, the method returns null and pages is
     * kept, but notes and offset have already been updated.
     */
    public List<Object> getPages(List<NoteDTO> notesPackage) {

        int offset = toNextPage();
        int ln = notes.size() + offset;

        List items = (offset < ITEMS_BY_PAGE) ? new ArrayList<NoteDTO>(notes.subList(ln - ITEMS_BY_PAGE, notes.size())) : new ArrayList<NoteDTO>();
        for (int i = 0, sz = notesPackage.size(); i < sz && (items.size() < ITEMS_BY_PAGE); i++, this.offset++) {
            if (!notes.contains(notesPackage.get(i))) {
                notes.add(notesPackage.get(i));
                items.add(notesPackage.get(i));
            }
        }
        return (items.size() == ITEMS_BY_PAGE) ? pages = append(items) : null;
    }

    protected List<Object> append(List<NoteDTO> items) {

        List mPages = new ArrayList<>(pages);

        // If addLoMasLeido ran first, its block sits at the start of the list, so this branch
        // inserts the header page in front of it at indexes 0 to 3.
        if (!mPages.isEmpty() && mPages.get(0) instanceof ChannelMainDTO) {
            mPages.add(new PairNotesDTO(items.get(0), items.get(1)));
            mPages.add(new PairNotesDTO(items.get(2), items.get(3)));
            mPages.add(new PairNotesDTO(items.get(4), items.get(5)));

            // Page number counted after the new notes have been added. For example, 18 notes give
            // 3. From 5 upward the value cycles through 5 to 8.
            int page = notes.size() / ITEMS_BY_PAGE;
            page = page >= 5 ? (page % 4) + 5 : page;

            mPages.add(page);
        } else {
            String label = subChannel > 0 ? child.getSubmenu().get(subChannel).getName() : "";

            mPages.add(0, new ChannelMainDTO(label, items.get(0), items.get(1)));
            mPages.add(1, new PairNotesDTO(items.get(2), items.get(3)));
            mPages.add(2, new PairNotesDTO(items.get(4), items.get(5)));
            mPages.add(3, 1);
        }

        return mPages;
    }

    /**
     * Uses only the first six notes of a package holding at least six, and a smaller package adds
     * nothing. These notes go into notes, so getPages later skips them and counts them toward
     * pages. The block and the marker 2 are appended to pages directly.
     */
    public void addLoMasLeido(ArrayList<NoteDTO> notePackage) {

        if (notePackage.size() >= ITEMS_BY_PAGE) {
            VisitsNotesDTO items = new VisitsNotesDTO(notePackage.subList(0, ITEMS_BY_PAGE));
            notes.addAll(items.getItems());

            pages.add(items);
            pages.add(2);
        }
    }

    public int getLimit() {
        return 2 * ITEMS_BY_PAGE;
    }

}
