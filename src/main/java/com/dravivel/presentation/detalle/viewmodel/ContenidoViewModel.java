/*
 * Holds one detail screen's note and its side lists in LiveData, all loaded through a
 * NotesRepository. loadNote must come first: its first call stores the params and creates every
 * LiveData holder, and most other methods read params or those holders, so calling them earlier
 * fails on null. refresh either posts the note already carried in params or fetches it by repo and
 * id, with loader set around the work. Each get method for a side list starts one repository query
 * and returns its holder at once; the callback fills the holder later, and a failed side-list
 * query posts nothing.
 */
package com.dravivel.presentation.detalle.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.dravivel.commons.data.liveEvent.SingleLiveEvent;
import com.dravivel.data.model.columns.ColumnQueryDTO;
import com.dravivel.data.model.notes.DetailParamsDTO;
import com.dravivel.data.model.notes.NoteDTO;
import com.dravivel.data.model.post.PostListDTO;
import com.dravivel.data.repository.notes.NotesRepository;

import java.util.List;

import javax.inject.Inject;

public class ContenidoViewModel extends ViewModel {
    protected PostListDTO query;

    private MutableLiveData<NoteDTO> note;
    private MutableLiveData<List<NoteDTO>> colums;
    private MutableLiveData<List<NoteDTO>> masColumns;
    private MutableLiveData<List<NoteDTO>> masBlogs;
    private MutableLiveData<List<NoteDTO>> puedesLeer;


    protected MutableLiveData<Boolean> loader;
    protected SingleLiveEvent<Throwable> error;

    private MutableLiveData<DetailParamsDTO> currentParams = new MutableLiveData<>();
    protected DetailParamsDTO params;
    private final NotesRepository repository;

    @Inject
    public ContenidoViewModel(NotesRepository repository) {
        this.repository = repository;
    }
    public LiveData<NoteDTO> loadNote(DetailParamsDTO params) {
        // Only the first call has any effect, so later calls with other params keep the original
        // params and return the same note holder, which lets an observer re-subscribe without
        // reloading.
        if (this.params == null) {
            this.params = params;
            query = new PostListDTO();
            this.note = new MutableLiveData<>();
            loader = new MutableLiveData<>();
            error = new SingleLiveEvent<>();
            colums = new MutableLiveData<>();
            masColumns = new MutableLiveData<>();
            masBlogs = new MutableLiveData<>();
            puedesLeer = new MutableLiveData<>();
        }
        return this.note;
    }

    public NoteDTO getNote() {
        return note.getValue();
    }

    public LiveData<Throwable> getError() {
        return error;
    }

    public LiveData<Boolean> getLoader() {
        return loader;
    }

    public PostListDTO getQuery() {
        return query;
    }

    public void setQuery(PostListDTO postListDTO) {
        query = postListDTO;
    }

    public LiveData<NoteDTO> refresh() {
        loader.postValue(true);
        // Types other than blog, columnist and articulist use the detail already in params when
        // there is one. Those three types are always fetched again, as is any note with no detail.
        // Example: type "news" with a detail is posted directly, and loader goes true then false.
        if (!params.getType().equals("blog") && params.getDetail() != null && !params.getType().equals("columnist") && !params.getType().equals("articulist")) {
            note.postValue(params.getDetail());
            loader.postValue(false);
        } else {
            // A null or empty repo falls back to "excelsior".
            String repo = (params.getRepo() == null || params.getRepo().isEmpty()) ? "excelsior" : params.getRepo();
            repository.getNote(repo, params.getId(), result -> {
                if (result.isSuccessfull()) {
                    // Only the first element of the returned list becomes the note.
                    note.postValue(result.getData().get(0));
                } else {
                    error.postValue(result.getError());
                }
                // Cleared on success and on failure, so the spinner always stops once the callback
                // runs.
                loader.postValue(false);
            });
        }

        // Returned before the fetch completes; the value arrives through postValue on the main
        // thread.
        return note;
    }

    public LiveData<List<NoteDTO>> getLoMejor() {
        // Uses the columnist's uid when the detail has a columnist, and the detail's own uid
        // otherwise; params must carry a detail here.
        int index = params.getDetail().getColumnist() != null ? params.getDetail().getColumnist().getUid() : params.getDetail().getUid();
        repository.getLoMejorColumnist( index, params.getId(), result -> {
            if (result.isSuccessfull()) {
                colums.postValue(result.getData());
            }
        });
        return colums;
    }

    public LiveData<List<NoteDTO>> getMasBlogs() {
        // Uses the shared query field, so a query given to setQuery beforehand controls this
        // request; the paged result is unwrapped to its inner list.
        repository.getBlogs(query, result -> {
            if (result.isSuccessfull()) {
                masBlogs.postValue(result.getData().getData());
            }
        });
        return masBlogs;
    }

    public LiveData<List<NoteDTO>> getPuedesLeer() {
        // A fresh query for three items, keyed by the current note's id as blog id, so it does not
        // touch the shared query field.
        PostListDTO postListDTO = new PostListDTO();
        postListDTO.setLimit(3);
        postListDTO.setBlogId(Integer.valueOf(params.getId()));
        repository.getBlogs(postListDTO, result -> {
            if (result.isSuccessfull()) {
                puedesLeer.postValue(result.getData().getData());
            }
        });
        return puedesLeer;
    }

    public LiveData<List<NoteDTO>> getMasOpinion() {
        // Asks for three opinion columns following the current note, with the note id passed as
        // the last note seen.
        ColumnQueryDTO columnQueryDTO = new ColumnQueryDTO();
        columnQueryDTO.setLimit(3);
        columnQueryDTO.setLastNote(params.getId());
        repository.getOpinionColumns(columnQueryDTO, result -> {
            if (result.isSuccessfull()) {
                masColumns.postValue(result.getData());
            }
        });
        return masColumns;
    }

}
