/*
 * Dagger factory that builds PortadaRepository, asking its ExcelsiorAPIService provider for an
 * instance on every get call.
 */
package com.dravivel.data.repository.portada;

import com.dravivel.data.web.ExcelsiorAPIService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PortadaRepository_Factory implements Factory<PortadaRepository> {
  private final Provider<ExcelsiorAPIService> apiServiceProvider;

  public PortadaRepository_Factory(Provider<ExcelsiorAPIService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public PortadaRepository get() {
    return newInstance(apiServiceProvider.get());
  }

  public static PortadaRepository_Factory create(Provider<ExcelsiorAPIService> apiServiceProvider) {
    return new PortadaRepository_Factory(apiServiceProvider);
  }

  /**
   * Static path that constructs the repository directly from an already resolved API service.
   */
  public static PortadaRepository newInstance(ExcelsiorAPIService apiService) {
    return new PortadaRepository(apiService);
  }
}
