package com.dravivel.presentation.contacto.adapter.directorio;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.internal.DaggerGenerated;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

import javax.annotation.processing.Generated;

@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
public final class DirectorioViewModel_HiltModules {
  private DirectorioViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.dravivel.presentation.contacto.adapter.directorio.DirectorioViewModel")
    public abstract ViewModel binds(DirectorioViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @SuppressWarnings("rawtypes")
    @Provides
    @IntoSet
    public static String provide() {
      return "com.dravivel.presentation.contacto.adapter.directorio.DirectorioViewModel";
    }
  }
}
