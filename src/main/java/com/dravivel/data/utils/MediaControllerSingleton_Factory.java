/*
 * Dagger factory for MediaControllerSingleton, which has no dependencies.
 */
package com.dravivel.data.utils;

import dagger.internal.Factory;

@SuppressWarnings("unchecked")
public final class MediaControllerSingleton_Factory implements Factory<MediaControllerSingleton> {
  @Override
  public MediaControllerSingleton get() {
    // Each get() builds a new object; the factory does not cache it.
    return newInstance();
  }

  public static MediaControllerSingleton_Factory create() {
    // Returns one shared factory, created on first use when the holder class is statically
    // initialized.
    return InstanceHolder.INSTANCE;
  }

  public static MediaControllerSingleton newInstance() {
    return new MediaControllerSingleton();
  }

  private static final class InstanceHolder {
    private static final MediaControllerSingleton_Factory INSTANCE = new MediaControllerSingleton_Factory();
  }
}
