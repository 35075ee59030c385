/*
 * Adapts RadioAppModule.provideRadioServiceConnection to a Dagger Factory: get() fetches the
 * Context from its provider and calls the module. The factory itself builds a new connection on
 * every call, so any singleton reuse must come from the component that holds it.
 */
package com.dravivel.data.utils;

import android.content.Context;

import com.dravivel.data.exoplayer.RadioServiceConnection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RadioAppModule_ProvideRadioServiceConnectionFactory implements Factory<RadioServiceConnection> {
  private final RadioAppModule module;

  // Resolved on each get(), not at construction.
  private final Provider<Context> appContextProvider;

  public RadioAppModule_ProvideRadioServiceConnectionFactory(RadioAppModule module,
      Provider<Context> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public RadioServiceConnection get() {
    return provideRadioServiceConnection(module, appContextProvider.get());
  }

  public static RadioAppModule_ProvideRadioServiceConnectionFactory create(RadioAppModule module,
      Provider<Context> appContextProvider) {
    return new RadioAppModule_ProvideRadioServiceConnectionFactory(module, appContextProvider);
  }

  public static RadioServiceConnection provideRadioServiceConnection(RadioAppModule instance,
      Context appContext) {
    // A null connection from the module is rejected with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideRadioServiceConnection(appContext));
  }
}
