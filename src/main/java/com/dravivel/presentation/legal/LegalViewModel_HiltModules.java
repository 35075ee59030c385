/*
 * Registers LegalViewModel with Hilt under its fully qualified class name: one module binds the
 * class into the view model map, and the other adds the same name to the key set.
 */
package com.dravivel.presentation.legal;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Holds the two Hilt modules that make LegalViewModel reachable by its class-name key.
 */
public final class LegalViewModel_HiltModules {
  /**
   * Holds only nested modules and is never instantiated.
   */
  private LegalViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key must match the string in KeyModule exactly; if they differ, the view model
     * cannot be resolved.
     */
    @Binds
    @IntoMap
    @StringKey("com.dravivel.presentation.legal.LegalViewModel")
    public abstract ViewModel binds(LegalViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the same key to the set of known view model names.
     */
    @Provides
    @IntoSet
    public static String provide() {
      // Must be kept equal to the class's real name and to the BindsModule key if the view model
      // is moved or renamed.
      return "com.dravivel.presentation.legal.LegalViewModel";
    }
  }
}
