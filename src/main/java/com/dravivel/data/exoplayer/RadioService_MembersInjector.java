/*
 * Fills RadioService's injected fields from three providers. injectMembers pulls one value from
 * each provider and hands it to a static setter that assigns the field directly. Each
 * @InjectedFieldSignature records which RadioService field its setter writes.
 */
package com.dravivel.data.exoplayer;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class RadioService_MembersInjector implements MembersInjector<RadioService> {
  private final Provider<DefaultDataSourceFactory> defaultDataSourceFactoryProvider;

  private final Provider<SimpleExoPlayer> exoPlayerProvider;

  private final Provider<ApiRadioSource> radioSourceProvider;

  public RadioService_MembersInjector(
      Provider<DefaultDataSourceFactory> defaultDataSourceFactoryProvider,
      Provider<SimpleExoPlayer> exoPlayerProvider, Provider<ApiRadioSource> radioSourceProvider) {
    this.defaultDataSourceFactoryProvider = defaultDataSourceFactoryProvider;
    this.exoPlayerProvider = exoPlayerProvider;
    this.radioSourceProvider = radioSourceProvider;
  }

  /**
   * Static counterpart to the constructor, taking the providers in the same order: data source
   * factory, player, radio source.
   */
  public static MembersInjector<RadioService> create(
      Provider<DefaultDataSourceFactory> defaultDataSourceFactoryProvider,
      Provider<SimpleExoPlayer> exoPlayerProvider, Provider<ApiRadioSource> radioSourceProvider) {
    return new RadioService_MembersInjector(defaultDataSourceFactoryProvider, exoPlayerProvider, radioSourceProvider);
  }

  @Override
  public void injectMembers(RadioService instance) {
    // Fields are filled in this fixed order, with each provider's get() called once per injection.
    injectDefaultDataSourceFactory(instance, defaultDataSourceFactoryProvider.get());
    injectExoPlayer(instance, exoPlayerProvider.get());
    injectRadioSource(instance, radioSourceProvider.get());
  }

  @InjectedFieldSignature("com.dravivel.data.exoplayer.RadioService.defaultDataSourceFactory")
  public static void injectDefaultDataSourceFactory(RadioService instance,
      DefaultDataSourceFactory defaultDataSourceFactory) {
    // These static setters assign the fields directly from the same package, so the RadioService
    // fields cannot be private.
    instance.defaultDataSourceFactory = defaultDataSourceFactory;
  }

  @InjectedFieldSignature("com.dravivel.data.exoplayer.RadioService.exoPlayer")
  public static void injectExoPlayer(RadioService instance, SimpleExoPlayer exoPlayer) {
    instance.exoPlayer = exoPlayer;
  }

  @InjectedFieldSignature("com.dravivel.data.exoplayer.RadioService.radioSource")
  public static void injectRadioSource(RadioService instance, ApiRadioSource radioSource) {
    instance.radioSource = radioSource;
  }
}
