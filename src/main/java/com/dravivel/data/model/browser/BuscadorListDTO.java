/*
 * Builds search request parameters from the query and BrowserParams, and turns successive result
 * packages into the flat row list a results screen shows. notes holds every result added so far
 * and is used to drop duplicates. pages holds the last list returned, and each getPages call
 * copies it and appends to the copy, so clear must run before a new search starts. offset counts
 * every package entry examined.
 */
package com.dravivel.data.model.browser;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BuscadorListDTO implements Serializable {

    public static final String ALL_TYPES = "article,galery,gallery,videogalery,videonota,blog,post";
    public static final int ITEMS_BY_PAGE = 6;

    protected final List<Object> notes;
    protected int offset;
    protected List<Object> pages;
    private final String query;
    private final List<String> keys;
    private final BrowserParams params;

    public BuscadorListDTO(String query, BrowserParams params) {
        this.query = query;
        this.params = params;
        this.keys = getKeys(query);
        this.notes = new ArrayList<>();
        this.pages = new ArrayList<>();
    }

    public int getOffset() {
        return offset;
    }

    /**
     * Number of notes beyond the last full page of six. For example, 14 notes give 2.
     */
    public int getPageOffset() {
        return notes.size() % ITEMS_BY_PAGE;
    }

    /**
     * Notes still needed to fill the current page. For example, 14 notes give 4, while an exact
     * multiple of six, including zero, gives 6.
     */
    public int toNextPage() {
        return ITEMS_BY_PAGE - getPageOffset();
    }

    public String getQuery() {
        return query;
    }

    /**
     * Trims the query, joins its words with '+' and wraps the result in quotes, prefixing title:
     * for TV. For example, " red car " becomes title:"red+car".
     */
    public String getSendQuery() {
        if (query == null) {
            return null;
        } else {
            if (params.getBrowserType().equals(BrowserType.TV))
                return "title:\"" + query.trim().replace(" ", "+") + "\"";
            else
                return "\"" + query.trim().replace(" ", "+") + "\"";
        }

    }

    public String getRepo() {
        if (params.getChannel() == null || params.getChannel().getQuery() == null) {
            return "excelsior";
        } else {
            return params.getChannel().getQuery().getName();
        }
    }

    public String getOrder() {
        return params.getBrowserType().equals(BrowserType.LEIDO) ? "visits:DESC" : "created:DESC";
    }

    public Integer getChannel() {
        return (params.getChannel() == null || getRepo().equals("dineroenimagen") || params.getBrowserType().equals(BrowserType.OPINION)) ? null : params.getChannel().getTid();
    }

    public String getSendType() {
        return params.getBrowserType().equals(BrowserType.OPINION) ?
                "blog" :
                params.getBrowserType().equals(BrowserType.POST) ? "post" : BuscadorListDTO.ALL_TYPES;
    }

    public Integer getTaxonomy() {
        return params.getTaxonomy();
    }

    public List<String> getKeys(String query) {
        List<String> keys = new ArrayList<>();
        if (query != null) {
            keys.add(query);
        }
        return keys;
    }

    public BrowserType getType() {
        return params.getBrowserType();
    }

    public Integer getIgnore() {
        return params.getIgnore();
    }

    public void clear() {
        notes.clear();
        pages = new ArrayList<>();
        offset = 0;
    }

    /**
     * Adds the new results from one package and returns the whole row list. The first row is a
     * labelled header, and each run of items is followed by Integer page markers.
     */
    public List<Object> getPages(ArrayList<? extends SearchableNoteDTO> notesPackage) {

        int offset = toNextPage();
        int ln = notes.size() + offset;

        // When the stored notes end partway through a page, items starts with that partial page.
        // For example, with 14 notes, offset is 4, ln is 18, and notes 12 and 13 are carried over.
        List<Object> items = offset < ITEMS_BY_PAGE ? new ArrayList<>(notes.subList(ln - ITEMS_BY_PAGE, notes.size())) : new ArrayList<>();

        // Skips results already stored, compared with equals, and stops once items holds 12.
        // this.offset grows for every entry examined, duplicates included.
        for (int i = 0, sz = notesPackage.size(); i < sz && (items.size() < getLimit()); i++, this.offset++) {

            if (!notes.contains(notesPackage.get(i))) {
                notes.add(notesPackage.get(i));
                items.add(notesPackage.get(i).setKeys(query, keys));
            }
        }

        String label = "Resultados de la búsqueda:\n" + query;

        List<Object> mPages = new ArrayList<>(pages);

        if ((items.size() > 0) && (notesPackage.size() > 0)) {
            // The first item is wrapped in a header carrying the label only when pages is empty or
            // does not already start with a BuscadorMainDTO.
            mPages.add(mPages.isEmpty() || !(mPages.get(0) instanceof BuscadorMainDTO) ? new BuscadorMainDTO(label, items.get(0)) : items.get(0));
            // Marker number taken from ln. For example, ln 18 gives 2. From 5 upward the value
            // cycles through 5 to 8, so 9 becomes 6.
            int page = (ln / ITEMS_BY_PAGE) - 1;
            if (page >= 5) {
                page = (page % 4) + 5;
            }
            for (int i = 1; i < items.size(); i++) {
                mPages.add(items.get(i));
                if (i == 5) mPages.add(page);
            }
            // A full batch of 12 ends with a marker for the next page.
            if (items.size() == getLimit()) {
                mPages.add(page + 1);
            }
            pages = mPages;
            return mPages;
        } else {
            // Returns null when items or the package is empty, leaving pages as it was, although
            // notes and offset may already have changed.
            return null;
        }
    }

    public int getLimit() {
        return 2 * ITEMS_BY_PAGE;
    }
}
