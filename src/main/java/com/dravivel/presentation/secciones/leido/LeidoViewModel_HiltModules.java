/*
 * Registers LeidoViewModel with Hilt's view-model support. BindsModule puts the
 * constructor-injected instance into a ViewModel map in the ViewModelComponent. KeyModule adds a
 * name to a string set in the ActivityRetainedComponent. Both use the view model's fully qualified
 * class name as the key string.
 */
package com.dravivel.presentation.secciones.leido;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LeidoViewModel_HiltModules {
  private LeidoViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.dravivel.presentation.secciones.leido.LeidoViewModel")
    public abstract ViewModel binds(LeidoViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.dravivel.presentation.secciones.leido.LeidoViewModel";
    }
  }
}
