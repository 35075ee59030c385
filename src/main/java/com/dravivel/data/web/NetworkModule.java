/*
 * Dagger module that builds the single ExcelsiorAPIService instance for the @Singleton scope,
 * using an OkHttpClient supplied elsewhere in the graph.
 */
package com.dravivel.data.web;

import dagger.Provides;

import hu.akarnokd.rxjava3.retrofit.RxJava3CallAdapterFactory;

import javax.inject.Singleton;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

@dagger.Module
public class NetworkModule {
    @Provides
    @Singleton
    public static ExcelsiorAPIService provideApiService(OkHttpClient client) {
        // The Gson converter decodes the Call<DTO> methods, and the RxJava3 adapter lets the
        // Single methods be served.
        return new Retrofit.Builder()
                .baseUrl(ApiConstants.isProductive() ? ApiConstants.ENVIROMENT_PROD : ApiConstants.ENVIROMENT_QA)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .client(client)
                .build()
                .create(ExcelsiorAPIService.class);
    }
}
