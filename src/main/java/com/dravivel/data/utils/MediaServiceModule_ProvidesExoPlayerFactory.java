/*
 * Adapts MediaServiceModule.providesExoPlayer to a Dagger Factory. Each get() resolves a Context
 * and then AudioAttributes from their providers and passes both to the module. Every call
 * therefore builds a separate player.
 */
package com.dravivel.data.utils;

import android.content.Context;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.audio.AudioAttributes;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MediaServiceModule_ProvidesExoPlayerFactory implements Factory<SimpleExoPlayer> {
  private final MediaServiceModule module;

  private final Provider<Context> contextProvider;

  // Resolved anew on each get(), so each player receives whatever attributes instance this
  // provider yields at that moment.
  private final Provider<AudioAttributes> audioAttributesProvider;

  public MediaServiceModule_ProvidesExoPlayerFactory(MediaServiceModule module,
      Provider<Context> contextProvider, Provider<AudioAttributes> audioAttributesProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.audioAttributesProvider = audioAttributesProvider;
  }

  @Override
  public SimpleExoPlayer get() {
    return providesExoPlayer(module, contextProvider.get(), audioAttributesProvider.get());
  }

  public static MediaServiceModule_ProvidesExoPlayerFactory create(MediaServiceModule module,
      Provider<Context> contextProvider, Provider<AudioAttributes> audioAttributesProvider) {
    return new MediaServiceModule_ProvidesExoPlayerFactory(module, contextProvider, audioAttributesProvider);
  }

  public static SimpleExoPlayer providesExoPlayer(MediaServiceModule instance, Context context,
      AudioAttributes audioAttributes) {
    // checkNotNullFromProvides turns a null player from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesExoPlayer(context, audioAttributes));
  }
}
