/*
 * Loads section notes, most-read notes and financial indicators from the API service and delivers
 * each outcome to a ResultConsumer. Every method follows one pattern: an anonymous SingleRequest
 * defines the API call, parses the body with JsonUtils, throws DataException when the data field
 * is null, and reports failures through onFailLoadFromNetwork. The subscription from makeRequest()
 * goes to setDisposable. Unlike the radio repository, these failure hooks only report the error
 * and do not call clear().
 */
package com.dravivel.data.repository.section;

import android.util.Log;

import com.dravivel.commons.data.exceptions.DataException;
import com.dravivel.commons.data.repository.CompositeRepository;
import com.dravivel.commons.data.repository.SingleRequest;
import com.dravivel.commons.data.result.Result;
import com.dravivel.commons.data.result.ResultConsumer;
import com.dravivel.data.model.channel.ChannelListDTO;
import com.dravivel.data.model.money.SymbolResponseDTO;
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
public class ChannelRepository extends CompositeRepository {
    /**
     * Set once by the constructor and read inside each request's callToAPI.
     */
    private ExcelsiorAPIService apiService;

    @Inject
    public ChannelRepository(ExcelsiorAPIService apiService) {
        this.apiService = apiService;
    }

    /*
     * Método  para resolver la consulta de información del repositorio
     * */
    public void getSeccionNotes(ChannelListDTO query, ResultConsumer<ArrayList<NoteDTO>> consumer) {
        setDisposable(new SingleRequest<ArrayList<NoteDTO>>() {

            @Override
            protected Single<ResponseBody> callToAPI() { //llama a la api para obtener las notas de la sección

                // All five paging and filter values come from the caller's ChannelListDTO, so a
                // null query throws a NullPointerException when callToAPI runs.
                return apiService.getChannel(query.getRepo(), query.getLimit(), query.getTid(), query.getTag(), query.getOffset());
            }

            @Override
            protected ArrayList<NoteDTO> parseResponse(ResponseBody responseBody) throws Throwable {
                NotesResponseDTO dto = JsonUtils.fromBody(responseBody, NotesResponseDTO.class);
                // An empty data field is reported as a DataException built from the response
                // field, and it reaches the consumer as an error, not a success.
                if (dto.getData() == null)
                    throw new DataException(dto.getResponse());

                return dto.getData();
            }

            @Override
            protected void onFailLoadFromNetwork(Throwable ex) {
                consumer.consume(Result.error(ex));
            }
        }.makeRequest().subscribe(items -> {
            // Success path only; errors arrive through onFailLoadFromNetwork.
            consumer.consume(Result.success(items));

        }));
    }

    /*
     * Método  para resolver la consulta de información del repositorio
     * */
    public void getSeccionNotesUnica(String id, ResultConsumer<ArrayList<NoteDTO>> dataConsumer) {
        setDisposable(new SingleRequest<ArrayList<NoteDTO>>() {

            @Override
            protected Single<ResponseBody> callToAPI() { //llama a la api para obtener las notas de la sección

                // Calls the same endpoint as getSeccionNotes with fixed arguments: repo
                // "excelsior", limit 6, no tag and offset 0, plus the section id parsed from the
                // string. For example, id "15" asks for the first six notes of tid 15. A null or
                // non-numeric id throws NumberFormatException when callToAPI runs.
                return apiService.getChannel("excelsior", 6, Integer.valueOf(id), null, 0);
            }

            @Override
            protected ArrayList<NoteDTO> parseResponse(ResponseBody responseBody) throws Throwable {
                NotesResponseDTO dto = JsonUtils.fromBody(responseBody, NotesResponseDTO.class);
                if (dto.getData() == null)
                    throw new DataException(dto.getResponse());

                return dto.getData();
            }

            @Override
            protected void onFailLoadFromNetwork(Throwable ex) {
                dataConsumer.consume(Result.error(ex));
            }
        }.makeRequest().subscribe(items -> {
            dataConsumer.consume(Result.success(items));

        }));
    }


    /**
     * Fetches the most-read notes for the query's repo, tid and tag; this method does not use the
     * query's limit or offset.
     */
    public void getLoMasLeido(ChannelListDTO query, ResultConsumer<ArrayList<NoteDTO>> dataConsumer) {
        setDisposable(new SingleRequest<ArrayList<NoteDTO>>() {

            @Override
            protected Single<ResponseBody> callToAPI() {

                // FormatUtils computes the visits range on each call; it does not come from the
                // query.
                return apiService.getLoMasLeido(query.getRepo(), FormatUtils.getVisitsRange(), query.getTid(), query.getTag());
            }

            @Override
            protected ArrayList<NoteDTO> parseResponse(ResponseBody responseBody) throws Throwable {
                NotesResponseDTO dto = JsonUtils.fromBody(responseBody, NotesResponseDTO.class);
                if (dto.getData() == null)
                    throw new DataException(dto.getResponse());
                return dto.getData();
            }

            @Override
            protected void onFailLoadFromNetwork(Throwable ex) {
                dataConsumer.consume(Result.error(ex));
            }
        }.makeRequest().subscribe(items -> {
            dataConsumer.consume(Result.success(items));

        }));
    }

    /*
     * Método  para resolver la consulta de información del repositorio
     * */
    public void getBannerDinero(ResultConsumer<SymbolResponseDTO> consumer) {
        setDisposable(new SingleRequest<SymbolResponseDTO>() {

            @Override
            protected Single<ResponseBody> callToAPI() { //llama a la api para obtener los indicadores financieros

                Log.e("RESPONSE", "RESP: " + "PIDE DATOS");
                return apiService.getFinancialIndicators();
            }

            @Override
            protected SymbolResponseDTO parseResponse(ResponseBody responseBody) throws Throwable {
                SymbolResponseDTO dto = JsonUtils.fromBody(responseBody, SymbolResponseDTO.class);

                Log.e("RESPONSE", "RESP: " + dto);
                if (dto.getData() == null)
                    throw new DataException(dto.getResponse());

                // The whole response object is returned, not just its data, but a null data field
                // still fails the request above.
                return dto;
            }

            @Override
            protected void onFailLoadFromNetwork(Throwable ex) {
                Log.e("RESPONSE", "RESP: " + ex.toString());
                consumer.consume(Result.error(ex));
            }
        }.makeRequest().subscribe(data -> {
            consumer.consume(Result.success(data));

        }));
    }
}
