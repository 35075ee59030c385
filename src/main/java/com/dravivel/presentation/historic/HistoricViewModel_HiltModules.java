/*
 * Registers HistoricViewModel with Hilt twice: once into the view model map under its fully
 * qualified class name, and once as that same name into a set of keys. The two strings must match
 * exactly.
 */
package com.dravivel.presentation.historic;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Holds the two Hilt modules that make HistoricViewModel reachable by its class-name key.
 */
public final class HistoricViewModel_HiltModules {
  private HistoricViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.dravivel.presentation.historic.HistoricViewModel")
    public abstract ViewModel binds(HistoricViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must equal the StringKey on binds above, letter for letter.
      return "com.dravivel.presentation.historic.HistoricViewModel";
    }
  }
}
