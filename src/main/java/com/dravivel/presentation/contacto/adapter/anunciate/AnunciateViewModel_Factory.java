/*
 * Builds AnunciateViewModel instances for Hilt from a provider of AnunciateRepository. get draws a
 * repository from the provider on every call and passes it to newInstance, so each call yields a
 * new view model. create wraps a provider in a factory, and newInstance builds the view model from
 * a repository already obtained.
 */
package com.dravivel.presentation.contacto.adapter.anunciate;

import com.dravivel.data.repository.contact.AnunciateRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelScoped")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AnunciateViewModel_Factory implements Factory<AnunciateViewModel> {
  private final Provider<AnunciateRepository> repositoryProvider;

  public AnunciateViewModel_Factory(Provider<AnunciateRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AnunciateViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static AnunciateViewModel_Factory create(
      Provider<AnunciateRepository> repositoryProvider) {
    return new AnunciateViewModel_Factory(repositoryProvider);
  }

  public static AnunciateViewModel newInstance(AnunciateRepository repository) {
    return new AnunciateViewModel(repository);
  }
}
