/*
 * Sets MisNoticiasActivity's one injected field. injectMembers takes a MenuRepository from the
 * provider and passes it to the static injectRepository, which assigns it.
 */
package com.dravivel.presentation.misNoticias;

import com.dravivel.data.repository.menu.MenuRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Sets the package-visible repository field directly, which is why that field cannot be private.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MisNoticiasActivity_MembersInjector implements MembersInjector<MisNoticiasActivity> {
  // Asked once per injection, so each injected activity gets whatever instance the provider's
  // scope gives.
  private final Provider<MenuRepository> repositoryProvider;

  public MisNoticiasActivity_MembersInjector(Provider<MenuRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  // Static entry point, equivalent to calling the constructor.
  public static MembersInjector<MisNoticiasActivity> create(
      Provider<MenuRepository> repositoryProvider) {
    return new MisNoticiasActivity_MembersInjector(repositoryProvider);
  }

  // Overwrites any repository already in the field.
  @Override
  public void injectMembers(MisNoticiasActivity instance) {
    injectRepository(instance, repositoryProvider.get());
  }

  // Static, so a caller that already holds a repository can set the field without a provider. The
  // annotation names the target field.
  @InjectedFieldSignature("com.dravivel.presentation.misNoticias.MisNoticiasActivity.repository")
  public static void injectRepository(MisNoticiasActivity instance, MenuRepository repository) {
    instance.repository = repository;
  }
}
