/*
 * Keeps the app's ten notification categories in one local list, each created with a display name,
 * a lower-case key and a default of true. The active flags are then replaced from PreferencesUtils
 * at construction. getFirebaseUserConfig reads users/{uid}/notifications, overlays each stored
 * isActive flag on the category with the matching name, and posts that same list object.
 * sendNotificationConfigToFirebase writes one category back under its id. The bulk Oblazo methods
 * send arrays of ids, and an unsubscribe reply goes to checkUnsuscribed, which disables the device
 * once no topic is subscribed.
 */
package com.dravivel.presentation.notifications;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.dravivel.presentation.notifications.model.NotificationItem;
import com.dravivel.utils.PreferencesUtils;
import com.facebook.FacebookSdk;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;
import com.google.firebase.messaging.FirebaseMessaging;
import com.oblazo.android.Oblazo;
import com.oblazo.android.callbacks.DeviceCallback;
import com.oblazo.android.callbacks.TopicsCallback;
import com.oblazo.android.commons.models.ErrorModel;
import com.oblazo.android.models.Device;
import com.oblazo.android.models.Topic;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import dagger.hilt.android.lifecycle.HiltViewModel;
import dagger.hilt.android.qualifiers.ApplicationContext;

/**
 * Holds the fixed list of notification categories, merges it with the user's Firestore settings
 * and drives Oblazo and Firebase topic subscriptions.
 */
@HiltViewModel
public class NotificationControllerViewModel extends ViewModel {
    //todo save state when change activity on and off

    private FirebaseAuth mAuth = FirebaseAuth.getInstance();
    private FirebaseFirestore db = FirebaseFirestore.getInstance();
    /**
     * Application context from Hilt, so holding it here does not keep an activity alive.
     */
    private Context context;
    /**
     * Package-private so the activity can observe it directly. Every post sends
     * notificationItemListLocal itself, not a copy.
     */
    MutableLiveData<List<NotificationItem>> notificationItems = new MutableLiveData<>();
    /**
     * The ten categories in display order; getFirebaseUserConfig changes their flags in place.
     */
    List<NotificationItem> notificationItemListLocal;

    @Inject
    public NotificationControllerViewModel(@ApplicationContext Context c) {
        // Assigned before setNotificationConfig runs, because that method reads preferences with
        // this context.
        this.context = c;
        setNotificationConfig();
    }

    private void setNotificationConfig() {

        notificationItemListLocal = new ArrayList<>();
        // The second string equals the Oblazo id the other methods derive from the display name.
        // For example, Deportes gives adrenalina and Espectáculos gives funcion.
        notificationItemListLocal.add(new NotificationItem("Nacional", "nacional", true));
        notificationItemListLocal.add(new NotificationItem("Global", "global", true));
        notificationItemListLocal.add(new NotificationItem("Dinero", "dinero", true));
        notificationItemListLocal.add(new NotificationItem("Comunidad", "comunidad", true));
        notificationItemListLocal.add(new NotificationItem("Deportes", "adrenalina", true));
        notificationItemListLocal.add(new NotificationItem("Espectáculos", "funcion", true));
        notificationItemListLocal.add(new NotificationItem("Hacker", "hacker", true));
        notificationItemListLocal.add(new NotificationItem("Expresiones", "expresiones", true));
        notificationItemListLocal.add(new NotificationItem("Trending", "trending", true));
        notificationItemListLocal.add(new NotificationItem("Opinión", "opinion", true));

        // Replaces each default true with the preference stored for that name, so the list first
        // reflects what this device last saved.
        for (NotificationItem i : notificationItemListLocal) {
            i.setActive(PreferencesUtils.getNotificationUserPreferences(context, i.getName()));
        }
    }

