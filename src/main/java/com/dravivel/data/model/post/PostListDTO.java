/*
 * Collects posts for a paged list and turns them into rows that are either note pairs or Integer
 * banner numbers. getPages is the core: it merges a new batch into notes, dropping any note
 * already held by id, then rebuilds the rows of the current page and keeps them in pages for the
 * next call. The offset, page offset and toNextPage values all derive from the note count and
 * limit, so clear must be called to start over.
 */
package com.dravivel.data.model.post;

import android.util.Log;

import com.dravivel.data.model.menu.child.MenuChildDTO;
import com.dravivel.data.model.notes.DetailParamsDTO;
import com.dravivel.data.model.notes.NoteDTO;
import com.dravivel.utils.ConvertUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PostListDTO implements Serializable {
    /**
     * Notes per page, used as a divisor, so it must not be zero; getPages builds a full page from
     * notes 0 to 5 when it holds limit of them.
     */
    public int limit = 6;
    /**
     * Distinct notes received so far, in arrival order; only getPages adds to it.
     */
    private final List<NoteDTO> notes = new ArrayList<>();
    private String sortType = "created:DESC";
    private String fields = "id,title,type,url,created,blogger.name,blogger.taxonomy.image,taxonomy.name,author";
    private String blogId;
    private MenuChildDTO child = new MenuChildDTO();
    private List<Object> pages = new ArrayList<>();

    public List<NoteDTO> getNotes() {
        return notes;
    }

    public String getRepo() {
        return child.getQuery().getName();
    }

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    /**
     * Counts distinct notes held, not results received, since getPages discards repeats.
     */
    public int getOffset() {
        return notes.size();
    }

    /**
     * Notes on the unfinished page: with limit 6 and 10 notes this is 4, and 0 once a page is
     * exactly full.
     */
    public int getPageOffset() {
        return notes.size() % limit;
    }

    public String getSortType() {
        return sortType;
    }

    public void setSortType(String sortType) {
        this.sortType = sortType;
    }

    public String getBlogId() {
        return blogId;
    }

    public void setBlogId(Integer blogId) {
        this.blogId = blogId.toString();
    }

    public void setBlogId(List<DetailParamsDTO> ids) {
        // Folds ids with ConvertUtils.reduce from the seed "0", each step adding a comma and an
        // entry's String.valueOf.
        blogId = ConvertUtils.reduce(ids, "0", (dto, s) -> s + "," + String.valueOf(dto));
    }

    public MenuChildDTO getChild() {
        return child;
    }

    public void setChild(MenuChildDTO child) {
        this.child = child;
    }

    public Integer getTid() {
        return child != null ? child.getTid() : null;
    }

    public String getFields() {
        return fields;
    }

    public void setFields(String fields) {
        this.fields = fields;
    }

    /**
     * Notes still needed to finish the page: 6 - 4 = 2 for the example above, and a full limit
     * when the last page is complete.
     */
    public int toNextPage() {
        return limit - getPageOffset();
    }

    /**
     * Resets both lists so the next getPages starts again from page one with a main pair.
     */
    public void clear() {
        notes.clear();
        pages = new ArrayList<>();
    }

    /**
     * Returns the whole row list, or null when the page has fewer than two notes to show. A full
     * page of six becomes pair, pair, banner, pair, four notes give two pairs and a banner, and
     * two give one pair and a banner. Only a row that starts an empty list is marked main.
     */
    public List<Object> getPages(List<NoteDTO> results) {
        //Primero obtenemos las noticias que falten
        int toNextPage = toNextPage();
        //Posteriormente obtenemos el total de noticias al completar la página actual
        int notesOffset = notes.size() + toNextPage;
        List<NoteDTO> notes = new ArrayList<>();
        // Rows before this index belong to completed pages and are kept as they are.
        int pageStart = this.pages.size();

        // A partial last page is reopened and its notes are copied from the tail, so the page is
        // rebuilt whole. Example: 4 notes held, toNextPage 2, notesOffset 6, so notes 0 to 3 are
        // copied and pageStart drops to 0.
        if (limit > toNextPage) {
            notes = new ArrayList<>(this.notes.subList(notesOffset - limit, this.notes.size()));
            // Its earlier rows are dropped too; each complete page holds three pairs and a banner.
            pageStart = Math.min(pageStart, this.notes.size() / limit * 4);
        }
        //Como en la información puedo tener valores repetidos los agregaré
        //a una lista fuera de mis objectos
        for (int index = 0; index < results.size(); index++) {
            //Si no las tengo las inserto a las principales
            if (!this.notes.contains(results.get(index))) {
                this.notes.add(results.get(index));
                // The local list gets only new notes, so a batch of repeats can leave it short of
                // a row.
                notes.add(results.get(index));
            }
        }

        //Dependiendo la posición de mis noticias en el array
        int page = notesOffset / limit;

        //A partir de la página 6 el número de banner se repite en ciclos de 4
        if (page >= 6) {
            // Example: page 6 becomes 6 % 4 + 6 = 8, and pages 7, 8, 9 become 9, 6, 7, so from
            // page 6 on the stored banner, page - 1, cycles among 5 to 8.
            page %= 4;
            page += 6;
        }
        Log.i("Dev Banner numero", String.valueOf(page));

        if (notes.size() == limit) {
            List<Object> pages = new ArrayList<>(this.pages.subList(0, pageStart));
            if(pages.isEmpty())
                pages.add(new PostPairDTO(notes.get(0), notes.get(1)).setMain(true));
            else
                pages.add(new PostPairDTO(notes.get(0), notes.get(1)));
            pages.add(new PostPairDTO(notes.get(2), notes.get(3)));
            pages.add(new PostPairDTO(notes.get(4), notes.get(5)));
            // On the first page the banner goes in at index 2; on later pages it goes before the
            // last pair, the same place within the page, so rows 4 to 7 read pair, pair, banner,
            // pair.
            if(notesOffset<=limit)
                pages.add(2, page - 1);
            else
                pages.add(pages.size()-1, page - 1);
            this.pages = pages;
            return pages;
        } else if (notes.size() >= 4 && results.size() >= 4) {
            List<Object> pages = new ArrayList<>(this.pages.subList(0, pageStart));
            if(pages.isEmpty())
                pages.add(new PostPairDTO(notes.get(0), notes.get(1)).setMain(true));
            else
                pages.add(new PostPairDTO(notes.get(0), notes.get(1)));
            pages.add(new PostPairDTO(notes.get(2), notes.get(3)));
            pages.add(page - 1);
            this.pages = pages;
            return pages;
        } else if (notes.size() >= 2 && results.size() >= 2) {
            List<Object> pages = new ArrayList<>(this.pages.subList(0, pageStart));
            if(pages.isEmpty())
                pages.add(new PostPairDTO(notes.get(0), notes.get(1)).setMain(true));
            else
                pages.add(new PostPairDTO(notes.get(0), notes.get(1)));
            pages.add(page - 1);
            this.pages = pages;
            return pages;
        } else {
            // Fewer than two notes means no row can be built, so pages is left unchanged.
            return null;
        }

    }
}
