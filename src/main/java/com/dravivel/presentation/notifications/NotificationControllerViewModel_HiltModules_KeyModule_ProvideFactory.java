/*
 * Supplies KeyModule's view model key string as a Dagger Factory. create returns one shared
 * instance kept in a holder class. provide passes the module's return value through
 * checkNotNullFromProvides, which rejects a null.
 */
package com.dravivel.presentation.notifications;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NotificationControllerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static NotificationControllerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(NotificationControllerViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is loaded only when INSTANCE is first read, and the JVM makes that one-time
   * initialization thread-safe without locking.
   */
  private static final class InstanceHolder {
    private static final NotificationControllerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NotificationControllerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
