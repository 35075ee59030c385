/*
 * Dagger factory that builds a LeidoRepository from a provided ExcelsiorAPIService.
 */
package com.dravivel.data.repository.leido;

import com.dravivel.data.web.ExcelsiorAPIService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LeidoRepository_Factory implements Factory<LeidoRepository> {
  private final Provider<ExcelsiorAPIService> apiServiceProvider;

  public LeidoRepository_Factory(Provider<ExcelsiorAPIService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public LeidoRepository get() {
    // Each get() pulls a service from the provider and constructs a new repository, so the factory
    // itself caches nothing.
    return newInstance(apiServiceProvider.get());
  }

  public static LeidoRepository_Factory create(Provider<ExcelsiorAPIService> apiServiceProvider) {
    return new LeidoRepository_Factory(apiServiceProvider);
  }

  /**
   * Lets callers that already hold a service build the repository without a provider.
   */
  public static LeidoRepository newInstance(ExcelsiorAPIService apiService) {
    return new LeidoRepository(apiService);
  }
}
