/*
 * Assigns RadioServiceMedia's two injected fields, drawing each value from its own Provider.
 * injectMembers asks each provider once per call, player first, then data source factory, and
 * writes the results straight into the fields; this works because those fields are package-visible
 * and this class shares their package. The static create method builds an injector, and the
 * per-field inject methods let a caller set a single field.
 */
package com.dravivel.data.exoplayer.service;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class RadioServiceMedia_MembersInjector implements MembersInjector<RadioServiceMedia> {
  private final Provider<SimpleExoPlayer> exoPlayerProvider;

  private final Provider<DefaultDataSourceFactory> dataSourceFactoryProvider;

  public RadioServiceMedia_MembersInjector(Provider<SimpleExoPlayer> exoPlayerProvider,
      Provider<DefaultDataSourceFactory> dataSourceFactoryProvider) {
    this.exoPlayerProvider = exoPlayerProvider;
    this.dataSourceFactoryProvider = dataSourceFactoryProvider;
  }

  public static MembersInjector<RadioServiceMedia> create(
      Provider<SimpleExoPlayer> exoPlayerProvider,
      Provider<DefaultDataSourceFactory> dataSourceFactoryProvider) {
    return new RadioServiceMedia_MembersInjector(exoPlayerProvider, dataSourceFactoryProvider);
  }

  @Override
  public void injectMembers(RadioServiceMedia instance) {
    // Each call fetches values from the providers again; whether they are shared instances depends
    // on how the providers are scoped.
    injectExoPlayer(instance, exoPlayerProvider.get());
    injectDataSourceFactory(instance, dataSourceFactoryProvider.get());
  }

  @InjectedFieldSignature("com.dravivel.data.exoplayer.service.RadioServiceMedia.exoPlayer")
  public static void injectExoPlayer(RadioServiceMedia instance, SimpleExoPlayer exoPlayer) {
    instance.exoPlayer = exoPlayer;
  }

  @InjectedFieldSignature("com.dravivel.data.exoplayer.service.RadioServiceMedia.dataSourceFactory")
  public static void injectDataSourceFactory(RadioServiceMedia instance,
      DefaultDataSourceFactory dataSourceFactory) {
    instance.dataSourceFactory = dataSourceFactory;
  }
}
