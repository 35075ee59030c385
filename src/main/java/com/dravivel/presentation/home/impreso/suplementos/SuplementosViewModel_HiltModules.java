/*
 * Registers SuplementosViewModel with Hilt's view model lookup in two parts. BindsModule puts the
 * view model into a map, keyed by its fully qualified class name, in the view model component.
 * KeyModule adds that same name to a set in the activity-retained component. The two strings must
 * be identical for the lookup to match.
 */
package com.dravivel.presentation.home.impreso.suplementos;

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

public final class SuplementosViewModel_HiltModules {
  private SuplementosViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.dravivel.presentation.home.impreso.suplementos.SuplementosViewModel")
    public abstract ViewModel binds(SuplementosViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @SuppressWarnings("unchecked")
    public static String provide() {
      return "com.dravivel.presentation.home.impreso.suplementos.SuplementosViewModel";
    }
  }
}
