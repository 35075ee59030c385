/*
 * Dagger factory for LastRepository. get() resolves an ExcelsiorAPIService from the provider and
 * builds a new repository through newInstance on every call. create wraps the provider into a
 * factory.
 */
package com.dravivel.data.repository.section;

import com.dravivel.data.web.ExcelsiorAPIService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LastRepository_Factory implements Factory<LastRepository> {
  private final Provider<ExcelsiorAPIService> apiServiceProvider;

  public LastRepository_Factory(Provider<ExcelsiorAPIService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public LastRepository get() {
    return newInstance(apiServiceProvider.get());
  }

  public static LastRepository_Factory create(
      Provider<ExcelsiorAPIService> apiServiceProvider) {
    return new LastRepository_Factory(apiServiceProvider);
  }

  public static LastRepository newInstance(ExcelsiorAPIService apiService) {
    return new LastRepository(apiService);
  }
}
