/*
 * Fetches the latest notes page by page from the API service and passes a success or error Result
 * to the caller's consumer. getNotes builds an anonymous SingleRequest whose call sends the
 * query's limit and offset plus a visits range from FormatUtils. Its parse step rejects a response
 * with null data, and its failure hook forwards the error. The subscription is given to
 * setDisposable.
 */
package com.dravivel.data.repository.section;

import com.dravivel.commons.data.exceptions.DataException;
import com.dravivel.commons.data.repository.CompositeRepository;
import com.dravivel.commons.data.repository.SingleRequest;
import com.dravivel.commons.data.result.Result;
import com.dravivel.commons.data.result.ResultConsumer;
import com.dravivel.data.model.last.LastQueryDTO;
import com.dravivel.data.model.notes.NoteDTO;
import com.dravivel.data.model.notes.NotesResponseDTO;
import com.dravivel.data.web.ExcelsiorAPIService;
import com.dravivel.utils.FormatUtils;
import com.dravivel.utils.JsonUtils;

import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;

import javax.inject.Inject;

import okhttp3.ResponseBody;

/*
 * Clase que implementa el repositorio para las operaciones de noticias del excelsior
 * */
public class LastRepository extends CompositeRepository {
    private ExcelsiorAPIService apiService;

    @Inject
    public LastRepository(ExcelsiorAPIService apiService) {
        this.apiService = apiService;
    }

    /*
     * Método  para resolver la consulta de información del repositorio
     * */
    public void getNotes(LastQueryDTO query, ResultConsumer<ArrayList<NoteDTO>> consumer) {
        setDisposable(new SingleRequest<ArrayList<NoteDTO>>() {

            @Override
            protected Single<ResponseBody> callToAPI() { //llama a la api para obtener las últimas notas

                // Limit and offset come from the caller, while FormatUtils computes the visits
                // range on each call.
                return apiService.getLastNotes(query.getLimit(), query.getOffset(), FormatUtils.getVisitsRange());
            }

            @Override
            protected ArrayList<NoteDTO> parseResponse(ResponseBody responseBody) throws Throwable {
                NotesResponseDTO dto = JsonUtils.fromBody(responseBody, NotesResponseDTO.class);
                // A null data list becomes a DataException carrying the response field, so the
                // consumer sees an error and not a null success.
                if (dto.getData() == null)
                    throw new DataException(dto.getResponse());
                return dto.getData();
            }

            @Override
            protected void onFailLoadFromNetwork(Throwable ex) {
                consumer.consume(Result.error(ex));
            }
        }.makeRequest().subscribe(items -> {
            consumer.consume(Result.success(items));
        }));
    }
}
