/*
 * Registers LastViewModel with Hilt under its fully qualified class name: BindsModule puts the
 * instance into a ViewModel map, and KeyModule adds the same string to a key set.
 */
package com.dravivel.presentation.secciones.last;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LastViewModel_HiltModules {
  private LastViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.dravivel.presentation.secciones.last.LastViewModel")
    public abstract ViewModel binds(LastViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must equal the map key in BindsModule for the view model to be found.
      return "com.dravivel.presentation.secciones.last.LastViewModel";
    }
  }
}
