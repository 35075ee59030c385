/*
 * Dagger factory that builds a NotesRepository from a provided ExcelsiorAPIService.
 */
package com.dravivel.data.repository.notes;

import com.dravivel.data.web.ExcelsiorAPIService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotesRepository_Factory implements Factory<NotesRepository> {
  private final Provider<ExcelsiorAPIService> apiServiceProvider;

  public NotesRepository_Factory(Provider<ExcelsiorAPIService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public NotesRepository get() {
    // Each get() pulls a service from the provider and constructs a new repository, so the factory
    // itself caches nothing.
    return newInstance(apiServiceProvider.get());
  }

  public static NotesRepository_Factory create(Provider<ExcelsiorAPIService> apiServiceProvider) {
    return new NotesRepository_Factory(apiServiceProvider);
  }

  /**
   * Lets callers that already hold a service build the repository without a provider.
   */
  public static NotesRepository newInstance(ExcelsiorAPIService apiService) {
    return new NotesRepository(apiService);
  }
}
