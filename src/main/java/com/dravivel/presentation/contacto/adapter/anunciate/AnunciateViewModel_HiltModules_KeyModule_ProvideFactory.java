/*
 * Exposes KeyModule's key string as a Dagger factory. provide calls KeyModule.provide and passes
 * the value through Preconditions.checkNotNullFromProvides, which throws if it is null, and get
 * simply returns provide. create always returns the one shared instance held by InstanceHolder,
 * created lazily when that holder class is first loaded.
 */
package com.dravivel.presentation.contacto.adapter.anunciate;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AnunciateViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  @SuppressWarnings("KotlinInternal")
  public String get() {
    return provide();
  }

  public static AnunciateViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  @SuppressWarnings("KotlinInternal")
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AnunciateViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AnunciateViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AnunciateViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
