package com.dravivel.presentation.home.tv;

import com.dravivel.data.repository.tv.TVRepository;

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
public final class TVViewModel_Factory implements Factory<TVViewModel> {
  private final Provider<TVRepository> repositoryProvider;

  public TVViewModel_Factory(Provider<TVRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TVViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static TVViewModel_Factory create(Provider<TVRepository> repositoryProvider) {
    return new TVViewModel_Factory(repositoryProvider);
  }

  public static TVViewModel newInstance(TVRepository repository) {
    return new TVViewModel(repository);
  }
}
