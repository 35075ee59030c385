/*
 * Dagger factory that builds a MenuRepository from a provided Application and ExcelsiorAPIService.
 */
package com.dravivel.data.repository.menu;

import android.app.Application;

import com.dravivel.data.web.ExcelsiorAPIService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MenuRepository_Factory implements Factory<MenuRepository> {
  private final Provider<Application> applicationProvider;

  private final Provider<ExcelsiorAPIService> apiServiceProvider;

  public MenuRepository_Factory(Provider<Application> applicationProvider,
      Provider<ExcelsiorAPIService> apiServiceProvider) {
    this.applicationProvider = applicationProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public MenuRepository get() {
    // Both providers are queried on every get(), so each call constructs a new repository, and
    // each one opens the same preferences file by name.
    return newInstance(applicationProvider.get(), apiServiceProvider.get());
  }

  public static MenuRepository_Factory create(Provider<Application> applicationProvider,
      Provider<ExcelsiorAPIService> apiServiceProvider) {
    return new MenuRepository_Factory(applicationProvider, apiServiceProvider);
  }

  /**
   * Lets callers that already hold both dependencies build the repository without providers.
   */
  public static MenuRepository newInstance(Application app, ExcelsiorAPIService apiService) {
    return new MenuRepository(app, apiService);
  }
}
