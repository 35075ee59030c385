/*
 * Dagger module that supplies one RadioServiceConnection per component, built with the Context
 * bound in the graph.
 */
package com.dravivel.data.utils;

import android.content.Context;

import com.dravivel.data.exoplayer.RadioServiceConnection;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class RadioAppModule {

    @Provides
    @Singleton
    RadioServiceConnection provideRadioServiceConnection(Context appContext){
        return new RadioServiceConnection(appContext);
    }

}
