/*
 * Runs once at process start. Calling super.onCreate first makes Hilt_ExcelsiorApp inject this
 * application before anything else here. Firebase starts next. One ApplicationLifecycleHandler is
 * then registered for both activity and component callbacks. Last, Glide's URL loader is swapped.
 */
package com.dravivel;

import com.bumptech.glide.Glide;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;
import com.dravivel.data.web.OkHttpClientProvider;
import com.dravivel.utils.ApplicationLifecycleHandler;
import com.google.firebase.FirebaseApp;

import java.io.InputStream;

import dagger.hilt.android.HiltAndroidApp;

/**
 * The application: root of the Hilt graph. It starts Firebase (messaging) from the values in
 * res/, tracks the activities for picture-in-picture, and loads images through the app's HTTP
 * client, so that its host setting applies to them too.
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
        // replace drops Glide's default GlideUrl to InputStream loader, so every URL image load,
        // from any screen, goes through the client from OkHttpClientProvider.
        Glide.get(this).getRegistry().replace(GlideUrl.class, InputStream.class,
                new OkHttpUrlLoader.Factory(OkHttpClientProvider.provideUnsafeOkHttpClient()));
    }
}
