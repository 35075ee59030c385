package com.dravivel.presentation.home.radio;

import com.dravivel.data.repository.radio.RadioRepository;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RadioViewModel_Factory implements Factory<RadioViewModel> {
  private final Provider<RadioRepository> repositoryProvider;

  public RadioViewModel_Factory(
      Provider<RadioRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RadioViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static RadioViewModel_Factory create(
      Provider<RadioRepository> repositoryProvider) {
    return new RadioViewModel_Factory(repositoryProvider);
  }

  public static RadioViewModel newInstance(RadioRepository repository) {
    return new RadioViewModel(repository);
  }
}
