/*
 * Supplies OpinionViewModel's key string as a Dagger factory; create() always returns the same
 * instance.
 */
package com.dravivel.presentation.secciones.opinion;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OpinionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OpinionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if KeyModule.provide returns null.
    return Preconditions.checkNotNullFromProvides(OpinionViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom: INSTANCE is created only when create() first touches this class.
   */
  private static final class InstanceHolder {
    private static final OpinionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OpinionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
