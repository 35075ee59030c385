/*
 * Builds ContenidoViewModel for Dagger. get asks the provider for a NotesRepository on every call
 * and constructs a new view model with it, so repeated calls give separate instances. create wraps
 * a provider, and newInstance builds straight from a repository.
 */
package com.dravivel.presentation.detalle.viewmodel;

import com.dravivel.data.repository.notes.NotesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ContenidoViewModel_Factory implements Factory<ContenidoViewModel> {
  // Read lazily in get, not in the constructor, so the repository is resolved only when a view
  // model is requested.
  private final Provider<NotesRepository> repositoryProvider;

  public ContenidoViewModel_Factory(Provider<NotesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ContenidoViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static ContenidoViewModel_Factory create(
      Provider<NotesRepository> repositoryProvider) {
    return new ContenidoViewModel_Factory(repositoryProvider);
  }

  public static ContenidoViewModel newInstance(NotesRepository repository) {
    return new ContenidoViewModel(repository);
  }
}
