/*
 * Wraps KeyModule.provide as a Factory and fails if the module returns null.
 */
package com.dravivel.presentation.historic;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Stateless factory for the key string, so one shared instance is enough.
 */
public final class HistoricViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static HistoricViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Every call returns the one instance in InstanceHolder, which is created on first use of that
    // nested class.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Calls the module directly, so no factory instance is needed.
    return Preconditions.checkNotNullFromProvides(HistoricViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final HistoricViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HistoricViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
