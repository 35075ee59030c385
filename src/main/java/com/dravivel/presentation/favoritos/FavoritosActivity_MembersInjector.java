/*
 * Fills the repository field of a FavoritosActivity with a MenuRepository for Dagger. create wraps
 * the provider, and injectMembers asks that provider for an instance on every call and passes it
 * to injectRepository, which assigns the field.
 */
package com.dravivel.presentation.favoritos;

import com.dravivel.data.repository.menu.MenuRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FavoritosActivity_MembersInjector implements MembersInjector<FavoritosActivity> {
  private final Provider<MenuRepository> repositoryProvider;

  public FavoritosActivity_MembersInjector(Provider<MenuRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<FavoritosActivity> create(
      Provider<MenuRepository> repositoryProvider) {
    return new FavoritosActivity_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(FavoritosActivity instance) {
    injectRepository(instance, repositoryProvider.get());
  }

  public static void injectRepository(FavoritosActivity instance, MenuRepository repository) {
    // The field is assigned directly, so it must stay visible to this package.
    instance.repository = repository;
  }
}
