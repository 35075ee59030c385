/*
 * Supplies the ContenidoViewModel key string by delegating to KeyModule.provide, and Preconditions
 * rejects a null result. create always returns one shared instance held in a nested class, which
 * the JVM initializes lazily on first access.
 */
package com.dravivel.presentation.detalle.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ContenidoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ContenidoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ContenidoViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ContenidoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ContenidoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
