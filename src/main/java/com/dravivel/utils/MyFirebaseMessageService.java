/*
 * Turns every incoming Firebase push into a local notification. onMessageReceived takes title and
 * body from the notification payload, appends the data payload's map text to the body, and passes
 * both to showNotification, which makes sure the channel exists on Android 8 and later and posts a
 * notification on it.
 */
package com.dravivel.utils;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.dravivel.R;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.security.SecureRandom;

public class MyFirebaseMessageService extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {

        Log.e("Device: ", "PUSH 11: ");

        String title = null, text = null;

        if (remoteMessage.getNotification() != null) {
            text = remoteMessage.getNotification().getBody();
            title = remoteMessage.getNotification().getTitle();
        }

        // Data is appended as the map's toString, for example {id=5}, so a message with both
        // payloads shows body and map text run together; with neither, text stays null.
        if (remoteMessage.getData().size() > 0) {
            text = (text != null ? text : "") + remoteMessage.getData().toString();
        }

        Log.e("Notificaciones", text + " " + title);

        showNotification(title, text);

    }

    private void showNotification(String tittle, String text) {

        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        Log.d("Notificaciones", text + " " + tittle);

        // Creating a channel that already exists with the same settings has no further effect, so
        // this runs on every message; its id must match the one given to the builder.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(
                    "com.dravivel.noti",
                    "Diario notifications",
                    NotificationManager.IMPORTANCE_HIGH);

            channel.setDescription("Diario notidication");
            channel.enableLights(true);
            channel.setLightColor(Color.RED);
            manager.createNotificationChannel(channel);
        }

        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "com.dravivel.noti");
        builder.setAutoCancel(true)
                .setWhen(System.currentTimeMillis())
                .setSmallIcon(R.drawable.ic_logo)
                .setContentTitle(tittle)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(text))
                .setContentText(text)
                .setGroup("Excelsior_Notifications")
                .setContentInfo("Info");

        // A random id makes each push a separate notification instead of replacing the previous
        // one.
        manager.notify(new SecureRandom().nextInt(), builder.build());
    }
}
