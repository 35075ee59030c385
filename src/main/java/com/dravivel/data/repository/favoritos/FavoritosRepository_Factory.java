/*
 * Supplies FavoritosRepository instances to Dagger from a Context provider and an
 * ExcelsiorAPIService provider. get() pulls a value from each provider and passes both to
 * newInstance, so every call constructs a new repository. create only stores the providers, while
 * newInstance lets a caller supply both dependencies directly.
 */
package com.dravivel.data.repository.favoritos;

import android.content.Context;

import com.dravivel.data.web.ExcelsiorAPIService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FavoritosRepository_Factory implements Factory<FavoritosRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<ExcelsiorAPIService> apiServiceProvider;

  public FavoritosRepository_Factory(Provider<Context> contextProvider,
      Provider<ExcelsiorAPIService> apiServiceProvider) {
    this.contextProvider = contextProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public FavoritosRepository get() {
    return newInstance(contextProvider.get(), apiServiceProvider.get());
  }

  public static FavoritosRepository_Factory create(Provider<Context> contextProvider,
      Provider<ExcelsiorAPIService> apiServiceProvider) {
    return new FavoritosRepository_Factory(contextProvider, apiServiceProvider);
  }

  public static FavoritosRepository newInstance(Context context,
      ExcelsiorAPIService apiService) {
    return new FavoritosRepository(context, apiService);
  }
}
