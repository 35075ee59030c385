/*
 * Holds the opinion tab's query and the notes fetched page by page from NotesRepository. It
 * publishes the visible list, a loading flag and errors as LiveData. setQueryData must run before
 * refresh or getNextPage, because both of them use query. refresh resets the query to the
 * columnist type and loads a page. getNextPage merges new notes into the query's objects and, once
 * columnists run out, switches the query to articulists.
 */
package com.dravivel.presentation.secciones.opinion;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.dravivel.commons.data.liveEvent.SingleLiveEvent;
import com.dravivel.data.model.columns.ColumnQueryDTO;
import com.dravivel.data.model.menu.child.MenuChildDTO;
import com.dravivel.data.model.notes.NoteDTO;
import com.dravivel.data.repository.menu.MenuLiveData;
import com.dravivel.data.repository.notes.NotesRepository;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class OpinionViewModel extends ViewModel {

//region FIELDS
    private       MutableLiveData<List<Object>> objects;
    private final SingleLiveEvent<Throwable>    error;
    private       MutableLiveData<Boolean>      loader;
    private final NotesRepository               repository;

    /**
     * Spinner index of the selected child; OpinionFragment reads and writes it.
     */
    protected int subchannel = 0;
    /**
     * Null until setQueryData runs. It is created once and then kept, and the fragment changes its
     * child.
     */
    protected ColumnQueryDTO  query;
//endregion

//region CONSTRUCTOR
    @Inject
    public OpinionViewModel(NotesRepository repository) {
        this.repository = repository;
        objects = new MutableLiveData<>();
        loader = new MutableLiveData<>();
        error = new SingleLiveEvent<>();
    }


    public LiveData<Throwable> getError() {
        return error;
    }

//endregion

    //region SETTERS
    public LiveData<List<Object>> getColumns() {
        return objects;
    }

    public void setQueryData(MenuChildDTO data) {
        // An empty submenu is filled in place with a "Hoy escriben" entry followed by every menu
        // channel, so data.getSubmenu().get(0) below has an entry.
        if(data.getSubmenu().isEmpty()){
            List<MenuChildDTO> submenu = new ArrayList<>();
            submenu.add(new MenuChildDTO("Hoy escriben"));
            submenu.addAll(MenuLiveData.getMenu().getChannels());
            data.setSubmenu(submenu);
        }
        if(query == null) query = new ColumnQueryDTO(data.getSubmenu().get(0));
    }
    //endregion

//region PAGINATION
    public void refresh() {
        // Clears the fetched columns and articulists and restarts with the columnist type; the
        // objects gathered so far are left as they are.
        query.setColumns(new ArrayList<>());
        query.setArticulists(new ArrayList<>());
        query.setType("columnist");
        getNextPage();
    }

    public void getNextPage() {
        // postValue is used throughout because it can be called from any thread, including the
        // repository callback's.
        loader.postValue(true);
        repository.getOpinionColumns(query, result -> {
            if(result.isSuccessfull()){
                List<NoteDTO> notes = result.getData();
                // Drops notes the query already holds, so a page does not repeat a note that was
                // already taken.
                notes.removeAll(query.getObjects());
                // No new notes and no columns fetched: an empty list is published.
                if(notes.isEmpty() && query.getColumns().size() == 0){
                    loader.postValue(false);
                    objects.postValue(new ArrayList<>());
                }else if(notes.isEmpty() && !query.getColumns().isEmpty() && query.getType().equals("columnist")){
                    // Columnists exhausted: continue with articulists
                    if(query.getChild().getTid() != null){
                        // Runs only when the child has a tid. The type change means this repeat
                        // request happens at most once per refresh.
                        query.setType("articulist");
                        getNextPage();
                    }
                }else if(!notes.isEmpty()){
                    // New notes go after the held ones; for example, 5 held plus 3 new gives 8.
                    // The combined list is then published through getObjects(6).
                    notes.addAll(0, query.getObjects());
                    query.setObjects(notes);
                    objects.postValue(query.getObjects(6));
                    loader.postValue(false);
                }
            }else{
                error.postValue(result.getError());
            }
            // Runs for every result, whether it succeeded or failed.
            loader.postValue(false);
        });
    }

    public MutableLiveData<Boolean> getLoader() {
        return loader;
    }
//endregion
}
