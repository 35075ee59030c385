/*
 * Registers ChannelViewModel with Hilt's view model factory. BindsModule puts it into a map of
 * ViewModel bindings keyed by its full class name, and KeyModule adds the same name to a set of
 * keys, so the two strings must stay equal.
 */
package com.dravivel.presentation.secciones.channel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Holds the two Hilt modules that make ChannelViewModel reachable by its class-name key.
 */
public final class ChannelViewModel_HiltModules {
  private ChannelViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.dravivel.presentation.secciones.channel.ChannelViewModel")
    public abstract ViewModel binds(ChannelViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.dravivel.presentation.secciones.channel.ChannelViewModel";
    }
  }
}
