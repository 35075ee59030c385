/*
 * Fetches favourite-note search results from the remote API and looks up notes by title in the
 * local NoteLab store. getFavoritesSearch builds a one-off SingleRequest whose three hooks supply
 * the API call, turn the response body into a note list and report network failures. Its
 * disposable is passed to setDisposable, and a successful list reaches the consumer through the
 * subscribe callback. searchNoteByTitle runs synchronously against the NoteLab instance taken from
 * the Context at construction.
 */
package com.dravivel.data.repository.favoritos;

import android.content.Context;

import com.dravivel.commons.data.exceptions.DataException;
import com.dravivel.commons.data.repository.CompositeRepository;
import com.dravivel.commons.data.repository.SingleRequest;
import com.dravivel.commons.data.result.Result;
import com.dravivel.commons.data.result.ResultConsumer;
import com.dravivel.data.database.NoteLab;
import com.dravivel.data.model.browser.SearchableNoteDTO;
import com.dravivel.data.model.notes.Note;
import com.dravivel.data.model.notes.NotesResponseDTO;
import com.dravivel.data.web.ExcelsiorAPIService;
import com.dravivel.utils.JsonUtils;

import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import okhttp3.ResponseBody;

public class FavoritosRepository extends CompositeRepository {

    private final ExcelsiorAPIService apiService;

    /**
     * NoteLab instance fetched once in the constructor and reused by every title search.
     */
    private NoteLab mNoteLab;

    @Inject
    public FavoritosRepository(
            Context context,
            ExcelsiorAPIService apiService) {
        this.apiService = apiService;
        mNoteLab = NoteLab.get(context);
    }

    public void getFavoritesSearch(String query, String noteIds, ResultConsumer<ArrayList<? extends SearchableNoteDTO>> consumer) {
        setDisposable(new SingleRequest<ArrayList<? extends SearchableNoteDTO>>() {
            @Override
            protected Single<ResponseBody> callToAPI() {
                return apiService.searchFavoritos(query, noteIds);
            }

            @Override
            protected ArrayList<? extends SearchableNoteDTO> parseResponse(ResponseBody responseBody) throws Throwable {
                NotesResponseDTO notesResponseDTO = JsonUtils.fromBody(responseBody, NotesResponseDTO.class);

                // The only acceptance test here is that data is present, so a response carrying
                // data is returned whatever its other fields say. A response without data becomes
                // a DataException built from the response message.
                if(notesResponseDTO.getData() == null) {
                    throw new DataException(notesResponseDTO.getResponse());
                }

                return notesResponseDTO.getData();
            }

            @Override
            protected void onFailLoadFromNetwork(Throwable throwable) {
                consumer.consume(Result.error(throwable));
            }
        }.makeRequest()
                .subscribe(
                        notesResponseDTO -> consumer.consume(Result.success(notesResponseDTO))));
    }

    /**
     * Runs on the calling thread and returns whatever list NoteLab gives back. The title is
     * wrapped in percent signs on both sides, so "rain" becomes "%rain%" before it is passed to
     * getNotesByTitle.
     */
    public List<Note> searchNoteByTitle(String title){
        String variableSearch="%"+title+"%";
        return mNoteLab.getNotesByTitle(variableSearch);
    }


}
