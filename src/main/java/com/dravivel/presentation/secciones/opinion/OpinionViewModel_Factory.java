/*
 * Dagger factory that builds an OpinionViewModel from a NotesRepository provider.
 */
package com.dravivel.presentation.secciones.opinion;

import com.dravivel.data.repository.notes.NotesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OpinionViewModel_Factory implements Factory<OpinionViewModel> {
  private final Provider<NotesRepository> repositoryProvider;

  public OpinionViewModel_Factory(Provider<NotesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public OpinionViewModel get() {
    // Asks the provider for a repository and builds a new OpinionViewModel on every call.
    return newInstance(repositoryProvider.get());
  }

  public static OpinionViewModel_Factory create(Provider<NotesRepository> repositoryProvider) {
    return new OpinionViewModel_Factory(repositoryProvider);
  }

  /**
   * Static path used when a repository is already at hand.
   */
  public static OpinionViewModel newInstance(NotesRepository repository) {
    return new OpinionViewModel(repository);
  }
}
