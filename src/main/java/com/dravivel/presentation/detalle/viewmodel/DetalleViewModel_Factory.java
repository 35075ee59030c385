/*
 * Builds DetalleViewModel for Dagger. get asks the provider for a NotesRepository on every call
 * and constructs a new view model with it, so each call gives a separate instance. create wraps a
 * provider, and newInstance builds directly from a repository.
 */
package com.dravivel.presentation.detalle.viewmodel;

import com.dravivel.data.repository.notes.NotesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DetalleViewModel_Factory implements Factory<DetalleViewModel> {
  // Resolved only inside get, so the repository is obtained when a view model is actually
  // requested.
  private final Provider<NotesRepository> repositoryProvider;

  public DetalleViewModel_Factory(Provider<NotesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DetalleViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static DetalleViewModel_Factory create(Provider<NotesRepository> repositoryProvider) {
    return new DetalleViewModel_Factory(repositoryProvider);
  }

  public static DetalleViewModel newInstance(NotesRepository repository) {
    return new DetalleViewModel(repository);
  }
}
