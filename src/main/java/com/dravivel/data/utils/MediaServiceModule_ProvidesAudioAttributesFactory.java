/*
 * Wraps MediaServiceModule.providesAudioAttributes as a Dagger Factory that calls the module
 * method on every get().
 */
package com.dravivel.data.utils;

import com.google.android.exoplayer2.audio.AudioAttributes;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MediaServiceModule_ProvidesAudioAttributesFactory implements Factory<AudioAttributes> {
  // Module instance whose provides method is invoked; it is supplied at creation.
  private final MediaServiceModule module;

  public MediaServiceModule_ProvidesAudioAttributesFactory(MediaServiceModule module) {
    this.module = module;
  }

  @Override
  public AudioAttributes get() {
    return providesAudioAttributes(module);
  }

  public static MediaServiceModule_ProvidesAudioAttributesFactory create(MediaServiceModule module) {
    return new MediaServiceModule_ProvidesAudioAttributesFactory(module);
  }

  public static AudioAttributes providesAudioAttributes(MediaServiceModule instance) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, and
    // otherwise returns the value unchanged.
    return Preconditions.checkNotNullFromProvides(instance.providesAudioAttributes());
  }
}
