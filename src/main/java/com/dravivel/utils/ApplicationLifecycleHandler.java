/*
 * Tracks foreground and background by counting started activities that have not yet stopped,
 * leaving out one picture-in-picture activity that it identifies by local class name. That
 * activity is held weakly from its start to its stop. When an ad activity starts, the held
 * activity's task is finished. When the count drops to zero outside a configuration change, the
 * held activity is closed with finishAffinity if it is in picture-in-picture mode. The counts are
 * only right if this object receives every activity start and stop.
 */
package com.dravivel.utils;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks2;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;

import com.dravivel.presentation.home.HomeActivity;
import com.google.android.gms.ads.AdActivity;

import java.lang.ref.WeakReference;

public class ApplicationLifecycleHandler implements Application.ActivityLifecycleCallbacks, ComponentCallbacks2 {

    private static final String TAG = "ApplicationLifecycleHandler";
    private static boolean isInBackground = false;
    /**
     * Held weakly so that this reference never keeps a finished activity alive.
     */
    private WeakReference<Activity> pipActivity;
    /**
     * Compared with getLocalClassName, which drops the app package prefix, so this name is
     * relative.
     */
    private String PIP_ACTIVITY_NAME = "presentation.home.tv.pip.PictureInPictureActivity";
    private String HOME_ACTIVITY_NAME = HomeActivity.class.getName();
    private String AD_ACTIVITY_NAME = AdActivity.class.getName();
    private boolean isInPictureInPicture = false;

    private int pipCount = 0;
    private int activityReferences = 0;
    /**
     * Set at each non-PiP stop and read at the next start, so an activity recreated for rotation
     * does not count as a return to the foreground.
     */
    private boolean isActivityChangingConfigurations = false;

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        String s = activity.getLocalClassName();
        if (s.equals(PIP_ACTIVITY_NAME)) {
            pipActivity = new WeakReference<>(activity);
        } else if (++activityReferences == 1 && !isActivityChangingConfigurations) {
            // App enters foreground
            Log.d(TAG, "App in foreground");
        }
        // get() returns null once the activity has been collected, and the catch absorbs the
        // exception that follows.
        try {
            // AD_ACTIVITY_NAME is fully qualified; getLocalClassName keeps the full name for
            // classes outside the app package, so the two can match.
            if (s.equals(AD_ACTIVITY_NAME) && pipActivity != null) {
                pipActivity.get().finishAndRemoveTask();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        String s = activity.getLocalClassName();
        if (s.equals(PIP_ACTIVITY_NAME)) {
            pipActivity = null;
        } else {
            isActivityChangingConfigurations = activity.isChangingConfigurations();
            // Reaching zero with no configuration change means the last app activity other than
            // the PiP one has stopped.
            if (--activityReferences == 0 && !isActivityChangingConfigurations) {
                Log.d(TAG, "App in background");
                try {
                    if (pipActivity != null && pipActivity.get().isInPictureInPictureMode()) {
                        pipActivity.get().finishAffinity();
                    }
                } catch (Exception ignored) {
                    ignored.printStackTrace();
                }
            }
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    @Override
    public void onTrimMemory(int i) {
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
    }

    @Override
    public void onLowMemory() {
    }
}
