/*
 * Registers ImpresoViewModel with Hilt's view-model lookup through two nested modules.
 * BindsModule, installed in ViewModelComponent, binds the class into the ViewModel map under its
 * fully qualified name. KeyModule, installed in ActivityRetainedComponent, adds the same name to
 * the key set. Private constructors stop the outer class and BindsModule from being instantiated.
 */
package com.dravivel.presentation.home.impreso;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(topLevelClass = ImpresoViewModel.class)
@SuppressWarnings("deprecation")
public final class ImpresoViewModel_HiltModules {
  private ImpresoViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.dravivel.presentation.home.impreso.ImpresoViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ImpresoViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must stay equal to the StringKey in BindsModule and to the class's qualified name, or the
      // key set and the map will not line up.
      return "com.dravivel.presentation.home.impreso.ImpresoViewModel";
    }
  }
}
