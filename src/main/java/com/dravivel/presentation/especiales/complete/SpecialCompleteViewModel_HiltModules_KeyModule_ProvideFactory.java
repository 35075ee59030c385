/*
 * Dagger factory that exposes KeyModule.provide() as a Factory<String>. create() always returns
 * one shared instance, which a nested holder class builds when it is first used. provide() passes
 * the key through checkNotNullFromProvides, so a null result fails immediately.
 */
package com.dravivel.presentation.especiales.complete;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SpecialCompleteViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SpecialCompleteViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SpecialCompleteViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SpecialCompleteViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SpecialCompleteViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
