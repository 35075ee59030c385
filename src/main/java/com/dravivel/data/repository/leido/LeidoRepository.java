/*
 * Loads a page of notes for a LeidoListDTO query and reports it to a consumer as a Result.
 * getNotes registers a SingleRequest through setDisposable, unlike the other repositories, which
 * use addDisposable. The request sends a visits range from FormatUtils together with the query's
 * limit and offset, and parses the body as NotesResponseDTO. Failures go to the consumer without a
 * call to clear().
 */
package com.dravivel.data.repository.leido;

import com.dravivel.commons.data.exceptions.DataException;
import com.dravivel.commons.data.repository.CompositeRepository;
import com.dravivel.commons.data.repository.SingleRequest;
import com.dravivel.commons.data.result.Result;
import com.dravivel.commons.data.result.ResultConsumer;
import com.dravivel.data.model.leido.LeidoListDTO;
import com.dravivel.data.model.notes.NoteDTO;
import com.dravivel.data.model.notes.NotesResponseDTO;
import com.dravivel.data.web.ExcelsiorAPIService;
import com.dravivel.utils.FormatUtils;
import com.dravivel.utils.JsonUtils;

import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;

import javax.inject.Inject;

import okhttp3.ResponseBody;

public class LeidoRepository extends CompositeRepository {

    private final ExcelsiorAPIService apiService;

    @Inject
    public LeidoRepository(ExcelsiorAPIService apiService) {
        this.apiService = apiService;
    }

    public void getNotes(
            LeidoListDTO query,
            ResultConsumer<ArrayList<NoteDTO>> consumer
    ) {
        setDisposable(new SingleRequest<ArrayList<NoteDTO>>() {
            @Override
            protected Single<ResponseBody> callToAPI() {
                // Limit and offset are read from the query on each call, so paging is driven
                // entirely by the caller's LeidoListDTO.
                return apiService.getLoMasLeidoDetalle(
                        FormatUtils.getVisitsRange(),
                        query.getLimit(),
                        query.getOffset()
                );
            }

            @Override
            protected ArrayList<NoteDTO> parseResponse(ResponseBody response) throws Throwable {
                NotesResponseDTO ext = JsonUtils.fromBody(response, NotesResponseDTO.class);
                // Success is judged by a non-null data list rather than by isSuccessfull(); a
                // missing list becomes a DataException carrying the response value.
                if (ext.getData() == null) throw new DataException(ext.getResponse());
                return ext.getData();
            }

            @Override
            protected void onFailLoadFromNetwork(Throwable throwable) {
                consumer.consume(Result.error(throwable));
            }
        }.makeRequest().subscribe(data -> consumer.consume(Result.success(data))));

    }

}
