/*
 * Registers AnunciateViewModel with Hilt's view-model lookup through two modules. BindsModule,
 * installed in ViewModelComponent, binds the view model into the map keyed by its fully qualified
 * class name. KeyModule, installed in ActivityRetainedComponent, adds that same name to the key
 * set, so the two strings must match for the view model to be found. The private constructors keep
 * the holder and modules from being instantiated.
 */
package com.dravivel.presentation.contacto.adapter.anunciate;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(
    topLevelClass = AnunciateViewModel.class
)
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AnunciateViewModel_HiltModules {
  private AnunciateViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.dravivel.presentation.contacto.adapter.anunciate.AnunciateViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(AnunciateViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    @SuppressWarnings("KotlinInternal")
    public static String provide() {
      return "com.dravivel.presentation.contacto.adapter.anunciate.AnunciateViewModel";
    }
  }
}
