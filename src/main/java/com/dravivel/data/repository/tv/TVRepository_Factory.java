/*
 * Supplies TVRepository instances to Dagger, pulling the API service from a provider each time one
 * is built.
 */
package com.dravivel.data.repository.tv;

import com.dravivel.data.web.ExcelsiorAPIService;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class TVRepository_Factory implements Factory<TVRepository> {
  private final Provider<ExcelsiorAPIService> apiServiceProvider;

  public TVRepository_Factory(Provider<ExcelsiorAPIService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public TVRepository get() {
    // Creates a fresh repository on every call; no instance is kept here.
    return newInstance(apiServiceProvider.get());
  }

  public static TVRepository_Factory create(Provider<ExcelsiorAPIService> apiServiceProvider) {
    return new TVRepository_Factory(apiServiceProvider);
  }

  /**
   * Constructs directly from a ready service, bypassing the provider.
   */
  public static TVRepository newInstance(ExcelsiorAPIService apiService) {
    return new TVRepository(apiService);
  }
}
