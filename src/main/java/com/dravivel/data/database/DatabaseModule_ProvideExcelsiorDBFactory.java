/*
 * Builds ExcelsiorDatabase for the dependency graph. Each get resolves the Application from its
 * provider and calls the module again, and the factory keeps no instance of its own.
 */
package com.dravivel.data.database;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DatabaseModule_ProvideExcelsiorDBFactory implements Factory<ExcelsiorDatabase> {
  private final Provider<Application> applicationProvider;

  public DatabaseModule_ProvideExcelsiorDBFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ExcelsiorDatabase get() {
    return provideExcelsiorDB(applicationProvider.get());
  }

  public static DatabaseModule_ProvideExcelsiorDBFactory create(
      Provider<Application> applicationProvider) {
    return new DatabaseModule_ProvideExcelsiorDBFactory(applicationProvider);
  }

  public static ExcelsiorDatabase provideExcelsiorDB(Application application) {
    // checkNotNullFromProvides throws if the module returns null, which a @Provides method may not
    // do.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.provideExcelsiorDB(application));
  }
}
