/*
 * Dagger factory for the API service. get takes a client from the provider and passes it to
 * NetworkModule.provideApiService. A null result fails through checkNotNullFromProvides. The
 * static create and provideApiService let callers build the factory or run the provision without
 * an instance.
 */
package com.dravivel.data.web;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvideApiServiceFactory implements Factory<ExcelsiorAPIService> {
  private final Provider<OkHttpClient> clientProvider;

  public NetworkModule_ProvideApiServiceFactory(Provider<OkHttpClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public ExcelsiorAPIService get() {
    // Calls clientProvider.get() on every call; whether the same client comes back depends on the
    // provider's scope.
    return provideApiService(clientProvider.get());
  }

  public static NetworkModule_ProvideApiServiceFactory create(
      Provider<OkHttpClient> clientProvider) {
    return new NetworkModule_ProvideApiServiceFactory(clientProvider);
  }

  public static ExcelsiorAPIService provideApiService(OkHttpClient client) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.provideApiService(client));
  }
}
