/*
 * Fetches radio stations and the radio schedule from the API service and turns each JSON response
 * into a list of DTOs for a caller's ResultConsumer. Each public fetch builds an anonymous
 * SingleRequest that supplies the network call, the parse step and the failure hook. It then
 * subscribes to makeRequest() and hands the subscription to setDisposable, inherited from
 * CompositeRepository. A response whose data field is null counts as a failure. On failure the
 * consumer receives Result.error first, and the repository's clear() runs after that.
 */
package com.dravivel.data.repository.radio;

import com.dravivel.commons.data.exceptions.DataException;
import com.dravivel.commons.data.repository.CompositeRepository;
import com.dravivel.commons.data.repository.SingleRequest;
import com.dravivel.commons.data.result.Result;
import com.dravivel.commons.data.result.ResultConsumer;
import com.dravivel.data.model.radio.RadioProgramDTO;
import com.dravivel.data.model.radio.RadioProgramQuery;
import com.dravivel.data.model.radio.RadioProgramResult;
import com.dravivel.data.model.radio.RadioResponseDTO;
import com.dravivel.data.model.radio.RadioStationDTO;
import com.dravivel.data.web.ExcelsiorAPIService;
import com.dravivel.utils.JsonUtils;
import com.google.android.exoplayer2.MediaItem;

import io.reactivex.rxjava3.core.Single;

import java.util.List;

import javax.inject.Inject;

import okhttp3.ResponseBody;

/*
 * Clase que implementa el repositorio para las operaciones de radio
 */
public class RadioRepository extends CompositeRepository {
    private final ExcelsiorAPIService apiService;

    /**
     * RadioRepository_Factory calls this constructor with the service it takes from its provider.
     */
    @Inject
    public RadioRepository(ExcelsiorAPIService apiService){
        this.apiService=apiService;
    }

    /*
     * Método  para resolver la consulta de información del repositorio
     * */
    public void  getRadioStations(ResultConsumer<List<RadioStationDTO>> consumer){
        setDisposable(new SingleRequest<List<RadioStationDTO>> (){
            @Override
            protected Single<ResponseBody> callToAPI() {
                return apiService.getRadio();
            }

            @Override
            protected List<RadioStationDTO> parseResponse(ResponseBody responseBody) throws Throwable {
                RadioResponseDTO dto = JsonUtils.fromBody(responseBody, RadioResponseDTO.class);
                // A parsed body with no data list becomes a DataException carrying the response
                // field, so a caller never receives a success holding a null list.
                if(dto.getData() == null)
                    throw new DataException(dto.getResponse());

                return dto.getData();
            }

            @Override
            protected  void  onFailLoadFromNetwork(Throwable ex){
                consumer.consume(Result.error(ex));
                // This runs after the consumer has already seen the error. The
                // RadioRepository.this qualifier makes the call reach the enclosing repository's
                // clear() and not a member of the anonymous request.
                RadioRepository.this.clear();
            }
        }.makeRequest().subscribe(data ->{
            // Only the success path is handled here; errors reach the consumer through
            // onFailLoadFromNetwork.
            consumer.consume(Result.success(data));

        }));
    }

    /*
     * Método  para resolver la consulta de información del repositorio
     * */
    public void  getRadioSchedule(ResultConsumer<List<RadioProgramDTO>> consumer){
        setDisposable(new SingleRequest<List<RadioProgramDTO>> (){

            @Override
            protected Single<ResponseBody> callToAPI() { //llama a la api para obtener la programación de radio
                // A fresh query is built on every call, so the day of week and the fields are read
                // when the request is made, not when the repository is created.
                RadioProgramQuery query = new RadioProgramQuery();  //creo la consulta
                return apiService.getRadioSchedule(query.getDayOfWeek(), query.getFields());
            }

            @Override
            protected List<RadioProgramDTO> parseResponse(ResponseBody responseBody) throws Throwable {
                RadioProgramResult result = JsonUtils.fromBody(responseBody, RadioProgramResult.class);
                // Same rule as for stations: a null data list becomes a DataException built from
                // the response field.
                if(result.getData() == null)
                    throw new DataException(result.getResponse());

                return result.getData();
            }

            @Override
            protected  void  onFailLoadFromNetwork(Throwable ex){
                consumer.consume(Result.error(ex));
                RadioRepository.this.clear();
            }
        }.makeRequest().subscribe(items ->{
            consumer.consume(Result.success(items));

        }));
    }

    public List<MediaItem>  convertToMediaItems(List<RadioStationDTO> radioList){
        return  null;
    }
}
