/*
 * Dagger factory for RawDataimpl. create wraps a Context provider, and get pulls a Context from it
 * and calls newInstance, which runs the constructor directly. Every get call builds a new
 * RawDataimpl.
 */
package com.dravivel.data.raw;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RawDataimpl_Factory implements Factory<RawDataimpl> {
  private final Provider<Context> contextProvider;

  public RawDataimpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RawDataimpl get() {
    return newInstance(contextProvider.get());
  }

  public static RawDataimpl_Factory create(Provider<Context> contextProvider) {
    return new RawDataimpl_Factory(contextProvider);
  }

  public static RawDataimpl newInstance(Context context) {
    return new RawDataimpl(context);
  }
}
