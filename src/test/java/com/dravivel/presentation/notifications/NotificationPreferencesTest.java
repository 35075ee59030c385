/*
 * Signs up a new user with a random address, switches one category off through the notification
 * view model, then checks both the stored document and what a fresh view model reads back.
 * Firebase tasks complete by idling the main looper after each call. The user is signed out after
 * every test so nobody stays signed in for the next one.
 */
package com.dravivel.presentation.notifications;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.dravivel.presentation.notifications.model.NotificationItem;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.UUID;

/**
 * A switched-off category is stored under users/{uid}/notifications and shown off when the screen
 * reads the settings back; categories with nothing stored stay on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NotificationPreferencesTest {

    /**
     * Runs pending main looper work, which is how each Firebase call here gets to complete.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void signOut() {
        FirebaseAuth.getInstance().signOut();
        idle();
    }

    @Test
    public void switchesAreStoredAndReadBack() {
        // A random address means each run signs up a new user with no stored settings.
        FirebaseAuth.getInstance().createUserWithEmailAndPassword(UUID.randomUUID() + "@mail.com", "Secreta1");
        idle();
        String uid = FirebaseAuth.getInstance().getCurrentUser().getUid();
        NotificationControllerViewModel viewModel = new NotificationControllerViewModel(RuntimeEnvironment.getApplication());
        // The second argument false is what gets stored: isActive false, under the document named
        // by the item's key.
        viewModel.sendNotificationConfigToFirebase(new NotificationItem("Deportes", "adrenalina", true), false);
        idle();
        DocumentSnapshot stored = FirebaseFirestore.getInstance().collection("users").document(uid)
                .collection("notifications").document("adrenalina").get().getResult();
        assertEquals(Boolean.FALSE, stored.getBoolean("isActive"));

        NotificationControllerViewModel reopened = new NotificationControllerViewModel(RuntimeEnvironment.getApplication());
        reopened.getFirebaseUserConfig();
        idle();
        for (NotificationItem item : reopened.notificationItems.getValue()) {
            // Every category except Deportes has nothing stored and must read as active; the item
            // name serves as the failure message.
            assertEquals(item.getName(), !item.getName().equals("Deportes"), item.getActive());
        }
    }
}
