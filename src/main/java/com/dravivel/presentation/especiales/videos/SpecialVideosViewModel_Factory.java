/*
 * Builds SpecialVideosViewModel for Dagger; each get() takes a repository from the provider and
 * makes a new view model.
 */
package com.dravivel.presentation.especiales.videos;

import com.dravivel.data.repository.special.SpecialsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/*
 * This class is auto-generated. Please do not manually edit.
 */
public final class SpecialVideosViewModel_Factory implements Factory<SpecialVideosViewModel> {
  /**
   * Asked for a repository afresh on every get().
   */
  private final Provider<SpecialsRepository> repositoryProvider;

  public SpecialVideosViewModel_Factory(Provider<SpecialsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SpecialVideosViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static SpecialVideosViewModel_Factory create(
      Provider<SpecialsRepository> repositoryProvider) {
    return new SpecialVideosViewModel_Factory(repositoryProvider);
  }

  /**
   * Shared by get() and usable on its own to build a view model from a given repository.
   */
  public static SpecialVideosViewModel newInstance(SpecialsRepository repository) {
    return new SpecialVideosViewModel(repository);
  }
}
