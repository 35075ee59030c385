package com.dravivel.presentation.contacto.adapter.directorio;

import com.dravivel.data.repository.contact.AnunciateRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.annotation.processing.Generated;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DirectorioViewModel_Factory implements Factory<DirectorioViewModel> {
  private final Provider<AnunciateRepository> repositoryProvider;

  public DirectorioViewModel_Factory(Provider<AnunciateRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DirectorioViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static DirectorioViewModel_Factory create(
      Provider<AnunciateRepository> repositoryProvider) {
    return new DirectorioViewModel_Factory(repositoryProvider);
  }

  public static DirectorioViewModel newInstance(AnunciateRepository repository) {
    return new DirectorioViewModel(repository);
  }
}
