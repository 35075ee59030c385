/*
 * Registers BuscadorViewModel with Hilt: BindsModule maps a string key to the view model instance,
 * and KeyModule adds the same string to the set of view model names.
 */
package com.dravivel.presentation.buscador;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Holds the two Hilt modules that make BuscadorViewModel reachable by its class-name key.
 */
public final class BuscadorViewModel_HiltModules {
  /**
   * Private, so the outer class is never created; it only groups the two modules.
   */
  private BuscadorViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key and the string returned by KeyModule must match exactly, or the view model cannot
     * be looked up.
     */
    @Binds
    @IntoMap
    @StringKey("com.dravivel.presentation.buscador.BuscadorViewModel")
    public abstract ViewModel binds(BuscadorViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.dravivel.presentation.buscador.BuscadorViewModel";
    }
  }
}
