/*
 * Registers DetalleViewModel with Hilt's view-model lookup, keyed by its fully qualified class
 * name. BindsModule adds the injected instance to a map of ViewModel entries under that name, and
 * KeyModule adds the same name to a set of keys. Lookup depends on both strings staying identical.
 */
package com.dravivel.presentation.detalle.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DetalleViewModel_HiltModules {
  private DetalleViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Map entry under the class name; the value is the injected DetalleViewModel seen as a plain
     * ViewModel.
     */
    @Binds
    @IntoMap
    @StringKey("com.dravivel.presentation.detalle.viewmodel.DetalleViewModel")
    public abstract ViewModel binds(DetalleViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.dravivel.presentation.detalle.viewmodel.DetalleViewModel";
    }
  }
}
