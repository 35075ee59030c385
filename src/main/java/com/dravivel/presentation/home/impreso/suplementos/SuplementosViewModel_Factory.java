package com.dravivel.presentation.home.impreso.suplementos;

import com.dravivel.data.repository.impreso.SuplementosRepository;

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
public final class SuplementosViewModel_Factory implements Factory<SuplementosViewModel> {
  private final Provider<SuplementosRepository> repositoryProvider;

  public SuplementosViewModel_Factory(
      Provider<SuplementosRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SuplementosViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static SuplementosViewModel_Factory create(
      Provider<SuplementosRepository> repositoryProvider) {
    return new SuplementosViewModel_Factory(repositoryProvider);
  }

  public static SuplementosViewModel newInstance(SuplementosRepository repository) {
    return new SuplementosViewModel(repository);
  }
}
