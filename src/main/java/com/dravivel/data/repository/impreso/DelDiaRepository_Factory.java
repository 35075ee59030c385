/*
 * Supplies DelDiaRepository instances to Dagger from an ExcelsiorAPIService provider. get() reads
 * the provider each time and constructs a new repository through newInstance. create only stores
 * the provider, and newInstance accepts the service directly.
 */
package com.dravivel.data.repository.impreso;

import com.dravivel.data.web.ExcelsiorAPIService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DelDiaRepository_Factory implements Factory<DelDiaRepository> {
  private final Provider<ExcelsiorAPIService> apiServiceProvider;

  public DelDiaRepository_Factory(Provider<ExcelsiorAPIService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public DelDiaRepository get() {
    return newInstance(apiServiceProvider.get());
  }

  public static DelDiaRepository_Factory create(
      Provider<ExcelsiorAPIService> apiServiceProvider) {
    return new DelDiaRepository_Factory(apiServiceProvider);
  }

  public static DelDiaRepository newInstance(ExcelsiorAPIService apiService) {
    return new DelDiaRepository(apiService);
  }
}
