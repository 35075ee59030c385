/*
 * Dagger factory for RadioRepository. get() takes an ExcelsiorAPIService from the provider and
 * builds a new repository on every call. The static create and newInstance methods build the
 * factory or the repository directly.
 */
package com.dravivel.data.repository.radio;

import com.dravivel.data.web.ExcelsiorAPIService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RadioRepository_Factory implements Factory<RadioRepository> {
  private final Provider<ExcelsiorAPIService> apiServiceProvider;

  public RadioRepository_Factory(Provider<ExcelsiorAPIService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public RadioRepository get() {
    return newInstance(apiServiceProvider.get());
  }

  public static RadioRepository_Factory create(Provider<ExcelsiorAPIService> apiServiceProvider) {
    return new RadioRepository_Factory(apiServiceProvider);
  }

  public static RadioRepository newInstance(ExcelsiorAPIService apiService) {
    return new RadioRepository(apiService);
  }
}
