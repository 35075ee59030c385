/*
 * Fetches special-section content from the API service and hands it to callers through
 * ResultConsumer callbacks. Each public method builds an anonymous SingleRequest with three hooks:
 * callToAPI picks the endpoint and its arguments, parseResponse turns the raw ResponseBody into
 * the returned type or throws DataException, and onFailLoadFromNetwork forwards a failure as
 * Result.error. The method then subscribes to makeRequest, wraps each emitted value in
 * Result.success, and registers the subscription with the inherited CompositeRepository. The only
 * state the requests share is the injected apiService.
 */
package com.dravivel.data.repository.special;

import com.dravivel.commons.data.exceptions.DataException;
import com.dravivel.commons.data.repository.CompositeRepository;
import com.dravivel.commons.data.repository.SingleRequest;
import com.dravivel.commons.data.result.Result;
import com.dravivel.commons.data.result.ResultConsumer;
import com.dravivel.data.model.menu.child.MenuChildDTO;
import com.dravivel.data.model.notes.NoteDTO;
import com.dravivel.data.model.notes.NotesResponseDTO;
import com.dravivel.data.model.special.SpecialListDTO;
import com.dravivel.data.model.special.SpecialNoteDTO;
import com.dravivel.data.model.special.SpecialResponseDTO;
import com.dravivel.data.model.taxonomy.FieldsDTO;
import com.dravivel.data.web.ExcelsiorAPIService;
import com.dravivel.utils.FormatUtils;
import com.dravivel.utils.JsonUtils;
import com.lanrarix.library.utils.Nullable;

import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;

import javax.inject.Inject;

import okhttp3.ResponseBody;

public class SpecialsRepository extends CompositeRepository {

    /**
     * Client used by every request's callToAPI; it is set once, in the constructor.
     */
    private ExcelsiorAPIService apiService;

    @Inject
    public SpecialsRepository(ExcelsiorAPIService apiService) {
        this.apiService = apiService;
    }

    /**
     * Loads one note for a menu child, using the child's query name and its id as the lookup keys.
     */
    public void getNote(MenuChildDTO item, ResultConsumer<SpecialNoteDTO> resultConsumer) {

        SingleRequest<SpecialNoteDTO> request = new SingleRequest<SpecialNoteDTO>() {

            @Override
            protected Single<ResponseBody> callToAPI() {
                return apiService.getSpecialNote(item.getQuery().getName(), item.getId());
            }

            @Override
            protected SpecialNoteDTO parseResponse(ResponseBody data) throws Throwable {
                SpecialResponseDTO response = JsonUtils.fromBody(data, SpecialResponseDTO.class);
                // Rejects any response whose success flag is false with a DataException carrying
                // its response field. Otherwise it returns only the first data element, so an
                // empty data list makes get(0) throw IndexOutOfBoundsException out of
                // parseResponse.
                if (!response.isSuccessfull()) throw new DataException(response.getResponse());
                return response.getData().get(0);
            }

            @Override
            protected void onFailLoadFromNetwork(Throwable error) {
                resultConsumer.consume(Result.error(error));
            }
        };

        // Unlike the other methods here, this one passes its subscription to addDisposable rather
        // than setDisposable; CompositeRepository defines how each of them holds it.
        addDisposable(request.makeRequest().subscribe(listItems -> resultConsumer.consume(Result.success(listItems))));
    }

    public void getNotes(SpecialListDTO query, ResultConsumer<ArrayList<NoteDTO>> resultConsumer) {
        SingleRequest<ArrayList<NoteDTO>> request = new SingleRequest<ArrayList<NoteDTO>>() {

            @Override
            protected Single<ResponseBody> callToAPI() {
                // The repo, limit, query, tag and offset are passed by position in this order,
                // which must match the parameter order of getSpecial.
                return apiService.getSpecial(
                    query.getRepo(), query.getLimit(), query.getQuery(), query.getTag(), query.getOffset());
            }

            @Override
            protected ArrayList<NoteDTO> parseResponse(ResponseBody data) throws Throwable {
                NotesResponseDTO response = JsonUtils.fromBody(data, NotesResponseDTO.class);
                if (!response.isSuccessfull()) throw new DataException(response.getResponse());
                return response.getData();
            }

            @Override
            protected void onFailLoadFromNetwork(Throwable error) {
                resultConsumer.consume(Result.error(error));
            }
        };

        setDisposable(request.makeRequest().subscribe(listItems -> resultConsumer.consume(Result.success(listItems))));
    }


    /**
     * Sends a visits range from FormatUtils to getLoMasLeido in place of the query's limit and
     * offset.
     */
    public void getLoMasLeido(SpecialListDTO query, ResultConsumer<ArrayList<NoteDTO>> resultConsumer) {
        SingleRequest<ArrayList<NoteDTO>> request = new SingleRequest<ArrayList<NoteDTO>>() {

            @Override
            protected Single<ResponseBody> callToAPI() {
                return apiService.getLoMasLeido(query.getRepo(), FormatUtils.getVisitsRange(), query.getQuery(), query.getTag());
            }

            @Override
            protected ArrayList<NoteDTO> parseResponse(ResponseBody data) throws Throwable {
                NotesResponseDTO response = JsonUtils.fromBody(data, NotesResponseDTO.class);
                // Success is judged only by a non-null data list, not by isSuccessfull. A response
                // flagged unsuccessful that still carries data is returned.
                if (response.getData() == null)
                    throw new DataException(response.getResponse());
                return response.getData();
            }

            @Override
            protected void onFailLoadFromNetwork(Throwable error) {
                resultConsumer.consume(Result.error(error));
            }
        };

        setDisposable(request.makeRequest().subscribe(listItems -> resultConsumer.consume(Result.success(listItems))));
    }

    public void getHead(SpecialListDTO query, ResultConsumer<String> resultConsumer) {
        SingleRequest<String> request = new SingleRequest<String>() {

            @Override
            protected Single<ResponseBody> callToAPI() {
                // The id sent is the one Nullable.getInt resolves from the query's tag and tid.
                return apiService.getHead(Nullable.getInt(query.getTag(), query.getTid()));
            }

            @Override
            protected String parseResponse(ResponseBody data) throws Throwable {
                FieldsDTO.Response response = JsonUtils.fromBody(data, FieldsDTO.Response.class);
                if (!response.isSuccessfull()) throw new DataException(response.getResponse());
                // Walks data[0].skin.head. An empty data list throws IndexOutOfBoundsException,
                // and a null skin throws NullPointerException, both inside parseResponse.
                return response.getData().get(0).getSkin().getHead();
            }

            @Override
            protected void onFailLoadFromNetwork(Throwable error) {
                resultConsumer.consume(Result.error(error));
            }
        };

        setDisposable(request.makeRequest().subscribe(listItems -> resultConsumer.consume(Result.success(listItems))));
    }

}
