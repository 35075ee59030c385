/*
 * Assigns MenuLegalActivity's repository field from a provider: create or the constructor stores
 * the provider, and injectMembers fetches a value and hands it to the static injectRepository.
 */
package com.dravivel.presentation.legal.menu;

import com.dravivel.data.repository.menu.MenuRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the repository field of MenuLegalActivity; it must stay non-private to be assigned
 * here.
 */
public final class MenuLegalActivity_MembersInjector implements MembersInjector<MenuLegalActivity> {
  private final Provider<MenuRepository> repositoryProvider;

  public MenuLegalActivity_MembersInjector(Provider<MenuRepository> repositoryProvider) {
    // No repository is fetched until injectMembers runs.
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<MenuLegalActivity> create(
      Provider<MenuRepository> repositoryProvider) {
    return new MenuLegalActivity_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(MenuLegalActivity instance) {
    // Each injection takes a fresh value from the provider, so the provider's scope decides
    // sharing.
    injectRepository(instance, repositoryProvider.get());
  }

  /**
   * Static, so it can set the field without an injector instance.
   */
  public static void injectRepository(MenuLegalActivity instance, MenuRepository repository) {
    instance.repository = repository;
  }
}
