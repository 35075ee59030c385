/*
 * Serves the view model's key string from KeyModule as a Dagger Factory, with one shared instance
 * for all callers. get and provide both return the value of KeyModule.provide after the not-null
 * check from Preconditions.
 */
package com.dravivel.presentation.favoritos;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FavoritosViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FavoritosViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(FavoritosViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final FavoritosViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FavoritosViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
