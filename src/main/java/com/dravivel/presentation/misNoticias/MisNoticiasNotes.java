/*
 * Fetches one page of notes asynchronously. load chooses the request from the topic id, enqueues
 * it, and answers the consumer once with either the response data or an empty list, never null.
 */
package com.dravivel.presentation.misNoticias;

import androidx.annotation.NonNull;

import com.dravivel.data.model.notes.NoteDTO;
import com.dravivel.data.model.notes.NotesResponseDTO;
import com.dravivel.data.web.RetrofitClient;
import com.dravivel.data.web.ExcelsiorAPIService;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The latest notes of one "Mis Noticias" topic, with the same calls as the front page's my-news
 * block: topic 11 is the opinion columns, 13 the Dinero site, any other a taxonomy of the
 * newspaper. A failed call gives an empty list.
 */
public final class MisNoticiasNotes {

    /**
     * Callback for load. It receives a list that is never null and may be empty.
     */
    public interface Consumer {
        void accept(ArrayList<NoteDTO> notes);
    }

    private MisNoticiasNotes() {
    }

    /**
     * limit and offset pass straight to the request. Any tid other than "11" or "13" must parse as
     * an integer, or Integer.valueOf throws NumberFormatException before anything is sent.
     */
    public static void load(String tid, int limit, int offset, Consumer consumer) {
        ExcelsiorAPIService api = RetrofitClient.getInstance().getMyApi();
        Call<NotesResponseDTO> call = tid.equals("11") ? api.getColumnsObjectsCall(limit, offset)
                : tid.equals("13") ? api.getChannelCallDinero("dineroenimagen", limit, null, offset)
                : api.getChannelCall("excelsior", limit, Integer.valueOf(tid), null, offset);
        call.enqueue(new Callback<NotesResponseDTO>() {
            @Override
            public void onResponse(@NonNull Call<NotesResponseDTO> call, @NonNull Response<NotesResponseDTO> response) {
                // An unsuccessful HTTP status leaves body() null, so it also yields an empty list.
                consumer.accept(response.body() != null && response.body().getData() != null
                        ? response.body().getData() : new ArrayList<>());
            }

            @Override
            public void onFailure(@NonNull Call<NotesResponseDTO> call, @NonNull Throwable t) {
                consumer.accept(new ArrayList<>());
            }
        });
    }
}
