package com.dravivel;

import com.dravivel.utils.ApplicationLifecycleHandler;
import com.google.firebase.FirebaseApp;

import dagger.hilt.android.HiltAndroidApp;

/**
 * The application: root of the Hilt graph. It starts Firebase (messaging) from the values in
 * res/ and tracks the activities for picture-in-picture.
 */
@HiltAndroidApp
public class ExcelsiorApp extends Hilt_ExcelsiorApp {

    @Override
    public void onCreate() {
        super.onCreate();
        FirebaseApp.initializeApp(this);
        ApplicationLifecycleHandler lifecycleHandler = new ApplicationLifecycleHandler();
        registerActivityLifecycleCallbacks(lifecycleHandler);
        registerComponentCallbacks(lifecycleHandler);
    }
}
