/*
 * Registers FavoritosSearchViewModel with Hilt through two modules. BindsModule, in the view-model
 * component, puts the instance into a map of ViewModel keyed by string. KeyModule, in the
 * activity-retained component, adds the same string to a set of keys. Hilt's view-model factory
 * consults both when the class is requested.
 */
package com.dravivel.presentation.favoritos.search;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Hilt registration for FavoritosSearchViewModel. Both modules use its fully qualified class name as the
 * key, so that string must match the class exactly.
 */
@OriginatingElement(
    topLevelClass = FavoritosSearchViewModel.class
)
public final class FavoritosSearchViewModel_HiltModules {
  /**
   * Only a namespace for the two modules, never instantiated.
   */
  private FavoritosSearchViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Holds only an abstract binding, so no instance is created.
     */
    private BindsModule() {
    }

    /**
     * Adds the view model to the map of view models that is keyed by class name.
     */
    @Binds
    @IntoMap
    @StringKey("com.dravivel.presentation.favoritos.search.FavoritosSearchViewModel")
    public abstract ViewModel binds(FavoritosSearchViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * provide is static, so this module is never instantiated either.
     */
    private KeyModule() {
    }

    /**
     * Publishes the same key so Hilt knows this view model may be requested.
     */
    @Provides
    @IntoSet
    @SuppressWarnings("KotlinInternal")
    public static String provide() {
      return "com.dravivel.presentation.favoritos.search.FavoritosSearchViewModel";
    }
  }
}
