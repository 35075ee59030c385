/*
 * A screen-less activity that receives a notification tap and records statistics when the
 * launching intent carries both the app-key and push-id extras. It then optionally starts a nested
 * action intent and always finishes itself right away.
 */
package com.oblazo.android;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.oblazo.android.commons.utils.Log;
import com.oblazo.android.utils.ServiceUtils;

public class HiddenActivity extends AppCompatActivity {

    private static final String TAG = "HiddenActivity";
    private Log log = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        log = new Log(TAG, this);

        Intent intent = getIntent();
        // Statistics are registered only when both extras are present; without them, no action
        // intent is started either.
        if (intent != null &&
                intent.hasExtra("StatisticService.EXTRA_APP_KEY") &&
                intent.hasExtra("StatisticService.EXTRA_PUSH_ID")) {
            ServiceUtils.registerStatistics(getApplicationContext(), intent);
            if (intent.hasExtra("StatisticService.EXTRA_INTENT_ACTION")) {
                onHandleIntentAction((Intent) intent.getParcelableExtra("StatisticService.EXTRA_INTENT_ACTION"));
            }
        }
        // Runs in every case, so this activity never stays on screen.
        finish();
    }

    protected void onHandleIntentAction(Intent actionIntent) {
        try {
            // You have to verify that there is an activity to run the implicit intent
            actionIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // Falls back to the app's launch activity when no activity can handle the action
            // intent.
            if (actionIntent.resolveActivity(getPackageManager()) != null) {
                startActivity(actionIntent);
            } else {
                // Start default Activity of application.
                final Context context = getApplicationContext();
                final PackageManager packageManager = context.getPackageManager();
                // Returns null when the package has no launcher entry.
                final Intent defaultActivityIntent = packageManager.getLaunchIntentForPackage(getPackageName());
                if (defaultActivityIntent != null)
                    defaultActivityIntent.addCategory(Intent.CATEGORY_LAUNCHER);
                context.startActivity(defaultActivityIntent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
