/*
 * Dagger factory for ProfileRepository. It holds providers for the local database and the API
 * service, and asks each for an instance every time get builds a repository.
 */
package com.dravivel.data.repository.profile;

import com.dravivel.data.database.ExcelsiorDatabase;
import com.dravivel.data.web.ExcelsiorAPIService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileRepository_Factory implements Factory<ProfileRepository> {
  private final Provider<ExcelsiorDatabase> localDbProvider;

  private final Provider<ExcelsiorAPIService> apiServiceProvider;

  public ProfileRepository_Factory(Provider<ExcelsiorDatabase> localDbProvider,
      Provider<ExcelsiorAPIService> apiServiceProvider) {
    this.localDbProvider = localDbProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public ProfileRepository get() {
    // Resolves both providers on every call, in the order database then API service, matching the
    // constructor's parameter order.
    return newInstance(localDbProvider.get(), apiServiceProvider.get());
  }

  public static ProfileRepository_Factory create(Provider<ExcelsiorDatabase> localDbProvider,
      Provider<ExcelsiorAPIService> apiServiceProvider) {
    return new ProfileRepository_Factory(localDbProvider, apiServiceProvider);
  }

  /**
   * Direct construction from already resolved dependencies, used by get and available as a static
   * entry point.
   */
  public static ProfileRepository newInstance(ExcelsiorDatabase localDb,
      ExcelsiorAPIService apiService) {
    return new ProfileRepository(localDb, apiService);
  }
}
