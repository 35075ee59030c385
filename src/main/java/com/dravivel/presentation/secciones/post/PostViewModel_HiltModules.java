/*
 * Registers PostViewModel with Hilt: KeyModule adds its class name to a string set in the
 * activity-retained component, and BindsModule binds the class under that same name key into the
 * ViewModel map of the view model component, so Hilt's factory can create it with its injected
 * NotesRepository.
 */
package com.dravivel.presentation.secciones.post;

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

public final class PostViewModel_HiltModules {
  private PostViewModel_HiltModules() {}

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    public static String provide() {
      return "com.dravivel.presentation.secciones.post.PostViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @StringKey("com.dravivel.presentation.secciones.post.PostViewModel")
    public abstract ViewModel binds(PostViewModel vm);
  }
}
