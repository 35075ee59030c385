/*
 * Builds MisNoticiasViewModel instances for Dagger. get pulls a NotesRepository from the provider
 * on each call and passes it to newInstance, so every call yields a new view model. create only
 * wraps a provider.
 */
package com.dravivel.presentation.misNoticias.viewmodel;

import com.dravivel.data.repository.notes.NotesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MisNoticiasViewModel_Factory implements Factory<MisNoticiasViewModel> {
  private final Provider<NotesRepository> repositoryProvider;

  public MisNoticiasViewModel_Factory(Provider<NotesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MisNoticiasViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static MisNoticiasViewModel_Factory create(
      Provider<NotesRepository> repositoryProvider) {
    return new MisNoticiasViewModel_Factory(repositoryProvider);
  }

  public static MisNoticiasViewModel newInstance(NotesRepository repository) {
    return new MisNoticiasViewModel(repository);
  }
}
