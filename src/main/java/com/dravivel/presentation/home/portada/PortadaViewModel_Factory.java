/*
 * Builds PortadaViewModel for Dagger, asking the Provider for a repository on each get, so every
 * call returns a new view model.
 */
package com.dravivel.presentation.home.portada;

import com.dravivel.data.repository.portada.PortadaRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PortadaViewModel_Factory implements Factory<PortadaViewModel> {
  private final Provider<PortadaRepository> repositoryProvider;

  public PortadaViewModel_Factory(Provider<PortadaRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PortadaViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static PortadaViewModel_Factory create(Provider<PortadaRepository> repositoryProvider) {
    return new PortadaViewModel_Factory(repositoryProvider);
  }

  /**
   * Constructs directly from a repository for callers that already hold one instead of a Provider.
   */
  public static PortadaViewModel newInstance(PortadaRepository repository) {
    return new PortadaViewModel(repository);
  }
}
