/*
 * Adapts MediaServiceModule.providesDatasourceFactory to a Dagger Factory. Each get() pulls a
 * Context from its provider and asks the module for a new DefaultDataSourceFactory.
 */
package com.dravivel.data.utils;

import android.content.Context;

import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MediaServiceModule_ProvidesDatasourceFactoryFactory implements Factory<DefaultDataSourceFactory> {
  private final MediaServiceModule module;

  // Read on every get(), so the Context is resolved at call time rather than when this factory is
  // built.
  private final Provider<Context> contextProvider;

  public MediaServiceModule_ProvidesDatasourceFactoryFactory(MediaServiceModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DefaultDataSourceFactory get() {
    return providesDatasourceFactory(module, contextProvider.get());
  }

  public static MediaServiceModule_ProvidesDatasourceFactoryFactory create(MediaServiceModule module,
      Provider<Context> contextProvider) {
    return new MediaServiceModule_ProvidesDatasourceFactoryFactory(module, contextProvider);
  }

  // Static entry point for callers that already hold the module and a Context.
  public static DefaultDataSourceFactory providesDatasourceFactory(MediaServiceModule instance,
      Context context) {
    // A null result from the module is rejected with NullPointerException by
    // checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.providesDatasourceFactory(context));
  }
}
