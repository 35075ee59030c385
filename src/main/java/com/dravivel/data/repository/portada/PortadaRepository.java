/*
 * Fetches front-page content, "most read" notes, recent notes, paged notes and cartoons from
 * ExcelsiorAPIService for a caller that passes a ResultConsumer. Each public method builds an
 * anonymous SingleRequest. The request picks the API call, parses the ResponseBody with JsonUtils
 * into a response DTO, and either returns its payload or throws DataException. Successful values
 * reach the consumer through the subscribe lambda, and failures reach it through
 * onFailLoadFromNetwork. Each resulting Disposable is handed to the inherited setDisposable, so
 * every method shares that one piece of CompositeRepository state.
 */
package com.dravivel.data.repository.portada;

import android.util.Log;

import com.dravivel.commons.data.exceptions.DataException;
import com.dravivel.commons.data.repository.CompositeRepository;
import com.dravivel.commons.data.repository.SingleRequest;
import com.dravivel.commons.data.result.Result;
import com.dravivel.commons.data.result.ResultConsumer;
import com.dravivel.data.model.front.PortadaDTO;
import com.dravivel.data.model.front.cartoon.CartoonItemDTO;
import com.dravivel.data.model.front.cartoon.CartoonResponseDTO;
import com.dravivel.data.model.front.response.FrontNotesResponseDTO;
import com.dravivel.data.model.front.response.FrontResponseDTO;
import com.dravivel.data.model.notes.NoteDTO;
import com.dravivel.data.web.ExcelsiorAPIService;
import com.dravivel.utils.FormatUtils;
import com.dravivel.utils.JsonUtils;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

import okhttp3.ResponseBody;

public class PortadaRepository extends CompositeRepository {

    /**
     * Injected API client. It is shared by every request built in this class and is only read
     * after construction.
     */
    private final ExcelsiorAPIService apiService;
    @Inject
    public PortadaRepository(ExcelsiorAPIService apiService) {
        this.apiService = apiService;
    }



    /**
     * The counter chooses which front-page endpoint is called. The result arrives asynchronously
     * through resultConsumer, as Result.success or Result.error, and the method itself returns
     * nothing.
     */
    public void getFront(int counter, ResultConsumer<PortadaDTO> resultConsumer) {
        // Logs the requested counter at error level under the tag "GET".
        Log.e("GET", "COBERTURA: " + counter);
        Disposable disposable =
            new SingleRequest<PortadaDTO>() {
                @Override
                protected Single<ResponseBody> callToAPI() {
                    // The counter maps to an endpoint: 1 to getCoberturaNormal, 2 to
                    // getCoberturaNews, 3 to getCoberturaPlus and 4 to getCoberturaSuper. Any
                    // other value, such as 0, 5 or a negative number, falls to getFront.
                    switch (counter){

                        case 1:
                            return apiService.getCoberturaNormal();
                        case 2:
                                return apiService.getCoberturaNews();
                        case 3:
                                return apiService.getCoberturaPlus();
                        case 4:
                                return apiService.getCoberturaSuper();
                        default:
                            return apiService.getFront();
                    }

                }

                @Override
                protected PortadaDTO parseResponse(ResponseBody responseBody) throws Throwable {
                    // Success is decided by isSuccessfull, and only getFirst of the parsed
                    // response is returned. A failed response becomes a DataException carrying
                    // getResponse().
                    FrontResponseDTO frontResponse = JsonUtils.fromBody(responseBody, FrontResponseDTO.class);
                    if(frontResponse.isSuccessfull()){
                        return frontResponse.getFirst();
                    }
                    throw new DataException(frontResponse.getResponse());
                }

                @Override
                protected void onFailLoadFromNetwork(Throwable error) {
                    // The only place a Result.error is produced. Subscribe below is given just a
                    // success handler, so network or parse failures reach the consumer from here.
                    resultConsumer.consume(Result.error(error));
                }
            }.makeRequest()
            .subscribe(portadaDTO -> resultConsumer.consume(Result.success(portadaDTO)));

        // The disposable is stored through setDisposable rather than addDisposable, unlike
        // ProfileRepository.getNote.
        setDisposable(disposable);

    }



