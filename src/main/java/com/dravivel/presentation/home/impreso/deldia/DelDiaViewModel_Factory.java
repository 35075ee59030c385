package com.dravivel.presentation.home.impreso.deldia;

import com.dravivel.data.repository.impreso.DelDiaRepository;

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
public final class DelDiaViewModel_Factory implements Factory<DelDiaViewModel> {
  private final Provider<DelDiaRepository> repositoryProvider;

  public DelDiaViewModel_Factory(
      Provider<DelDiaRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DelDiaViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static DelDiaViewModel_Factory create(
      Provider<DelDiaRepository> repositoryProvider) {
    return new DelDiaViewModel_Factory(repositoryProvider);
  }

  public static DelDiaViewModel newInstance(DelDiaRepository repository) {
    return new DelDiaViewModel(repository);
  }
}
