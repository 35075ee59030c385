/*
 * Registers NotificationControllerViewModel with Dagger multibindings. BindsModule puts the view
 * model into a map of ViewModel under its fully qualified class name, and KeyModule adds that same
 * name to a set of strings. The two string literals must stay identical so the key set and the map
 * agree.
 */
package com.dravivel.presentation.notifications;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class NotificationControllerViewModel_HiltModules {
  private NotificationControllerViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.dravivel.presentation.notifications.NotificationControllerViewModel")
    public abstract ViewModel binds(NotificationControllerViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.dravivel.presentation.notifications.NotificationControllerViewModel";
    }
  }
}
