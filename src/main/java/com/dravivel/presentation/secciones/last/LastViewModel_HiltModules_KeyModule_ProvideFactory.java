/*
 * Dagger factory that supplies the LastViewModel key string from KeyModule.
 */
package com.dravivel.presentation.secciones.last;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class LastViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LastViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory holds no state, so one lazily created instance from InstanceHolder is shared by
    // all callers.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Dagger's precondition check rejects a null return from the @Provides method.
    return Preconditions.checkNotNullFromProvides(LastViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final LastViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LastViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
