/*
 * Fills SuscribeteActivity's injected field: the provider given at construction is asked for a
 * MenuRepository on each injectMembers call. That instance is written straight into the activity's
 * protected repository field.
 */
package com.dravivel.presentation.suscribete;

import com.dravivel.data.repository.menu.MenuRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SuscribeteActivity_MembersInjector implements MembersInjector<SuscribeteActivity> {
  private final Provider<MenuRepository> repositoryProvider;

  public SuscribeteActivity_MembersInjector(Provider<MenuRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<SuscribeteActivity> create(
      Provider<MenuRepository> repositoryProvider) {
    return new SuscribeteActivity_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(SuscribeteActivity instance) {
    injectRepository(instance, repositoryProvider.get());
  }

  /**
   * Static so the assignment can be made without an injector instance; the value is stored without
   * any check.
   */
  public static void injectRepository(SuscribeteActivity instance, MenuRepository repository) {
    instance.repository = repository;
  }
}
