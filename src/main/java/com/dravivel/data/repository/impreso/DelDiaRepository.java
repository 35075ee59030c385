/*
 * Fetches a list of DelDiaDTO items from the injected API and downloads single files through a
 * separately built client. getDelDia follows the SingleRequest pattern: the date is sent as a
 * tagged query, a response without the success flag becomes a DataException, and results or errors
 * reach the ResultConsumer. descargarArchivo instead creates its own OkHttpClient and Retrofit
 * service on each call and reports back through the DelDiaListener callbacks, so it does not use
 * the injected apiService.
 */
package com.dravivel.data.repository.impreso;

import com.dravivel.commons.data.exceptions.DataException;
import com.dravivel.commons.data.repository.CompositeRepository;
import com.dravivel.commons.data.repository.SingleRequest;
import com.dravivel.commons.data.result.Result;
import com.dravivel.commons.data.result.ResultConsumer;
import com.dravivel.data.model.impreso.DelDiaDTO;
import com.dravivel.data.model.impreso.DelDiaResponseDTO;
import com.dravivel.data.web.ExcelsiorAPIService;
import com.dravivel.data.web.OkHttpClientProvider;

import com.dravivel.presentation.home.impreso.deldia.DelDiaContract;
import com.dravivel.utils.JsonUtils;

import io.reactivex.rxjava3.core.Single;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class DelDiaRepository extends CompositeRepository {

    private final ExcelsiorAPIService apiService;

    @Inject
    public DelDiaRepository(ExcelsiorAPIService apiService) {
        this.apiService = apiService;
    }

    public void getDelDia(ResultConsumer<List<DelDiaDTO>> consumer, String fecha) {
        setDisposable(new SingleRequest<List<DelDiaDTO>>() {
            @Override
            protected Single<ResponseBody> callToAPI() {
                // The date string is appended to "date2:" unchanged, so a fecha of "X" is sent as
                // "date2:X".
                return apiService.getDelDia("date2:" + fecha);
            }

            @Override
            protected List<DelDiaDTO> parseResponse(ResponseBody responseBody) throws Throwable {
                DelDiaResponseDTO delDiaResponseDTO = JsonUtils.fromBody(responseBody, DelDiaResponseDTO.class);

                if (!delDiaResponseDTO.isSuccessfull()) {
                    // The whole response object, not just its message, is handed to the
                    // DataException.
                    throw new DataException(delDiaResponseDTO);
                }

                return delDiaResponseDTO.getData();
            }

            @Override
            protected void onFailLoadFromNetwork(Throwable throwable) {
                consumer.consume(Result.error(throwable));
            }
        }.makeRequest()
                .subscribe(
                        delDiaResponseDTO -> consumer.consume(Result.success(delDiaResponseDTO))));
    }

    /**
     * A new client and Retrofit service are built on every call. The call is enqueued, so this
     * method returns at once and the listener is invoked asynchronously when the call completes.
     */
    public void descargarArchivo(DelDiaContract.Repository.DelDiaListener onFinishGetFile, String fileUrl) {

        // HOST_REWRITE is the only interceptor added, and each of the connect, read and write
        // timeouts is 60000 ms, that is 60 seconds.
        OkHttpClient httpClient = new OkHttpClient.Builder()
                .addInterceptor(OkHttpClientProvider.HOST_REWRITE)
                .connectTimeout(60000L, TimeUnit.MILLISECONDS)
                .readTimeout(60000L, TimeUnit.MILLISECONDS)
                .writeTimeout(60000L, TimeUnit.MILLISECONDS)
                .build();

        // This local variable shadows the injected field of the same name, and only this download
        // goes through it.
        ExcelsiorAPIService apiService = provideApiService(httpClient);

        Call<ResponseBody> responseBodyCall = apiService.downloadFileDelDia(fileUrl);

        responseBodyCall.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // Only status 200 counts as success. Any other code, including other 2xx codes, is
                // reported through onFailGetFile, as is a transport failure in onFailure.
                if (response.code() == 200) {
                    onFinishGetFile.onFinishedarchivo(response.body());
                }else {
                    onFinishGetFile.onFailGetFile();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                onFinishGetFile.onFailGetFile();
            }
        });
    }

    /**
     * Builds a Retrofit service on a fixed base URL with a Gson converter and the given client.
     * The method is public, so other callers can obtain a service bound to the same host.
     */
    public ExcelsiorAPIService provideApiService(OkHttpClient httpClient) {
        return new Retrofit.Builder()
                .baseUrl("https://cdn2.daily-press.example/")
                .addConverterFactory(GsonConverterFactory.create())
                .client(httpClient)
                .build()
                .create(ExcelsiorAPIService.class);
    }

}
