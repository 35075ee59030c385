/*
 * Registers SpecialVideosViewModel with Hilt in two parts. BindsModule puts it in the view model
 * map keyed by its class name. KeyModule adds that same name to a string set at singleton scope.
 */
package com.dravivel.presentation.especiales.videos;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.components.SingletonComponent;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SpecialVideosViewModel_HiltModules {

    private SpecialVideosViewModel_HiltModules() {
    }


    @InstallIn(value = {
            ViewModelComponent.class})
    @Module
    public abstract static class BindsModule {

        private BindsModule() {
        }


        @Binds
        @IntoMap
        @StringKey(value = "com.dravivel.presentation.especiales.videos.SpecialVideosViewModel")
        public abstract ViewModel binds(SpecialVideosViewModel viewmodel);
    }


    @InstallIn(value = {SingletonComponent.class})
    @Module
    public static final class KeyModule {

        private KeyModule() {
        }


        @Provides
        @IntoSet
        public static String provide() {
            // Same class name as the StringKey in BindsModule.
            return "com.dravivel.presentation.especiales.videos.SpecialVideosViewModel";
        }
    }
}
