/*
 * Builds the paged list of one author's notes, headed by the note the screen was opened with.
 * setNote must come first, because the author, query, type and repository of every request are
 * derived from that note. refresh restarts paging and getNextPage appends each page from the
 * repository callback. The list, offset and loading flag are shared with that callback, and
 * observers always receive a copy of the list.
 */
package com.dravivel.presentation.historic;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.dravivel.data.model.browser.BrowserParams;
import com.dravivel.data.model.browser.BrowserType;
import com.dravivel.data.model.historic.HistoricParams;
import com.dravivel.data.model.notes.NoteDTO;
import com.dravivel.data.repository.historic.HistoricRepository;
import com.dravivel.data.web.ApiConstants;
import com.dravivel.utils.FormatUtils;
import com.lanrarix.library.utils.Nullable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The archive of the author of a note: a columnist's opinion columns, or a blogger's posts. The
 * list starts with the note itself, which heads it, followed by the author's other notes.
 */
public class HistoricViewModel extends ViewModel {

    private final HistoricRepository repository;
    private final MutableLiveData<List<NoteDTO>> list;
    private final MutableLiveData<Boolean> loader;

    private NoteDTO note;
    private List<NoteDTO> notes = new ArrayList<>();
    private int offset;
    private volatile boolean loading;

    @Inject
    public HistoricViewModel(HistoricRepository repository) {
        this.repository = repository;
        this.list = new MutableLiveData<>();
        this.loader = new MutableLiveData<>();
    }

    public LiveData<List<NoteDTO>> getList() {
        return list;
    }

    public LiveData<Boolean> getLoader() {
        return loader;
    }

    public void setNote(NoteDTO note) {
        // Only the first note is kept, so later calls cannot switch the archive to another author.
        if (this.note == null) this.note = note;
    }

    /**
     * Blog posts belong to a blogger; any other note (an opinion column) to a columnist.
     */
    public boolean isHistoricBlog() {
        return ApiConstants.NOTE_POST.equals(note.getType());
    }

    private Integer getAuthor() {
        // Returns null when a non-blog note has no columnist, so the query below then reads
        // "columnist.uid:null".
        return isHistoricBlog() ? note.getUid() : note.getColumnist() != null ? note.getColumnist().getUid() : null;
    }

    /**
     * A search inside this archive, leaving out the note it was opened from.
     */
    public BrowserParams getBrowserParams() {
        return new BrowserParams(isHistoricBlog() ? BrowserType.HISTORICO_POST : BrowserType.HISTORICO_BLOG,
                getAuthor(), note.getId());
    }

    public HistoricParams getParams() {
        String query = (isHistoricBlog() ? "blogger.uid:" : "columnist.uid:") + getAuthor();
        return new HistoricParams(FormatUtils.getRepoFromURL(Nullable.getString(note.getUrl())), query,
                note.getType(), offset);
    }

    public void refresh() {
        // Resets to offset 0 with a new list holding only the heading note. Clearing loading lets
        // this request start even while an older one is still pending.
        offset = 0;
        notes = new ArrayList<>();
        notes.add(note);
        loading = false;
        getNextPage();
    }

    public void getNextPage() {
        if (loading) return;
        loading = true;
        loader.postValue(true);
        final List<NoteDTO> current = notes;
        repository.getHistoric(getParams(), result -> {
            // A refresh started meanwhile.
            if (current != notes) return;
            if (result.isSuccessfull()) {
                // The offset grows by the full page size, duplicates included, so the next request
                // starts past every item the server sent.
                offset += result.getData().size();
                for (NoteDTO item : result.getData())
                    if (!notes.contains(item)) notes.add(item);
            }
            // A failure past the first page is the end of the archive.
            list.postValue(new ArrayList<>(notes));
            loading = false;
            loader.postValue(false);
        });
    }
}
