/*
 * Builds FavoritosViewModel instances for Dagger from a context provider and a database provider.
 * create only stores the two providers, and get asks each one for a value and passes both to
 * newInstance, which calls the constructor.
 */
package com.dravivel.presentation.favoritos;

import android.content.Context;

import com.dravivel.data.database.ExcelsiorDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FavoritosViewModel_Factory implements Factory<FavoritosViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<ExcelsiorDatabase> localDbProvider;

  public FavoritosViewModel_Factory(Provider<Context> contextProvider,
      Provider<ExcelsiorDatabase> localDbProvider) {
    this.contextProvider = contextProvider;
    this.localDbProvider = localDbProvider;
  }

  @Override
  public FavoritosViewModel get() {
    // Each call asks both providers again and returns a new view model; nothing is cached here.
    return newInstance(contextProvider.get(), localDbProvider.get());
  }

  public static FavoritosViewModel_Factory create(Provider<Context> contextProvider,
      Provider<ExcelsiorDatabase> localDbProvider) {
    return new FavoritosViewModel_Factory(contextProvider, localDbProvider);
  }

  public static FavoritosViewModel newInstance(Context context, ExcelsiorDatabase localDb) {
    return new FavoritosViewModel(context, localDb);
  }
}
