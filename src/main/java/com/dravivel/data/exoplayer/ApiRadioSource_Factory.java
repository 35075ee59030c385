/*
 * Supplies ApiRadioSource instances to Dagger. get() takes a RadioRepository from the provider and
 * passes it to the constructor, building a new instance on every call. create and newInstance
 * build the factory or the object directly.
 */
package com.dravivel.data.exoplayer;

import com.dravivel.data.repository.radio.RadioRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApiRadioSource_Factory implements Factory<ApiRadioSource> {
  private final Provider<RadioRepository> radioSourceProvider;

  public ApiRadioSource_Factory(Provider<RadioRepository> radioSourceProvider) {
    this.radioSourceProvider = radioSourceProvider;
  }

  @Override
  public ApiRadioSource get() {
    return newInstance(radioSourceProvider.get());
  }

  public static ApiRadioSource_Factory create(Provider<RadioRepository> radioSourceProvider) {
    return new ApiRadioSource_Factory(radioSourceProvider);
  }

  public static ApiRadioSource newInstance(RadioRepository radioSource) {
    return new ApiRadioSource(radioSource);
  }
}
