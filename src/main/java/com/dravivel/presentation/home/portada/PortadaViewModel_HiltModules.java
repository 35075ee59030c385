/*
 * Two Dagger modules register PortadaViewModel: KeyModule adds its class-name string to a set of
 * keys, and BindsModule puts the instance into a ViewModel map under that same string.
 */
package com.dravivel.presentation.home.portada;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PortadaViewModel_HiltModules {
  private PortadaViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.dravivel.presentation.home.portada.PortadaViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.dravivel.presentation.home.portada.PortadaViewModel")
    public abstract ViewModel binds(PortadaViewModel vm);
  }
}
