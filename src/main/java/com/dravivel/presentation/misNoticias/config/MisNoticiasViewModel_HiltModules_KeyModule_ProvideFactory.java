/*
 * Dagger factory for KeyModule's key. get and the static provide both return the module's string
 * after a null check, and create always hands out the same instance.
 */
package com.dravivel.presentation.misNoticias.config;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Stateless factory for the key string, so one shared instance is handed out.
 */
public final class MisNoticiasViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MisNoticiasViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Fails fast if the module ever yields null, since the key set cannot hold null.
    return Preconditions.checkNotNullFromProvides(MisNoticiasViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Initialization-on-demand holder: INSTANCE is built on the first create call, under the JVM's
   * class-initialization locking.
   */
  private static final class InstanceHolder {
    private static final MisNoticiasViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MisNoticiasViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
