/*
 * Handles one click intent at a time on the IntentService worker thread: it copies the push,
 * sending, campaign, journey state and button extras into a click event, posts it through Client
 * and then, when the intent carries action topics, subscribes the device to them.
 */
package com.oblazo.android.services;

import android.app.IntentService;
import android.content.Intent;

import com.oblazo.android.Oblazo;
import com.oblazo.android.api.Client;
import com.oblazo.android.api.requests.EventRequest;
import com.oblazo.android.commons.models.EventType;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Started by HiddenActivity when a push or one of its buttons is opened: sends the click event
 * and subscribes the device to the topics of the action.
 */
public class StatisticService extends IntentService {

    public StatisticService() {
        super("StatisticService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent == null) return;
        EventRequest request = new EventRequest(getApplicationContext());
        request.setEventType(EventType.EVENT_TYPE_CLICK);
        // A missing push id becomes "0", and a missing journey state or button becomes 0, since
        // getIntExtra falls back to its default.
        request.setPushId(String.valueOf(intent.getIntExtra("StatisticService.EXTRA_PUSH_ID", 0)));
        request.setSendingId(intent.getStringExtra("StatisticService.EXTRA_SENDING_ID"));
        request.setCampaignId(intent.getStringExtra("StatisticService.EXTRA_CAMPAIGN_ID"));
        request.setJourneyStateId(intent.getIntExtra("StatisticService.EXTRA_JOURNEY_STATE_ID", 0));
        request.setClickedButton(intent.getIntExtra("StatisticService.EXTRA_CLICKED_BUTTON", 0));
        Client.postEventPush(request);

        String topics = intent.getStringExtra("StatisticService.EXTRA_ACTION_TOPICS");
        if (topics != null) {
            try {
                // Topics arrive as JSON array text; malformed text is only printed, and by then
                // the click event has already gone out.
                JSONArray array = new JSONArray(topics);
                String[] codes = new String[array.length()];
                for (int i = 0; i < array.length(); i++) {
                    codes[i] = array.getString(i);
                }
                Oblazo.topicsSubscribe(getApplicationContext(), codes, null);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
