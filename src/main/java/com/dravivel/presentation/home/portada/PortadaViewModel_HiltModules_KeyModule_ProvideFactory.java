/*
 * Supplies KeyModule's view model key string as a Dagger Factory, sharing one instance held in a
 * nested holder class that is loaded on first use.
 */
package com.dravivel.presentation.home.portada;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PortadaViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PortadaViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module's provide method returns null, so a null key never reaches the set.
    return Preconditions.checkNotNullFromProvides(PortadaViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PortadaViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PortadaViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
