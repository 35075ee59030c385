/*
 * Factory for the string that KeyModule contributes. get() and provide() both return
 * KeyModule.provide() after a non-null check. create() hands out one shared instance, which the
 * nested holder class creates on first access.
 */
package com.dravivel.presentation.secciones.leido;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LeidoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LeidoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(LeidoViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final LeidoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LeidoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
