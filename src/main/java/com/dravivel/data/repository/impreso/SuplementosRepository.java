/*
 * Loads one page of supplements from the remote API by offset and delivers it to a ResultConsumer.
 * The SingleRequest hooks make the API call and parse the body into a SuplementosResponseDTO. They
 * reject unsuccessful responses with a DataException holding the whole response, and copy the
 * response total onto the page's first item before returning the list. Network failures go to the
 * consumer as error results.
 */
package com.dravivel.data.repository.impreso;

import com.dravivel.commons.data.exceptions.DataException;
import com.dravivel.commons.data.repository.CompositeRepository;
import com.dravivel.commons.data.repository.SingleRequest;
import com.dravivel.commons.data.result.Result;
import com.dravivel.commons.data.result.ResultConsumer;
import com.dravivel.data.model.impreso.SuplementoDTO;
import com.dravivel.data.model.impreso.SuplementosResponseDTO;
import com.dravivel.data.web.ExcelsiorAPIService;
import com.dravivel.utils.JsonUtils;

import io.reactivex.rxjava3.core.Single;

import java.util.List;

import javax.inject.Inject;

import okhttp3.ResponseBody;

public class SuplementosRepository extends CompositeRepository {

    private final ExcelsiorAPIService apiService;

    @Inject
    public SuplementosRepository(ExcelsiorAPIService apiService) {
        this.apiService = apiService;
    }

    /**
     * The offset is passed to the API unchanged, so any paging arithmetic is the caller's job.
     */
    public void getSuplementos(int offset, ResultConsumer<List<SuplementoDTO>> consumer) {
        setDisposable(new SingleRequest<List<SuplementoDTO>>() {
            @Override
            protected Single<ResponseBody> callToAPI() {
                return apiService.getSuplementos(offset);
            }

            @Override
            protected List<SuplementoDTO> parseResponse(ResponseBody responseBody) throws Throwable {
                SuplementosResponseDTO suplementosResponseDTO = JsonUtils.fromBody(responseBody, SuplementosResponseDTO.class);

                if (!suplementosResponseDTO.isSuccessfull()) {
                    throw new DataException(suplementosResponseDTO);
                }
                // the total count travels on the first item of the page
                if (!suplementosResponseDTO.getData().isEmpty()) {
                    suplementosResponseDTO.getData().get(0).setTotal(suplementosResponseDTO.getTotal());
                }
                // On an empty page no item receives the total, so a reader can find the total on
                // the first element only when the list is non-empty.
                return suplementosResponseDTO.getData();
            }

            @Override
            protected void onFailLoadFromNetwork(Throwable throwable) {
                consumer.consume(Result.error(throwable));
            }
        }.makeRequest()
                .subscribe(
                        suplementosResponseDTO -> consumer.consume(Result.success(suplementosResponseDTO))));
    }

}
