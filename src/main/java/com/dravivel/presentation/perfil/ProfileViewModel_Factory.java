/*
 * Builds ProfileViewModel for Dagger from two providers, taking a repository and the application
 * Context from them each time an instance is requested.
 */
package com.dravivel.presentation.perfil;

import android.content.Context;

import com.dravivel.data.repository.profile.ProfileRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProfileViewModel_Factory implements Factory<ProfileViewModel> {
  private final Provider<ProfileRepository> profileRepositoryProvider;

  private final Provider<Context> contextProvider;

  public ProfileViewModel_Factory(Provider<ProfileRepository> profileRepositoryProvider,
      Provider<Context> contextProvider) {
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ProfileViewModel get() {
    // Both providers are asked again on every call, so whether the repository is shared is decided
    // by its provider, not here.
    return newInstance(profileRepositoryProvider.get(), contextProvider.get());
  }

  public static ProfileViewModel_Factory create(
      Provider<ProfileRepository> profileRepositoryProvider, Provider<Context> contextProvider) {
    return new ProfileViewModel_Factory(profileRepositoryProvider, contextProvider);
  }

  // Calls the constructor directly; that constructor starts the Firestore count queries, so
  // building an instance here starts network reads.
  public static ProfileViewModel newInstance(ProfileRepository profileRepository, Context context) {
    return new ProfileViewModel(profileRepository, context);
  }
}
