/*
 * Dagger factory for EspecialesViewModel. get() takes a SpecialsRepository from the stored
 * provider on each call and passes it to newInstance, which calls the view model's constructor
 * directly. create() wraps a provider in a new factory.
 */
package com.dravivel.presentation.especiales;

import com.dravivel.data.repository.special.SpecialsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EspecialesViewModel_Factory implements Factory<EspecialesViewModel> {
  private final Provider<SpecialsRepository> repositoryProvider;

  public EspecialesViewModel_Factory(Provider<SpecialsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public EspecialesViewModel get() {
    // Each call builds a new view model with whatever repository the provider returns at that
    // moment.
    return newInstance(repositoryProvider.get());
  }

  public static EspecialesViewModel_Factory create(
      Provider<SpecialsRepository> repositoryProvider) {
    return new EspecialesViewModel_Factory(repositoryProvider);
  }

  public static EspecialesViewModel newInstance(SpecialsRepository repository) {
    return new EspecialesViewModel(repository);
  }
}
