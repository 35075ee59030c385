/*
 * Supplies HistoricRepository instances to Dagger from an ExcelsiorAPIService provider. get()
 * reads the provider on every call and builds a new repository through newInstance. create just
 * wraps the provider, and newInstance takes the service directly.
 */
package com.dravivel.data.repository.historic;

import com.dravivel.data.web.ExcelsiorAPIService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HistoricRepository_Factory implements Factory<HistoricRepository> {
  private final Provider<ExcelsiorAPIService> apiServiceProvider;

  public HistoricRepository_Factory(Provider<ExcelsiorAPIService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public HistoricRepository get() {
    return newInstance(apiServiceProvider.get());
  }

  public static HistoricRepository_Factory create(
      Provider<ExcelsiorAPIService> apiServiceProvider) {
    return new HistoricRepository_Factory(apiServiceProvider);
  }

  public static HistoricRepository newInstance(ExcelsiorAPIService apiService) {
    return new HistoricRepository(apiService);
  }
}
