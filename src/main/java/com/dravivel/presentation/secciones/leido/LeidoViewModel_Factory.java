/*
 * Dagger factory that builds a LeidoViewModel from a LeidoRepository provider. get() asks the
 * provider on each call and passes the result to the constructor through newInstance, while
 * create() only wraps the provider.
 */
package com.dravivel.presentation.secciones.leido;

import com.dravivel.data.repository.leido.LeidoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LeidoViewModel_Factory implements Factory<LeidoViewModel> {
  private final Provider<LeidoRepository> repositoryProvider;

  public LeidoViewModel_Factory(Provider<LeidoRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LeidoViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static LeidoViewModel_Factory create(Provider<LeidoRepository> repositoryProvider) {
    return new LeidoViewModel_Factory(repositoryProvider);
  }

  public static LeidoViewModel newInstance(LeidoRepository repository) {
    return new LeidoViewModel(repository);
  }
}
