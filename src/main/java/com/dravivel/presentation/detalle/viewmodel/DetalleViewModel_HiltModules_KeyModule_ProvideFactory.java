/*
 * Supplies the DetalleViewModel key string by delegating to KeyModule.provide, and Preconditions
 * rejects a null result. create always returns a single shared instance kept in a nested holder
 * class, which the JVM initializes lazily on first use.
 */
package com.dravivel.presentation.detalle.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DetalleViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DetalleViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DetalleViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final DetalleViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DetalleViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
