/*
 * Assigns a MenuRepository to a SeccionesActivity: injectMembers takes a value from the provider
 * on each call, while the static injectRepository lets a caller assign a repository it already
 * holds.
 */
package com.dravivel.presentation.secciones;

import com.dravivel.data.repository.menu.MenuRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the repository field of SeccionesActivity; it must stay non-private to be assigned
 * here.
 */
public final class SeccionesActivity_MembersInjector implements MembersInjector<SeccionesActivity> {
  private final Provider<MenuRepository> repositoryProvider;

  public SeccionesActivity_MembersInjector(Provider<MenuRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<SeccionesActivity> create(
      Provider<MenuRepository> repositoryProvider) {
    return new SeccionesActivity_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(SeccionesActivity instance) {
    // The provider is asked only here, at injection time, and not when the injector is built.
    injectRepository(instance, repositoryProvider.get());
  }

  public static void injectRepository(SeccionesActivity instance, MenuRepository repository) {
    instance.repository = repository;
  }
}
