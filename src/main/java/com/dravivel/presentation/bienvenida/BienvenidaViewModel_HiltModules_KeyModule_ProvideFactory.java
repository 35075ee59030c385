/*
 * Dagger factory that hands out the view model key string from KeyModule; get() and the static
 * provide() return the same value.
 */
package com.dravivel.presentation.bienvenida;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Stateless factory for the key string, so one shared instance is enough.
 */
public final class BienvenidaViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Always returns the single instance held by InstanceHolder.
   */
  public static BienvenidaViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Fails fast if provide() ever returns null.
    return Preconditions.checkNotNullFromProvides(BienvenidaViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class defers creating INSTANCE until create() is first called.
   */
  private static final class InstanceHolder {
    private static final BienvenidaViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BienvenidaViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
