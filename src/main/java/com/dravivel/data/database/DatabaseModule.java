/*
 * Provides the database as an application-wide singleton through ExcelsiorDatabase.getInstance, so
 * the injected instance is the same one NoteLab uses.
 */
package com.dravivel.data.database;

import android.app.Application;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

import javax.inject.Singleton;

@Module
@InstallIn(SingletonComponent.class)
public class DatabaseModule {
    @Provides
    @Singleton
    public static ExcelsiorDatabase provideExcelsiorDB(Application application) {
        return ExcelsiorDatabase.getInstance(application);
    }
}
