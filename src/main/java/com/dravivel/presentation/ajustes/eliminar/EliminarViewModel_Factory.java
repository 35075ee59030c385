/*
 * Dagger factory for EliminarViewModel: get takes a repository from the stored provider and builds
 * a new view model with it on every call. The static create and newInstance methods let the
 * dependency graph build the factory or the instance without going through a Provider.
 */
package com.dravivel.presentation.ajustes.eliminar;

import com.dravivel.data.repository.eliminar.EliminarRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EliminarViewModel_Factory implements Factory<EliminarViewModel> {
  // Asked again on every get, so each view model receives whatever instance this provider
  // supplies.
  private final Provider<EliminarRepository> eliminarRepositoryProvider;

  public EliminarViewModel_Factory(Provider<EliminarRepository> eliminarRepositoryProvider) {
    this.eliminarRepositoryProvider = eliminarRepositoryProvider;
  }

  @Override
  public EliminarViewModel get() {
    // No caching: each call constructs a separate EliminarViewModel.
    return newInstance(eliminarRepositoryProvider.get());
  }

  public static EliminarViewModel_Factory create(
      Provider<EliminarRepository> eliminarRepositoryProvider) {
    return new EliminarViewModel_Factory(eliminarRepositoryProvider);
  }

  // Calls the @Inject constructor directly with a repository the caller already holds.
  public static EliminarViewModel newInstance(EliminarRepository eliminarRepository) {
    return new EliminarViewModel(eliminarRepository);
  }
}
