/*
 * Two Dagger modules that register SpecialCompleteViewModel with Hilt. BindsModule binds the view
 * model into a map of ViewModel bindings keyed by its fully qualified class name. KeyModule
 * contributes that same name to a set of strings.
 */
package com.dravivel.presentation.especiales.complete;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SpecialCompleteViewModel_HiltModules {
  private SpecialCompleteViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.dravivel.presentation.especiales.complete.SpecialCompleteViewModel")
    public abstract ViewModel binds(SpecialCompleteViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Same string as the map key used in BindsModule.
      return "com.dravivel.presentation.especiales.complete.SpecialCompleteViewModel";
    }
  }
}
