/*
 * Fills SplashActivity's injected field from a provider. create wraps the repository provider, and
 * injectMembers takes a repository from it and assigns it directly to the activity.
 */
package com.dravivel.presentation.splash;

import com.dravivel.data.repository.menu.MenuRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<MenuRepository> repositoryProvider;

  public SplashActivity_MembersInjector(Provider<MenuRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<SplashActivity> create(Provider<MenuRepository> repositoryProvider) {
    return new SplashActivity_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // A repository is requested from the provider on every injection, so whether it is shared
    // depends on the provider's binding.
    injectRepository(instance, repositoryProvider.get());
  }

  // Writes the field directly, which is why repository cannot be private in SplashActivity.
  public static void injectRepository(SplashActivity instance, MenuRepository repository) {
    instance.repository = repository;
  }
}
