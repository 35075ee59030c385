/*
 * Dagger factory that builds a LegalRepository from a provided ExcelsiorAPIService.
 */
package com.dravivel.data.repository.legal;

import com.dravivel.data.web.ExcelsiorAPIService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LegalRepository_Factory implements Factory<LegalRepository> {
  private final Provider<ExcelsiorAPIService> apiServiceProvider;

  public LegalRepository_Factory(Provider<ExcelsiorAPIService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public LegalRepository get() {
    // Each get() pulls a service from the provider and constructs a new repository, so the factory
    // itself caches nothing.
    return newInstance(apiServiceProvider.get());
  }

  public static LegalRepository_Factory create(Provider<ExcelsiorAPIService> apiServiceProvider) {
    return new LegalRepository_Factory(apiServiceProvider);
  }

  /**
   * Lets callers that already hold a service build the repository without a provider.
   */
  public static LegalRepository newInstance(ExcelsiorAPIService apiService) {
    return new LegalRepository(apiService);
  }
}
