/*
 * Dagger factory for AnunciateRepository. get asks the provider for an ExcelsiorAPIService on
 * every call and passes it to newInstance, so each call yields a new repository. create wraps a
 * provider, and newInstance builds one directly from a given service.
 */
package com.dravivel.data.repository.contact;

import com.dravivel.data.web.ExcelsiorAPIService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnunciateRepository_Factory implements Factory<AnunciateRepository> {
  private final Provider<ExcelsiorAPIService> apiServiceProvider;

  public AnunciateRepository_Factory(Provider<ExcelsiorAPIService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public AnunciateRepository get() {
    return newInstance(apiServiceProvider.get());
  }

  public static AnunciateRepository_Factory create(
      Provider<ExcelsiorAPIService> apiServiceProvider) {
    return new AnunciateRepository_Factory(apiServiceProvider);
  }

  public static AnunciateRepository newInstance(ExcelsiorAPIService apiService) {
    return new AnunciateRepository(apiService);
  }
}