    public void getLoMasLeido(ResultConsumer<List<NoteDTO>> resultConsumer) {
        Disposable disposable =
                new SingleRequest<List<NoteDTO>>() {
                    @Override
                    protected Single<ResponseBody> callToAPI() {
                        // The visit range string is computed when the API call is built, so it
                        // reflects the moment of the request.
                        String visitDays = FormatUtils.getVisitsRange();
                        return apiService.getLoMasLeido(visitDays);
                    }

                    @Override
                    protected List<NoteDTO> parseResponse(ResponseBody responseBody) throws Throwable {
                        FrontNotesResponseDTO frontResponse = JsonUtils.fromBody(responseBody, FrontNotesResponseDTO.class);
                        // This method treats any non-null data list as success, including an empty
                        // one, instead of checking isSuccessfull.
                        if(frontResponse.getData() != null){
                            return frontResponse.getData();
                        }
                        throw new DataException(frontResponse.getResponse());
                    }

                    @Override
                    protected void onFailLoadFromNetwork(Throwable error) {
                        resultConsumer.consume(Result.error(error));
                    }
                }.makeRequest()
                .subscribe(noteDTOS -> resultConsumer.consume(Result.success(noteDTOS)));

        setDisposable(disposable);

    }



    /**
     * Loads recent notes. The request and response handling match getLoMasLeido, differing only in
     * the endpoint.
     */
    public void getLastNotes(ResultConsumer<List<NoteDTO>> resultConsumer) {

        Disposable disposable =
                new SingleRequest<List<NoteDTO>>() {
                    @Override
                    protected Single<ResponseBody> callToAPI() {
                        String visitDays = FormatUtils.getVisitsRange();
                        // Fixed arguments 6 and 0 are passed together with the same visit range
                        // used by getLoMasLeido.
                        return apiService.getLastNotes(6,0,visitDays);
                    }

                    @Override
                    protected List<NoteDTO> parseResponse(ResponseBody responseBody) throws Throwable {
                        FrontNotesResponseDTO frontResponse = JsonUtils.fromBody(responseBody, FrontNotesResponseDTO.class);
                        if(frontResponse.getData() != null){
                            return frontResponse.getData();
                        }
                        throw new DataException(frontResponse.getResponse());
                    }

                    @Override
                    protected void onFailLoadFromNetwork(Throwable error) {
                        resultConsumer.consume(Result.error(error));
                    }
                }.makeRequest()
                .subscribe(noteDTOS -> resultConsumer.consume(Result.success(noteDTOS)));

        setDisposable(disposable);
    }

    /**
     * Count and offset go straight to the API without checks, so callers page by changing offset.
     */
    public void getNotes(int count, int offset, ResultConsumer<List<NoteDTO>> resultConsumer) {

        Disposable disposable =
                new SingleRequest<List<NoteDTO>>() {
                    @Override
                    protected Single<ResponseBody> callToAPI() {
                        return apiService.getNotes(count, offset);
                    }

                    @Override
                    protected List<NoteDTO> parseResponse(ResponseBody responseBody) throws Throwable {
                        FrontNotesResponseDTO frontResponse = JsonUtils.fromBody(responseBody, FrontNotesResponseDTO.class);
                        if(frontResponse.isSuccessfull()){
                            return frontResponse.getData();
                        }
                        // Unlike the other methods, this passes the whole response object to
                        // DataException rather than getResponse().
                        throw new DataException(frontResponse);
                    }

                    @Override
                    protected void onFailLoadFromNetwork(Throwable error) {
                        resultConsumer.consume(Result.error(error));
                    }
                }.makeRequest()
                .subscribe(noteDTOS -> resultConsumer.consume(Result.success(noteDTOS)));

        setDisposable(disposable);
    }

    /**
     * Fetches the cartoon list. The success check and error handling follow getFront's pattern.
     */
    public void getCartoon(ResultConsumer<List<CartoonItemDTO>> resultConsumer) {

        Disposable disposable =
                new SingleRequest<List<CartoonItemDTO>>() {
                    @Override
                    protected Single<ResponseBody> callToAPI() {
                        return apiService.getCartoon();
                    }

                    @Override
                    protected List<CartoonItemDTO> parseResponse(ResponseBody responseBody) throws Throwable {
                        CartoonResponseDTO cartoonResponse = JsonUtils.fromBody(responseBody, CartoonResponseDTO.class);
                        if(cartoonResponse.isSuccessfull()){
                            return cartoonResponse.getData();
                        }
                        throw new DataException(cartoonResponse.getResponse());
                    }

                    @Override
                    protected void onFailLoadFromNetwork(Throwable error) {
                        resultConsumer.consume(Result.error(error));
                    }
                }.makeRequest()
                .subscribe(cartoonItemDTOS -> resultConsumer.consume(Result.success(cartoonItemDTOS)));

        // Again replaces the stored disposable through setDisposable.
        setDisposable(disposable);

    }
}
