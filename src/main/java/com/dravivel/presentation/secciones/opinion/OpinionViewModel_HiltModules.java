/*
 * Registers OpinionViewModel with Hilt. One module binds it into a map of ViewModels, and the
 * other adds its class name to a set of keys.
 */
package com.dravivel.presentation.secciones.opinion;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class OpinionViewModel_HiltModules {
  /**
   * Only holds the nested modules and cannot be instantiated from outside.
   */
  private OpinionViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.dravivel.presentation.secciones.opinion.OpinionViewModel")
    public abstract ViewModel binds(OpinionViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.dravivel.presentation.secciones.opinion.OpinionViewModel";
    }
  }
}
