/*
 * Dagger factory that builds a LastViewModel from a Provider of LastRepository.
 */
package com.dravivel.presentation.secciones.last;

import com.dravivel.data.repository.section.LastRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LastViewModel_Factory implements Factory<LastViewModel> {
  private final Provider<LastRepository> repositoryProvider;

  public LastViewModel_Factory(Provider<LastRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LastViewModel get() {
    // Each get() pulls a repository from the provider and returns a new view model; nothing is
    // cached.
    return newInstance(repositoryProvider.get());
  }

  public static LastViewModel_Factory create(Provider<LastRepository> repositoryProvider) {
    return new LastViewModel_Factory(repositoryProvider);
  }

  // Static entry point for building the view model directly from an already resolved repository.
  public static LastViewModel newInstance(LastRepository repository) {
    return new LastViewModel(repository);
  }
}
