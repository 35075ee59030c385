/*
 * Loads TV listings, live-streaming data and today's schedule from the API service, and reports
 * each result to a ResultConsumer. Every method follows the same pattern: an anonymous
 * SingleRequest chooses the endpoint in callToAPI, and decodes the body in parseResponse, throwing
 * DataException with the whole response object when its success flag is false. It forwards
 * failures through onFailLoadFromNetwork as Result.error. The subscription from makeRequest wraps
 * values in Result.success and is handed to the inherited setDisposable.
 */
package com.dravivel.data.repository.tv;

import com.dravivel.commons.data.exceptions.DataException;
import com.dravivel.commons.data.repository.CompositeRepository;
import com.dravivel.commons.data.repository.SingleRequest;
import com.dravivel.commons.data.result.Result;
import com.dravivel.commons.data.result.ResultConsumer;
import com.dravivel.data.model.tv.TVLive;
import com.dravivel.data.model.tv.TVLiveData;
import com.dravivel.data.model.tv.TvDTO;
import com.dravivel.data.model.tv.TvLiveResponse;
import com.dravivel.data.model.tv.TvResponseDTO;
import com.dravivel.data.model.tv.schedule.TVScheduleDay;
import com.dravivel.data.model.tv.schedule.TVScheduleItemDTO;
import com.dravivel.data.model.tv.schedule.TVScheduleListDTO;
import com.dravivel.data.web.ExcelsiorAPIService;
import com.dravivel.utils.JsonUtils;

import io.reactivex.rxjava3.core.Single;

import java.util.GregorianCalendar;
import java.util.List;

import javax.inject.Inject;

import okhttp3.ResponseBody;

public class TVRepository extends CompositeRepository {

    private final ExcelsiorAPIService apiService;

    @Inject
    public TVRepository(ExcelsiorAPIService apiService) {
        this.apiService = apiService;
    }

    /**
     * When primera is true, the related listing is fetched and tipoAction and query are ignored;
     * otherwise both are passed to getTV.
     */
    public void getTV(boolean primera, String tipoAction, String query, ResultConsumer<List<TvDTO>> resultConsumer) {

        SingleRequest<List<TvDTO>> request = new SingleRequest<List<TvDTO>>() {

            @Override
            protected Single<ResponseBody> callToAPI() {
                if (primera)
                    return apiService.getTVRelacionado();
                else
                    return apiService.getTV(tipoAction, query);
            }

            @Override
            protected List<TvDTO> parseResponse(ResponseBody data) throws Throwable {
                TvResponseDTO response = JsonUtils.fromBody(data, TvResponseDTO.class);
                if (!response.isSuccessfull()) throw new DataException(response);
                return response.getData();
            }

            @Override
            protected void onFailLoadFromNetwork(Throwable error) {
                resultConsumer.consume(Result.error(error));
            }
        };

        setDisposable(request.makeRequest().subscribe(listItems -> resultConsumer.consume(Result.success(listItems))));
    }

    public void getStreaming(ResultConsumer<TVLiveData> resultConsumer) {

        SingleRequest<TVLiveData> request = new SingleRequest<TVLiveData>() {

            @Override
            protected Single<ResponseBody> callToAPI() {
                return apiService.getTVStreaming();
            }

            @Override
            protected TVLiveData parseResponse(ResponseBody data) throws Throwable {
                TvLiveResponse response = JsonUtils.fromBody(data, TvLiveResponse.class);
                if (!response.isSuccessfull()) throw new DataException(response);
                // Unwraps data[0].streaming_channel_tv.data; an empty data list throws
                // IndexOutOfBoundsException inside parseResponse.
                return response.getData().get(0).getStreaming_channel_tv().getData();
            }

            @Override
            protected void onFailLoadFromNetwork(Throwable error) {
                resultConsumer.consume(Result.error(error));
            }
        };

        setDisposable(request.makeRequest().subscribe(listItems -> resultConsumer.consume(Result.success(listItems))));
    }

    public void getDropdownList(ResultConsumer<List<TVScheduleItemDTO>> resultConsumer) {

        SingleRequest<List<TVScheduleItemDTO>> request = new SingleRequest<List<TVScheduleItemDTO>>() {

            @Override
            protected Single<ResponseBody> callToAPI() {
                // Calendar DAY_OF_WEEK runs from 1 (SUNDAY) to 7 (SATURDAY), so subtracting one
                // gives 0 to 6 as an index into TVScheduleDay.values(). On a Wednesday, for
                // example, 4 becomes 3 and the fourth constant is used. This needs the enum to
                // declare at least seven constants, with the Sunday entry first. The day follows
                // the default time zone.
                int dayOfWeek = new GregorianCalendar().get(GregorianCalendar.DAY_OF_WEEK) - 1;
                TVScheduleDay scheduleDay = TVScheduleDay.values()[dayOfWeek];
                // The constant's name(), not any display text, is the value sent to getTVSchedule.
                return apiService.getTVSchedule(scheduleDay.name());
            }

            @Override
            protected List<TVScheduleItemDTO> parseResponse(ResponseBody data) throws Throwable {
                TVScheduleListDTO response = JsonUtils.fromBody(data, TVScheduleListDTO.class);
                if (!response.isSuccessfull()) throw new DataException(response);
                return response.getData();
            }

            @Override
            protected void onFailLoadFromNetwork(Throwable error) {
                resultConsumer.consume(Result.error(error));
            }
        };

        setDisposable(request.makeRequest().subscribe(listItems -> resultConsumer.consume(Result.success(listItems))));
    }

}
