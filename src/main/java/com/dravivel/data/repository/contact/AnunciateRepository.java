/*
 * Fetches contact entries from ExcelsiorAPIService and reports them to a ResultConsumer as a
 * Result. getContact builds a SingleRequest whose parseResponse decides success from the
 * response's own flag. The subscription is registered with addDisposable.
 */
package com.dravivel.data.repository.contact;

import com.dravivel.commons.data.exceptions.DataException;
import com.dravivel.commons.data.repository.CompositeRepository;
import com.dravivel.commons.data.repository.SingleRequest;
import com.dravivel.commons.data.result.Result;
import com.dravivel.commons.data.result.ResultConsumer;
import com.dravivel.data.model.contact.ContactDataDTO;
import com.dravivel.data.model.contact.ContactResponseDTO;
import com.dravivel.data.web.ExcelsiorAPIService;
import com.dravivel.utils.JsonUtils;

import io.reactivex.rxjava3.core.Single;

import java.util.List;

import javax.inject.Inject;

import okhttp3.ResponseBody;

public class AnunciateRepository extends CompositeRepository {

    public ExcelsiorAPIService apiService;

    @Inject
    public AnunciateRepository(ExcelsiorAPIService apiService){
        this.apiService = apiService;
    }

    /**
     * Success is delivered by the subscribe callback as Result.success, while the
     * onFailLoadFromNetwork override wraps errors in Result.error.
     */
    public void getContact(ResultConsumer<List<ContactDataDTO>> consumer) {
        addDisposable(
        new SingleRequest<List<ContactDataDTO>>() {
            @Override
            protected Single<ResponseBody> callToAPI() { return apiService.getContact(); }

            @Override
            protected List<ContactDataDTO> parseResponse(ResponseBody response) throws Throwable {
                ContactResponseDTO result = JsonUtils.fromBody(response, ContactResponseDTO.class);
                // Validity is judged by isSuccessfull rather than by null data, so a response
                // flagged successful may still hand a null list to the consumer.
                if (!result.isSuccessfull()) {
                    throw new DataException(result.getResponse());
                } else {
                    return result.getData();
                }
            }

            @Override
            protected void onFailLoadFromNetwork(Throwable error) { consumer.consume(Result.error(error)); }

        }
                .makeRequest()
                .subscribe((list) -> consumer.consume(Result.success(list))));

    }
}
