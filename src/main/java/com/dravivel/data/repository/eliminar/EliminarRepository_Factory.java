/*
 * Dagger factory for EliminarRepository. It holds one provider for the local database and one for
 * the API service. get fetches a value from each, in that order, and passes both to newInstance,
 * which calls the constructor directly. Because arguments are passed by position, the order
 * localDb then apiService must match the constructor.
 */
package com.dravivel.data.repository.eliminar;

import com.dravivel.data.database.ExcelsiorDatabase;
import com.dravivel.data.web.ExcelsiorAPIService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EliminarRepository_Factory implements Factory<EliminarRepository> {
  private final Provider<ExcelsiorDatabase> localDbProvider;

  private final Provider<ExcelsiorAPIService> apiServiceProvider;

  public EliminarRepository_Factory(
      Provider<ExcelsiorDatabase> localDbProvider,
      Provider<ExcelsiorAPIService> apiServiceProvider) {
    this.localDbProvider = localDbProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public EliminarRepository get() {
    return newInstance(localDbProvider.get(), apiServiceProvider.get());
  }

  public static EliminarRepository_Factory create(
      Provider<ExcelsiorDatabase> localDbProvider,
      Provider<ExcelsiorAPIService> apiServiceProvider) {
    return new EliminarRepository_Factory(localDbProvider, apiServiceProvider);
  }

  public static EliminarRepository newInstance(
      ExcelsiorDatabase localDb, ExcelsiorAPIService apiService) {
    return new EliminarRepository(localDb, apiService);
  }
}