    /**
     * Does nothing when no user is signed in.
     */
    public void getFirebaseUserConfig() {
        FirebaseUser currentUser = mAuth.getCurrentUser();

        if (currentUser != null) {
            final List<NotificationItem> resultList = new ArrayList<NotificationItem>();

            db.collection("users").document(currentUser.getUid())
                    .collection("notifications").get()
                    .addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
                        @Override
                        public void onComplete(@NonNull Task<QuerySnapshot> task) {
                            if (task.isSuccessful()) {
                                resultList.clear();
                                for (QueryDocumentSnapshot notifications : task.getResult()) {
                                    NotificationItem notificationItem = new NotificationItem();
                                    // Firestore returns null for a missing field, so a document
                                    // without isActive yields a null flag, handled in the merge
                                    // below.
                                    notificationItem.setName(notifications.get("name", String.class));
                                    notificationItem.setActive(notifications.get("isActive", Boolean.class));
                                    resultList.add(notificationItem);
                                }

                                // For each category, a stored document with a flag sets that flag;
                                // a stored document without a flag, or no document at all, sets
                                // true. Example: stored Hacker false and no Trending document
                                // leave Hacker off and Trending on, whatever the preferences said.
                                for (NotificationItem item : notificationItemListLocal) {

                                    // Matching is by display name, so renaming a category in
                                    // setNotificationConfig detaches it from documents already
                                    // stored.
                                    NotificationItem notificationItem = getNotificationItemOrNull(resultList, item.getName());
                                    if (notificationItem != null) {
                                        if (notificationItem.getActive() != null) {
                                            item.setActive(notificationItem.getActive());
                                        } else {
                                            item.setActive(true);
                                        }
                                    } else {
                                        item.setActive(true);
                                    }
                                }

                                notificationItems.postValue(notificationItemListLocal);

                            } else {
                                // On a failed read the list is posted with the flags loaded from
                                // preferences.
                                notificationItems.postValue(notificationItemListLocal);
                            }
                        }
                    });
        }
    }

    /**
     * Writes isActive and name to the document named by the item's id, replacing that document's
     * previous fields. Nothing is written without a signed-in user.
     */
    public void sendNotificationConfigToFirebase(NotificationItem item, Boolean isChecked) {

        FirebaseUser currentUser = mAuth.getCurrentUser();

        if (currentUser != null) {
            CollectionReference usersReference = db.collection("users").document(currentUser.getUid())
                    .collection("notifications");
            Map<String, Object> data = new HashMap<>();
            data.put("isActive", isChecked);
            data.put("name", item.getName());
            usersReference.document(item.getIdValue()).set(data);
        }
    }

    /**
     * Builds the Oblazo id for every category, whatever its flag, and subscribes all ten in one
     * request. Any exception while building the ids or sending the request is caught and printed.
     */
    public void suscribeToAll() {
        try {
            String[] topicsId = {};
            for (NotificationItem i : notificationItemListLocal) {
                String top = "";
                String name = i.getName();
                if (i.getName().equals("Espectáculos")) {
                    name = "funcion";
                }
                if (i.getName().equals("Opinión")) {
                    name = "opinion";
                }
                if (i.getName().equals("Deportes")) {
                    name = "adrenalina";
                }
                top = name.toLowerCase();
                topicsId = append(topicsId, top);
            }
            suscribeTopicOblazoAll(topicsId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns a new array one slot longer, with value at the end, and leaves the input as it was.
     * Arrays.copyOf keeps the element type. Example: append({a}, b) gives {a, b}, and append({},
     * x) gives {x}.
     */
    static <T> T[] append(T[] array, T value) {
        int len = array.length;
        T[] result = Arrays.copyOf(array, len + 1);
        result[len] = value;
        return result;
    }

    // Returns the last item whose name matches, or null if none does
    public NotificationItem getNotificationItemOrNull(List<NotificationItem> i, String name) {
        NotificationItem found = null;
        for (NotificationItem item : i) {
            if (item.getName().equals(name)) {
                found = item;
            }
        }
        return found;
    }

    /**
     * Returns true at the first active item, and false when none is active or the list is empty.
     */
    private boolean checkAllNotificationTurnOff(List<NotificationItem> list) {
        for (NotificationItem item : list) {
            if (item.getActive()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Follows the same mapping and steps as the activity's method of this name, but uses the
     * application context and does not re-enable the Oblazo device.
     */
    private void suscribeFirebaseTopic(NotificationItem item) {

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
        FirebaseMessaging.getInstance().subscribeToTopic(topic)
                .addOnCompleteListener(new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(Task<Void> task) {
                        if (task.isSuccessful()) {
                            Log.d("isSuccessful", "subscribeToTopic");
                        }
                    }
                });
        // Example: Nacional gives Firebase topic Nacional and Oblazo id nacional.
        String top = id.toLowerCase();
        Log.e("UNSUSCRIBED", "TOP: " + top);
        String[] tp = {top};
        Oblazo.topicsSubscribe(context,
                tp, new TopicsCallback() {
                    @Override
                    public void onSuccess(@NonNull Topic[] topics) {
                        Log.e("SUSCRIBED", "TOPICS: " + topics);
                    }

                    @Override
                    public void onFail(@NonNull ErrorModel error) {

                    }
                });

        PreferencesUtils.setNotificationUserPreferences(context, item.getName(), true);
    }


    /**
     * Subscribes all given ids in one request; only a successful reply marks notifications as all
     * active in preferences. The device is enabled right after the request is sent, without
     * waiting for that reply.
     */
    void suscribeTopicOblazoAll(String[] topicsId) {

        Log.e("UNSUSCRIBED", "TOP: " + topicsId);
        Oblazo.topicsSubscribe(context,
                topicsId, new TopicsCallback() {
                    @Override
                    public void onSuccess(@NonNull Topic[] topics) {
                        Log.e("SUSCRIBED", "TOPICS: " + topics);
                        PreferencesUtils.setNotificationIsAllActive(context, true);
                    }

                    @Override
                    public void onFail(@NonNull ErrorModel error) {

                    }
                });

        // Uses the Facebook SDK's application context here rather than the injected one.
        Oblazo.deviceEnable(FacebookSdk.getApplicationContext(), new DeviceCallback(FacebookSdk.getApplicationContext()) {

            @Override
            public void onSuccess(@NonNull Device device) {
                Log.d("Device: ", "ENABLED: " + device.toString());
            }

            @Override
            public void onFail(@NonNull ErrorModel error) {

            }
        });
    }

    /**
     * Unsubscribes the given ids in one request and forwards Oblazo's returned topic list to
     * checkUnsuscribed. That method disables the device when the reply shows no topic subscribed.
     */
    void unsuscribedTopicOblazoAll(String[] topicsId) {
        Log.e("UNSUSCRIBED", "TOP: " + topicsId);
        Oblazo.topicsUnsubscribe(context,
                topicsId, new TopicsCallback() {
                    @Override
                    public void onSuccess(@NonNull Topic[] topics) {
                        Log.e("UNSUSCRIBED", "TOPICS: " + topics);

                        //todo check ids with name
                        checkUnsuscribed(topics);

                    }

                    @Override
                    public void onFail(@NonNull ErrorModel error) {

                    }
                });
    }

    /**
     * Counts topics Oblazo still reports as subscribed; when none are, the device is disabled
     * so it stops getting pushes.
     */
    void checkUnsuscribed(Topic[] topics) {
        // An empty topic array leaves the count at zero and also leads to deviceDisable.
        int count = 0;
        for (Topic t : topics) {
            Log.e("TOPIC", "WT:" + t.getName());
            Log.e("TOPIC", "WT:" + t.isSubscribed());
            if (t.isSubscribed()) {
                count++;
            }
        }

        Log.e("TOPIC", "NO suscritos:" + count);
        if (count == 0) {
            Oblazo.deviceDisable(FacebookSdk.getApplicationContext(), new DeviceCallback(FacebookSdk.getApplicationContext()) {

                @Override
                public void onSuccess(@NonNull Device device) {
                    Log.d("Device: ", "DISABLED: " + device.toString());
                }

                @Override
                public void onFail(@NonNull ErrorModel error) {

                }
            });
        }
    }

    public void deactivateAllnotifications(List<NotificationItem> listStatus) {
    }
}
