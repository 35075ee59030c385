/*
 * Dagger factory for BuscadorRepository. get asks the provider for an ExcelsiorAPIService on every
 * call and passes it to newInstance, so each call yields a new repository. create wraps a
 * provider, and newInstance builds one directly from a given service.
 */
package com.dravivel.data.repository.buscador;

import com.dravivel.data.web.ExcelsiorAPIService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BuscadorRepository_Factory implements Factory<BuscadorRepository> {
  private final Provider<ExcelsiorAPIService> apiserviceProvider;

  public BuscadorRepository_Factory(Provider<ExcelsiorAPIService> apiserviceProvider) {
    this.apiserviceProvider = apiserviceProvider;
  }

  @Override
  public BuscadorRepository get() {
    return newInstance(apiserviceProvider.get());
  }

  public static BuscadorRepository_Factory create(
      Provider<ExcelsiorAPIService> apiserviceProvider) {
    return new BuscadorRepository_Factory(apiserviceProvider);
  }

  public static BuscadorRepository newInstance(ExcelsiorAPIService apiservice) {
    return new BuscadorRepository(apiservice);
  }
}
