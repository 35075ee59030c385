/*
 * Shows the notification categories in a RecyclerView and keeps Firebase Messaging topics, Oblazo
 * topics and local preferences in line with each switch. onStart asks the view model for the
 * user's Firestore settings. Each posted list is first pushed to Oblazo in bulk by
 * checkAllSubscribed and then handed to the adapter. A switch change writes the setting to
 * Firestore through the view model, then subscribes or unsubscribes that single topic on both
 * services and stores the choice locally. Wherever a Firebase topic or Oblazo id is derived from a
 * display name, the same three special cases apply.
 */
package com.dravivel.presentation.notifications;

import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dravivel.R;
import com.dravivel.commons.presentation.banner.Banner;
import com.dravivel.commons.presentation.banner.BannerHolder;
import com.dravivel.databinding.ActivityNotificationBinding;
import com.dravivel.presentation.notifications.adapter.NotificationAdapter;
import com.dravivel.presentation.notifications.model.NotificationItem;
import com.dravivel.utils.PreferencesUtils;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.oblazo.android.Oblazo;
import com.oblazo.android.callbacks.DeviceCallback;
import com.oblazo.android.callbacks.TopicsCallback;
import com.oblazo.android.commons.models.ErrorModel;
import com.oblazo.android.models.Device;
import com.oblazo.android.models.Topic;

import java.util.ArrayList;
import java.util.List;
import dagger.hilt.android.AndroidEntryPoint;

/**
 * Screen listing the notification categories with a switch per item; each switch subscribes or
 * unsubscribes that topic on both Firebase Messaging and Oblazo.
 */
@AndroidEntryPoint
public class NotificationActivity extends Hilt_NotificationActivity implements NotificationAdapter.OnSwitchStatusChange {

    ActivityNotificationBinding binding;
    /**
     * Holds the banner view bound into the ep_publicitario placeholder in onCreate.
     */
    BannerHolder ep;
    NotificationAdapter adapter;
    /**
     * Obtained through ViewModelProvider with this activity as owner, so the same instance and its
     * category list survive configuration changes.
     */
    NotificationControllerViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityNotificationBinding.inflate(getLayoutInflater());
        viewModel = new ViewModelProvider(this).get(NotificationControllerViewModel.class);
        setContentView(binding.getRoot());

        binding.toolbar.setNavigationOnClickListener(view -> onBackPressed());
        // The topic list returned here is only logged and failures are ignored, so this call does
        // not change what the screen shows.
        Oblazo.topicsList(this, new TopicsCallback() {
            @Override
            public void onSuccess(@NonNull Topic[] topics) {
                Log.e("TOPICS", "LIST: " + topics);
            }

            @Override
            public void onFail(@NonNull ErrorModel error) {

            }
        });

        //custom ad
        ep = new BannerHolder(binding.getRoot().findViewById(R.id.ep_publicitario));
        ep.bind(Banner.ESPECIALES_1.createView(this));

