/*
 * Injects the menu repository into AjustesActivity. A Provider is stored at construction, and
 * injectMembers asks it for a repository on each call, then assigns the result through the static
 * injectRepository.
 */
package com.dravivel.presentation.ajustes;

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
public final class AjustesActivity_MembersInjector implements MembersInjector<AjustesActivity> {
  private final Provider<MenuRepository> repositoryProvider;

  public AjustesActivity_MembersInjector(Provider<MenuRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<AjustesActivity> create(
      Provider<MenuRepository> repositoryProvider) {
    return new AjustesActivity_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(AjustesActivity instance) {
    injectRepository(instance, repositoryProvider.get());
  }

  @InjectedFieldSignature("com.dravivel.presentation.ajustes.AjustesActivity.repository")
  public static void injectRepository(AjustesActivity instance, MenuRepository repository) {
    instance.repository = repository;
  }
}
