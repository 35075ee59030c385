/*
 * Dagger factory for KeyModule's class-name string; it shares one instance through a lazily loaded
 * holder class and rejects a null value from provide().
 */
package com.dravivel.presentation.especiales.videos;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/*
 * This class is auto-generated. Please do not manually edit.
 */
public final class SpecialVideosViewModel_HiltModules_KeyModule_ProvideFactory
    implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SpecialVideosViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SpecialVideosViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initializes this holder only on first use, so the instance is created on the first
   * create() call.
   */
  private static final class InstanceHolder {
    private static final SpecialVideosViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SpecialVideosViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
