/*
 * Registers ContenidoViewModel with Hilt's view-model lookup, using its fully qualified class name
 * as key. BindsModule puts the instance into a map of ViewModel entries under that name, and
 * KeyModule adds the same name to a set of keys. The two strings must stay identical for the
 * lookup to find the binding.
 */
package com.dravivel.presentation.detalle.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ContenidoViewModel_HiltModules {
  private ContenidoViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Map entry under the class name; the value is the injected ContenidoViewModel seen as a plain
     * ViewModel.
     */
    @Binds
    @IntoMap
    @StringKey("com.dravivel.presentation.detalle.viewmodel.ContenidoViewModel")
    public abstract ViewModel binds(ContenidoViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.dravivel.presentation.detalle.viewmodel.ContenidoViewModel";
    }
  }
}
