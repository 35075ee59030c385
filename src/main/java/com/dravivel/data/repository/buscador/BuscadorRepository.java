/*
 * Runs search requests against ExcelsiorAPIService and delivers the matching notes to a
 * ResultConsumer. Each public method builds a one-off SingleRequest. In it, callToAPI picks the
 * endpoint from the query, parseResponse turns the body into a list of SearchableNoteDTO, and
 * onFailLoadFromNetwork wraps errors in Result.error. The success value reaches the consumer
 * through the subscribe callback as Result.success, and the resulting Disposable is handed to
 * setDisposable.
 */
package com.dravivel.data.repository.buscador;

import android.util.Log;

import com.dravivel.commons.data.exceptions.DataException;
import com.dravivel.commons.data.repository.CompositeRepository;
import com.dravivel.commons.data.repository.SingleRequest;
import com.dravivel.commons.data.result.Result;
import com.dravivel.commons.data.result.ResultConsumer;
import com.dravivel.data.model.browser.BrowserType;
import com.dravivel.data.model.browser.BuscadorListDTO;
import com.dravivel.data.model.browser.SearchableNoteDTO;
import com.dravivel.data.model.notes.NotesResponseDTO;
import com.dravivel.data.model.tv.TvResponseDTO;
import com.dravivel.data.web.ExcelsiorAPIService;
import com.dravivel.utils.JsonUtils;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;

import javax.inject.Inject;

import okhttp3.ResponseBody;

public class BuscadorRepository extends CompositeRepository {
    private final ExcelsiorAPIService apiService;

    @Inject
    public BuscadorRepository(ExcelsiorAPIService apiservice) {
            this.apiService = apiservice;
    }

    /**
     * The query type decides which endpoint is called, and getType must not be null because equals
     * is called on it. Results and errors arrive on the consumer, not as a return value.
     */
    public void getNotes(final BuscadorListDTO query, ResultConsumer<ArrayList<? extends SearchableNoteDTO>> consumer) {
        Disposable disposable = new SingleRequest<ArrayList<? extends SearchableNoteDTO>>() {

            @Override
            protected Single<ResponseBody> callToAPI() {
                // Branches are checked in order: PORTADA, HISTORICO_BLOG, HISTORICO_POST. Every
                // other type falls through to the channel search at the end.
                if (query.getType().equals(BrowserType.PORTADA)) {
                    return apiService.searchPortada(query.getLimit(), query.getOffset(), query.getSendQuery());
                }else if (query.getType().equals(BrowserType.HISTORICO_BLOG)) {
                    Log.e("QUERY", "BUSQUEDA: " + query.getQuery());
                    Log.e("QUERY", "BUSQUEDA: " + query.getSendQuery());
                    Log.e("QUERY", "BUSQUEDA: " + query.getIgnore());
                    Log.e("QUERY", "BUSQUEDA: " + query.getOffset());
                    // Blog and post searches also pass the taxonomy and ignore values, which the
                    // portada search does not send.
                    return apiService.searchOpinion(query.getLimit(), query.getOffset(), query.getSendQuery(),query.getTaxonomy(),query.getIgnore());
                }else if(query.getType().equals(BrowserType.HISTORICO_POST)){
                    return apiService.searchPost(query.getLimit(), query.getOffset(), query.getSendQuery(),query.getTaxonomy(),query.getIgnore());
                }else {
                    // Channel search is the only branch that sends repo, order, channel and
                    // sendType.
                    return apiService.searchCanales(query.getRepo(), query.getOrder(), query.getChannel(), query.getLimit(), query.getOffset(), query.getSendQuery(), query.getSendType());
                }
            }

            @Override
            protected ArrayList<? extends SearchableNoteDTO> parseResponse(ResponseBody response) throws Throwable {
                // A response whose data is null counts as a failure, and the server's response
                // value goes into the DataException. An empty but non-null list is a success.
                NotesResponseDTO result = JsonUtils.fromBody(response, NotesResponseDTO.class);
                if (result.getData()==null){
                    throw new DataException(result.getResponse());
                }else {
                    return result.getData();
                }

            }

            @Override
            protected void onFailLoadFromNetwork(Throwable error) {
                // Errors reach the caller only here, since subscribe below is given just a success
                // handler.
                consumer.consume(Result.error(error));
            }
        }
                .makeRequest()
                .subscribe((response) -> consumer.consume(Result.success(response)));

        setDisposable(disposable);
    }

    public void getTVNotes(final BuscadorListDTO query, ResultConsumer<ArrayList<? extends SearchableNoteDTO>> consumer) {
        Disposable disposable = new SingleRequest<ArrayList<? extends SearchableNoteDTO>>() {

            @Override
            protected Single<ResponseBody> callToAPI() {
                // Always uses the TV search endpoint. Only limit, offset and sendQuery are sent,
                // so the query's type, taxonomy and channel fields have no effect.
                return apiService.searchTV(query.getLimit(), query.getOffset(), query.getSendQuery());
            }

            @Override
            protected ArrayList<? extends SearchableNoteDTO> parseResponse(ResponseBody response) throws Throwable {
                // Same rule as getNotes, but the body is parsed as TvResponseDTO: null data throws
                // a DataException carrying the response value.
                TvResponseDTO result = JsonUtils.fromBody(response, TvResponseDTO.class);
                if (result.getData()==null){
                    throw new DataException(result.getResponse());
                }else {
                    return result.getData();
                }

            }

            @Override
            protected void onFailLoadFromNetwork(Throwable error) {
                consumer.consume(Result.error(error));
            }
        }
                .makeRequest()
                .subscribe((response) -> consumer.consume(Result.success(response)));

        setDisposable(disposable);
    }


}
