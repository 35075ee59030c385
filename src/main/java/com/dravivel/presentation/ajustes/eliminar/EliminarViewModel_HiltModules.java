/*
 * Holds two Dagger modules that register EliminarViewModel with Hilt. BindsModule puts the view
 * model into a map keyed by its full class name, and KeyModule adds the same name string to a set.
 * The two strings must stay identical for the registration to line up.
 */
package com.dravivel.presentation.ajustes.eliminar;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class EliminarViewModel_HiltModules {
  /**
   * Private so that the outer class is only a holder for the modules and cannot be instantiated.
   */
  private EliminarViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the view model into the ViewModel map under its class-name key; the returned type is
     * the base ViewModel.
     */
    @Binds
    @IntoMap
    @StringKey("com.dravivel.presentation.ajustes.eliminar.EliminarViewModel")
    public abstract ViewModel binds(EliminarViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the class-name key to a set of strings; it must equal the map key above.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.dravivel.presentation.ajustes.eliminar.EliminarViewModel";
    }
  }
}
