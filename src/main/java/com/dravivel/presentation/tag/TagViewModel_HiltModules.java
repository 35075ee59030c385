/*
 * Registers TagViewModel with Hilt's ViewModel factory: BindsModule puts it into a map keyed by
 * its class name, and KeyModule adds that same name to a set of keys. Neither module nor the outer
 * class can be instantiated; the outer class only groups them.
 */
package com.dravivel.presentation.tag;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TagViewModel_HiltModules {
  @Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @StringKey("com.dravivel.presentation.tag.TagViewModel")
    public abstract ViewModel binds(TagViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    public static String provide() {
      return "com.dravivel.presentation.tag.TagViewModel";
    }
  }

  private TagViewModel_HiltModules() {}
}
