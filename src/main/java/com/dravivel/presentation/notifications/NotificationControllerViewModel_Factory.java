/*
 * Builds NotificationControllerViewModel instances for Dagger. Each get takes a Context from the
 * provider and passes it to newInstance, so every call creates a new view model. That view model
 * loads its category list and preferences in its constructor.
 */
package com.dravivel.presentation.notifications;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationControllerViewModel_Factory implements Factory<NotificationControllerViewModel> {
  private final Provider<Context> contextProvider;

  public NotificationControllerViewModel_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationControllerViewModel get() {
    return newInstance(contextProvider.get());
  }

  public static NotificationControllerViewModel_Factory create(Provider<Context> contextProvider) {
    return new NotificationControllerViewModel_Factory(contextProvider);
  }

  public static NotificationControllerViewModel newInstance(Context c) {
    return new NotificationControllerViewModel(c);
  }
}
