/*
 * Dagger module that binds RawDataService to RawDataimpl, scoped as a singleton.
 */
package com.dravivel.data.raw;

import dagger.Binds;
import dagger.Module;

import javax.inject.Singleton;

@Module
public abstract class RawDataModule {

    @Binds
    @Singleton
    public abstract RawDataService getDataService(RawDataimpl rawDataModule);
}
