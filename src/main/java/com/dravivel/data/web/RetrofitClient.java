/*
 * Lazily creates one API service on the first getInstance call and returns the same one
 * afterwards.
 */
package com.dravivel.data.web;

/**
 * The API service for code outside injection, built like the injected one: same client, same
 * base URL.
 */
public class RetrofitClient {
    private static RetrofitClient instance;
    private final ExcelsiorAPIService myApi;

    private RetrofitClient() {
        myApi = NetworkModule.provideApiService(OkHttpClientProvider.provideUnsafeOkHttpClient());
    }

    /**
     * Synchronized, so two first calls on different threads cannot both create a client.
     */
    public static synchronized RetrofitClient getInstance() {
        if (instance == null) instance = new RetrofitClient();
        return instance;
    }

    public ExcelsiorAPIService getMyApi() {
        return myApi;
    }
}
