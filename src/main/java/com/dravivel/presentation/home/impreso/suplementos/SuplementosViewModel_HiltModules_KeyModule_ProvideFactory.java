/*
 * Supplies the view model's key string for the KeyModule binding. get and the static provide both
 * forward to KeyModule.provide and reject a null result. create returns one shared instance, held
 * in a nested class that is initialised on first access.
 */
package com.dravivel.presentation.home.impreso.suplementos;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SuplementosViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SuplementosViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return SuplementosViewModel_HiltModules_KeyModule_ProvideFactory.InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SuplementosViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SuplementosViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SuplementosViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
