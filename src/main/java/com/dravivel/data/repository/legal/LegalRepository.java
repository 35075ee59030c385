/*
 * Fetches the legal entries from the API and hands them to a caller-supplied consumer as a Result.
 * getLegal first calls clear() and then registers one SingleRequest through addDisposable. The
 * request's overrides make the API call and turn the body into a list. On failure they pass the
 * error on and then call clear() again.
 */
package com.dravivel.data.repository.legal;

import com.dravivel.commons.data.exceptions.DataException;
import com.dravivel.commons.data.repository.CompositeRepository;
import com.dravivel.commons.data.repository.SingleRequest;
import com.dravivel.commons.data.result.Result;
import com.dravivel.commons.data.result.ResultConsumer;
import com.dravivel.data.model.legal.LegalDTO;
import com.dravivel.data.model.legal.LegalResponseDTO;
import com.dravivel.data.web.ExcelsiorAPIService;
import com.dravivel.utils.JsonUtils;

import io.reactivex.rxjava3.core.Single;

import java.util.List;

import javax.inject.Inject;

import okhttp3.ResponseBody;

public class LegalRepository extends CompositeRepository {

    protected final ExcelsiorAPIService apiService;

    @Inject
    public LegalRepository(ExcelsiorAPIService apiService) {
        this.apiService = apiService;
    }

    public void getLegal(ResultConsumer<List<LegalDTO>> consumer) {
        clear();
        addDisposable(new SingleRequest<List<LegalDTO>>() {
            @Override
            protected Single<ResponseBody> callToAPI() {
                return apiService.getLegal();
            }

            @Override
            protected List<LegalDTO> parseResponse(ResponseBody body) throws Throwable {
                LegalResponseDTO response = JsonUtils.fromBody(body, LegalResponseDTO.class);
                // A body that parses but whose isSuccessfull() is false becomes a DataException
                // carrying the server's response value, so it never reaches the consumer as data.
                if (!response.isSuccessfull()) throw new DataException(response.getResponse());
                return response.getData();
            }

            @Override
            protected void onFailLoadFromNetwork(Throwable error) {
                consumer.consume(Result.error(error));
                // Runs after the error has reached the consumer; the qualified call targets the
                // repository's clear(), not any member of the anonymous request.
                LegalRepository.this.clear();
            }
        }.makeRequest().subscribe(data -> consumer.consume(Result.success(data))));
    }

}
