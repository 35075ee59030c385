/*
 * Registers MisNoticiasViewModel with Hilt's view-model lookup. BindsModule puts the instance into
 * a map of ViewModel keyed by the class's full name, and KeyModule adds that same name to a set of
 * string keys. The two literals are identical, so renaming or moving the class means changing
 * both.
 */
package com.dravivel.presentation.misNoticias.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MisNoticiasViewModel_HiltModules {
  private MisNoticiasViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.dravivel.presentation.misNoticias.viewmodel.MisNoticiasViewModel")
    public abstract ViewModel binds(MisNoticiasViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @SuppressWarnings("unchecked")
    public static String provide() {
      return "com.dravivel.presentation.misNoticias.viewmodel.MisNoticiasViewModel";
    }
  }
}
