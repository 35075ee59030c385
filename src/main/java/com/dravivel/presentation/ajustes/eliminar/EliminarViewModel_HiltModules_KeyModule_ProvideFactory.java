/*
 * Factory that supplies the key string from KeyModule. It creates no new instances, because create
 * always returns one shared object held in a nested class. provide goes through
 * Preconditions.checkNotNullFromProvides, which throws if the module method ever returns null.
 */
package com.dravivel.presentation.ajustes.eliminar;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EliminarViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  // Returns the shared holder instance, which is created when InstanceHolder is first used.
  public static EliminarViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(EliminarViewModel_HiltModules.KeyModule.provide());
  }

  // Nested holder class whose static field is initialised when the class is first loaded, giving
  // one shared factory without explicit locking.
  private static final class InstanceHolder {
    private static final EliminarViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EliminarViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
