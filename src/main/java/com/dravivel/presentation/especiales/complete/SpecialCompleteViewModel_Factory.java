/*
 * Dagger factory for SpecialCompleteViewModel. get() takes a SpecialsRepository from the stored
 * provider on each call and passes it to newInstance, which calls the @Inject constructor
 * directly. create() wraps a provider in a new factory instance.
 */
package com.dravivel.presentation.especiales.complete;

import com.dravivel.data.repository.special.SpecialsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SpecialCompleteViewModel_Factory implements Factory<SpecialCompleteViewModel> {
  private final Provider<SpecialsRepository> repositoryProvider;

  public SpecialCompleteViewModel_Factory(Provider<SpecialsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SpecialCompleteViewModel get() {
    // Each call builds a new view model with whatever repository the provider returns at that
    // moment.
    return newInstance(repositoryProvider.get());
  }

  public static SpecialCompleteViewModel_Factory create(
      Provider<SpecialsRepository> repositoryProvider) {
    return new SpecialCompleteViewModel_Factory(repositoryProvider);
  }

  public static SpecialCompleteViewModel newInstance(SpecialsRepository repository) {
    return new SpecialCompleteViewModel(repository);
  }
}
