/*
 * Fills PerfilActivity's injected repository field. injectMembers takes a MenuRepository from the
 * provider on each call and hands it to injectRepository. That method assigns the field directly,
 * so the field must stay non-private and in this package.
 */
package com.dravivel.presentation.perfil;

import com.dravivel.data.repository.menu.MenuRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PerfilActivity_MembersInjector implements MembersInjector<PerfilActivity> {
  private final Provider<MenuRepository> repositoryProvider;

  public PerfilActivity_MembersInjector(Provider<MenuRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<PerfilActivity> create(Provider<MenuRepository> repositoryProvider) {
    return new PerfilActivity_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(PerfilActivity instance) {
    injectRepository(instance, repositoryProvider.get());
  }

  public static void injectRepository(PerfilActivity instance, MenuRepository repository) {
    instance.repository = repository;
  }
}