        // Must run in onCreate: the observer registered in onStart calls
        // adapter.setItemNotification, and onStop reads the adapter's state.
        initAdapter();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // With no signed-in user nothing is posted, so the observer only receives a list posted on
        // an earlier start, if any.
        viewModel.getFirebaseUserConfig();
        viewModel.notificationItems.observe(this, notificationItems -> {

            // Syncs Oblazo with the stored state first, then shows the items, so every refresh
            // re-sends both subscribe and unsubscribe lists.
            checkAllSubscribed(notificationItems);

            adapter.setItemNotification(notificationItems);

        });
    }

    @Override
    protected void onStop() {
        super.onStop();
        suscribeNotificationPushwoosh();
        viewModel.deactivateAllnotifications(adapter.getListNotificationState());
    }

    private void suscribeNotificationPushwoosh() {
    }

    private void initAdapter() {
        // The layout manager set on the list and the one used only for the divider's orientation
        // are separate instances. Both default to vertical, so dividers fall between rows.
        binding.rvNotification.setLayoutManager(new LinearLayoutManager(this));
        LinearLayoutManager manager = new LinearLayoutManager(this);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(this, manager.getOrientation());
        binding.rvNotification.addItemDecoration(itemDecoration);
        // Starts empty; rows arrive through setItemNotification once the view model posts.
        adapter = new NotificationAdapter(new ArrayList<>());
        // Switch toggles in any row come back to this activity through onSwitchChange.
        adapter.setSwitchListener(this);
        binding.rvNotification.setAdapter(adapter);
    }

    /**
     * The Firestore write is issued first, but it and the topic requests are asynchronous and not
     * chained. They can therefore complete in any order.
     */
    @Override
    public void onSwitchChange(int position, boolean isActive, NotificationItem item) {
        viewModel.sendNotificationConfigToFirebase(item, isActive);
        if (isActive) {
            suscribeFirebaseTopic(item);
        } else {
            unSuscribeFirebaseTopic(item);
        }
    }

    /**
     * Subscribes one category on Firebase Messaging and on Oblazo, and re-enables the Oblazo
     * device, which checkUnsuscribed disables once no topic remains. It then stores true for the
     * name locally. Both remote results are only logged, and failures are ignored.
     */
    private void suscribeFirebaseTopic(NotificationItem item) {
        // Firebase topic and Oblazo id both start as the display name; the checks below
        // override them for names whose topic differs. Example: "Espectáculos" becomes topic
        // "Espectaculos" and id "funcion".
        String topic = item.getName();
        String id = item.getName();

        if (item.getName().equals("Espectáculos")) {
            topic = "Espectaculos";
            id = "funcion";
        }
        if (item.getName().equals("Opinión")) {
            topic = "Opinion";
            id = "opinion";
        }
        // Deportes keeps its display name as Firebase topic but uses "adrenalina" on Oblazo.
        if (item.getName().equals("Deportes")) {
            id = "adrenalina";
        }
        // Firebase gets the accent-free topic, so Opinión is subscribed as Opinion. Other names,
        // such as Nacional, are used unchanged, capital letter included.
        FirebaseMessaging.getInstance().subscribeToTopic(topic)
                .addOnCompleteListener(new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(Task<Void> task) {
                        if (task.isSuccessful()) {
                            Log.d("isSuccessful", "subscribeToTopic");
                        }
                    }
                });
        // Oblazo ids are lower case, so "Nacional" is sent as "nacional".
        String top = id.toLowerCase();
        Log.e("UNSUSCRIBED", "TOP: " + top);
        // Oblazo takes an array of ids; here it is a single-element array.
        String[] tp = {top};
        Oblazo.topicsSubscribe(this,
                tp, new TopicsCallback() {
                    @Override
                    public void onSuccess(@NonNull Topic[] topics) {
                        Log.e("SUSCRIBED", "TOPICS: " + topics);
                    }

                    @Override
                    public void onFail(@NonNull ErrorModel error) {

                    }
                });
        Oblazo.deviceEnable(this.getApplicationContext(), new DeviceCallback(this.getApplicationContext()) {

            @Override
            public void onSuccess(@NonNull Device device) {
                Log.d("Device: ", "ENABLED: " + device.toString());
            }

            @Override
            public void onFail(@NonNull ErrorModel error) {

            }
        });
        // Written immediately, before either remote request reports back, so the preference
        // records the switch position and not the outcome.
        PreferencesUtils.setNotificationUserPreferences(this, item.getName(), true);
    }

    /**
     * Mirrors suscribeFirebaseTopic with the same name mapping: it unsubscribes on Firebase and
     * Oblazo and stores false. It does not disable the device itself; Oblazo's reply goes to
     * checkUnsuscribed, which does that when no topic is left subscribed.
     */
    private void unSuscribeFirebaseTopic(NotificationItem item) {

        String topic = item.getName();
        String id = item.getName();

        if (item.getName().equals("Espectáculos")) {
            topic = "Espectaculos";
            id = "funcion";
        }
        if (item.getName().equals("Opinión")) {
            topic = "Opinion";
            id = "opinion";
        }
        if (item.getName().equals("Deportes")) {
            id = "adrenalina";
        }
        FirebaseMessaging.getInstance().unsubscribeFromTopic(topic)
                .addOnCompleteListener(new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(Task<Void> task) {
                        if (task.isSuccessful()) {
                            Log.d("isSuccessful", "unsubscribeFromTopic");
                        }
                    }
                });
        String top = id.toLowerCase();
        Log.e("UNSUSCRIBED", "TOP: " + top);
        String[] tp = {top};
        Oblazo.topicsUnsubscribe(this,
                tp, new TopicsCallback() {
                    @Override
                    public void onSuccess(@NonNull Topic[] topics) {
                        Log.e("UNSUSCRIBED", "TOP: " + topics);

                        //todo check ids with name
                        viewModel.checkUnsuscribed(topics);

                    }

                    @Override
                    public void onFail(@NonNull ErrorModel error) {

                    }
                });

        // Like the true value on subscribe, this is written before the unsubscribe replies arrive.
        PreferencesUtils.setNotificationUserPreferences(this, item.getName(), false);

    }

    /**
     * Splits the items into Oblazo ids to subscribe and to unsubscribe, using the same
     * name-to-id mapping as the switch handlers. Empty input sends two empty arrays.
     */
    private void checkAllSubscribed(List<NotificationItem> notificationItems) {
        // append copies each array into a new one a slot longer per item. Example: with Deportes
        // active and Opinión off, trueId gains adrenalina and falseId gains opinion.
        String[] trueId = {};
        String[] falseId = {};
        for (NotificationItem item : notificationItems) {
            // Only the Oblazo id is needed here, so the Firebase topic spelling is not
            // derived.
            String top = "";
            String name = item.getName();
            if (item.getName().equals("Espectáculos")) {
                name = "funcion";
            }
            if (item.getName().equals("Opinión")) {
                name = "opinion";
            }
            if (item.getName().equals("Deportes")) {
                name = "adrenalina";
            }
            // Names without a special case are only lower-cased, so Hacker becomes hacker.
            top = name.toLowerCase();
            if (item.getActive()) {
                trueId = NotificationControllerViewModel.append(trueId, top);
            } else {
                falseId = NotificationControllerViewModel.append(falseId, top);
            }
        }
        // Both calls are made on every refresh, even when one array is empty. The unsubscribe
        // reply can lead checkUnsuscribed to disable the device.
        viewModel.suscribeTopicOblazoAll(trueId);
        viewModel.unsuscribedTopicOblazoAll(falseId);
    }

}
