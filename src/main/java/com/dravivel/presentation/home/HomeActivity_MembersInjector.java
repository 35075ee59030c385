/*
 * Dagger members injector for HomeActivity. It holds a MenuRepository provider and, in
 * injectMembers, takes an instance from it and assigns it to the activity's repository field. The
 * static injectRepository writes that field directly, which requires the field to be non-private.
 */
package com.dravivel.presentation.home;

import com.dravivel.data.repository.menu.MenuRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
  private final Provider<MenuRepository> repositoryProvider;

  public HomeActivity_MembersInjector(Provider<MenuRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<HomeActivity> create(
      Provider<MenuRepository> repositoryProvider) {
    return new HomeActivity_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(HomeActivity instance) {
    // Each injection asks the provider again; whether the same repository comes back depends on
    // how the binding is scoped.
    injectRepository(instance, repositoryProvider.get());
  }

  @InjectedFieldSignature("com.dravivel.presentation.home.HomeActivity.repository")
  public static void injectRepository(HomeActivity instance, MenuRepository repository) {
    instance.repository = repository;
  }
}
