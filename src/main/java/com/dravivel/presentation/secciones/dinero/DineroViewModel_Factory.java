package com.dravivel.presentation.secciones.dinero;

import com.dravivel.data.repository.section.ChannelRepository;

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
public final class DineroViewModel_Factory implements Factory<DineroViewModel> {
  private final Provider<ChannelRepository> repositoryProvider;

  public DineroViewModel_Factory(Provider<ChannelRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DineroViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static DineroViewModel_Factory create(Provider<ChannelRepository> repositoryProvider) {
    return new DineroViewModel_Factory(repositoryProvider);
  }

  public static DineroViewModel newInstance(ChannelRepository repository) {
    return new DineroViewModel(repository);
  }
}
