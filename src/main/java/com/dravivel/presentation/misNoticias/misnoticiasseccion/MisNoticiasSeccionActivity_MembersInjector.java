/*
 * Copies a MenuRepository from its provider into MisNoticiasSeccionActivity's repository field.
 * create() wraps the provider, injectMembers() asks it for one instance per call, and the static
 * injectRepository() does the write, so other Dagger code can also call it directly with an
 * instance it already has.
 */
package com.dravivel.presentation.misNoticias.misnoticiasseccion;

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
public final class MisNoticiasSeccionActivity_MembersInjector implements MembersInjector<MisNoticiasSeccionActivity> {
  // Asked once per injection, so each injected activity gets whatever instance the provider's
  // scope gives.
  private final Provider<MenuRepository> repositoryProvider;

  public MisNoticiasSeccionActivity_MembersInjector(Provider<MenuRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<MisNoticiasSeccionActivity> create(
      Provider<MenuRepository> repositoryProvider) {
    return new MisNoticiasSeccionActivity_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(MisNoticiasSeccionActivity instance) {
    // A null activity fails inside injectRepository with a NullPointerException when the field is
    // written.
    injectRepository(instance, repositoryProvider.get());
  }

  @InjectedFieldSignature("com.dravivel.presentation.misNoticias.misnoticiasseccion.MisNoticiasSeccionActivity.repository")
  public static void injectRepository(MisNoticiasSeccionActivity instance, MenuRepository repository) {
    // Plain assignment with no null check, so it replaces any repository the activity already
    // held.
    instance.repository = repository;
  }
}
