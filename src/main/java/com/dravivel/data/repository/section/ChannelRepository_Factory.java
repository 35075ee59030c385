/*
 * Dagger factory for ChannelRepository. Each get() asks the provider for an ExcelsiorAPIService
 * and passes it to newInstance, which constructs a new repository. create wraps a provider into a
 * factory.
 */
package com.dravivel.data.repository.section;

import com.dravivel.data.web.ExcelsiorAPIService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChannelRepository_Factory implements Factory<ChannelRepository> {
  private final Provider<ExcelsiorAPIService> apiServiceProvider;

  public ChannelRepository_Factory(Provider<ExcelsiorAPIService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public ChannelRepository get() {
    return newInstance(apiServiceProvider.get());
  }

  public static ChannelRepository_Factory create(Provider<ExcelsiorAPIService> apiServiceProvider) {
    return new ChannelRepository_Factory(apiServiceProvider);
  }

  public static ChannelRepository newInstance(ExcelsiorAPIService apiService) {
    return new ChannelRepository(apiService);
  }
}
