/*
 * Registers FavoritosViewModel with Hilt's view model lookup. BindsModule puts it into a map of
 * ViewModel bindings keyed by its class name, and KeyModule adds the same name to a set of keys.
 */
package com.dravivel.presentation.favoritos;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class FavoritosViewModel_HiltModules {
  private FavoritosViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key is the same class-name string that KeyModule provides.
     */
    @Binds
    @IntoMap
    @StringKey("com.dravivel.presentation.favoritos.FavoritosViewModel")
    public abstract ViewModel binds(FavoritosViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.dravivel.presentation.favoritos.FavoritosViewModel";
    }
  }
}
