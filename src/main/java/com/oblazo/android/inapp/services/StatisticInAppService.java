/*
 * Turns an intent into a click statistic for an in-app message: it rebuilds the message from a
 * JSON string extra, optionally attaches an action parsed from a second extra, and hands the
 * result to EventUtils. Work runs on the IntentService worker thread, one intent at a time.
 */
package com.oblazo.android.inapp.services;

import android.app.IntentService;
import android.content.Intent;

import com.oblazo.android.inapp.Utils.EventUtils;
import com.oblazo.android.inapp.models.InApp;
import com.oblazo.android.inapp.models.InAppAction;

import org.json.JSONException;

public class StatisticInAppService extends IntentService {

    private static final String TAG = "StatisticInAppService";

    public static final String
            EXTRA_INTENT_ACTION = "StatisticInAppService.EXTRA_INTENT_ACTION",
            EXTRA_INAPP_ID = "StatisticInAppService.EXTRA_INAPP_ID",
            EXTRA_INAPP_VERSION = "StatisticInAppService.EXTRA_INTENT_VERSION",
            EXTRA_ACTION = "StatisticInAppService.EXTRA_ACTION"
            ;

    /**
     * The system creates the service through this no-argument constructor; TAG only names the
     * worker thread.
     */
    public StatisticInAppService() {
        super(TAG);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent == null) return;

        // Both the id extra and the message JSON must be present, or the intent is dropped without
        // sending anything.
        if (intent.hasExtra(StatisticInAppService.EXTRA_INAPP_ID) && intent.hasExtra("com.oblazo.android.EXTRA_INAPP")) {
            try {
                InApp message = new InApp(intent.getStringExtra("com.oblazo.android.EXTRA_INAPP"));

                if (intent.hasExtra(StatisticInAppService.EXTRA_ACTION)) {
                    // When present, the parsed action replaces whatever action the message
                    // properties already held.
                    InAppAction action = new InAppAction(intent.getStringExtra(StatisticInAppService.EXTRA_ACTION));
                    message.getProperties().setAction(action);
                }

                EventUtils.INSTANCE.sendEventClick(getApplicationContext(), message);
            } catch (JSONException ignored) {
                // Malformed JSON in either extra ends here, so no click is sent.
                ignored.printStackTrace();
            }
        }
    }
}
