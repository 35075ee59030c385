/*
 * Builds SpecialsRepository instances for Dagger from a provider of the API service.
 */
package com.dravivel.data.repository.special;

import com.dravivel.data.web.ExcelsiorAPIService;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class SpecialsRepository_Factory implements Factory<SpecialsRepository> {
  /**
   * Consulted on every get(), so the service is resolved when the repository is built, not when
   * this factory is created.
   */
  private final Provider<ExcelsiorAPIService> apiServiceProvider;

  public SpecialsRepository_Factory(Provider<ExcelsiorAPIService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public SpecialsRepository get() {
    return newInstance(apiServiceProvider.get());
  }

  public static SpecialsRepository_Factory create(
      Provider<ExcelsiorAPIService> apiServiceProvider) {
    return new SpecialsRepository_Factory(apiServiceProvider);
  }

  /**
   * Static path that constructs the repository directly from a service the caller already holds.
   */
  public static SpecialsRepository newInstance(ExcelsiorAPIService apiService) {
    return new SpecialsRepository(apiService);
  }
}
