/*
 * Supplies an OkHttpClient to Dagger by delegating to
 * OkHttpClientProvider.provideUnsafeOkHttpClient, rejecting a null return through
 * Preconditions.checkNotNullFromProvides. The factory holds no state, so create() always returns
 * one shared instance, and each get() calls the provider method again.
 */
package com.dravivel.data.web;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class OkHttpClientProvider_ProvideUnsafeOkHttpClientFactory implements Factory<OkHttpClient> {
  @Override
  public OkHttpClient get() {
    return provideUnsafeOkHttpClient();
  }

  public static OkHttpClientProvider_ProvideUnsafeOkHttpClientFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OkHttpClient provideUnsafeOkHttpClient() {
    return Preconditions.checkNotNullFromProvides(OkHttpClientProvider.provideUnsafeOkHttpClient());
  }

  /**
   * The JVM initializes INSTANCE on the first call to create(), thread-safely and without explicit
   * locking.
   */
  private static final class InstanceHolder {
    private static final OkHttpClientProvider_ProvideUnsafeOkHttpClientFactory INSTANCE = new OkHttpClientProvider_ProvideUnsafeOkHttpClientFactory();
  }
}
