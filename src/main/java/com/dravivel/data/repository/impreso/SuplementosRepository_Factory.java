/*
 * Supplies SuplementosRepository instances to Dagger from an ExcelsiorAPIService provider. get()
 * asks the provider for the service on every call and builds a fresh repository through
 * newInstance. create just wraps the provider, and newInstance takes the service directly.
 */
package com.dravivel.data.repository.impreso;

import com.dravivel.data.web.ExcelsiorAPIService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SuplementosRepository_Factory implements Factory<SuplementosRepository> {
  private final Provider<ExcelsiorAPIService> apiServiceProvider;

  public SuplementosRepository_Factory(Provider<ExcelsiorAPIService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public SuplementosRepository get() {
    return newInstance(apiServiceProvider.get());
  }

  public static SuplementosRepository_Factory create(
      Provider<ExcelsiorAPIService> apiServiceProvider) {
    return new SuplementosRepository_Factory(apiServiceProvider);
  }

  public static SuplementosRepository newInstance(ExcelsiorAPIService apiService) {
    return new SuplementosRepository(apiService);
  }
}
