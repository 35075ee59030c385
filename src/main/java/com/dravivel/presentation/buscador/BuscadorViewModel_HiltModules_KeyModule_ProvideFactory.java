/*
 * Dagger factory for the BuscadorViewModel key string. create() always returns one shared
 * instance, because the factory holds no state.
 */
package com.dravivel.presentation.buscador;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Stateless factory for the key string, so one shared instance is enough.
 */
public final class BuscadorViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BuscadorViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws at once if KeyModule.provide() returns null, so no null enters the set of names.
    return Preconditions.checkNotNullFromProvides(BuscadorViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Loaded only when create() first reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final BuscadorViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BuscadorViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
