/*
 * Runs one device update per start: it shows a minimum-priority notification so it can enter the
 * foreground, hands a new DeviceRequest to Client.putDevice with status -1, then leaves the
 * foreground and stops.
 */
package com.oblazo.android.services;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import com.oblazo.android.R;
import com.oblazo.android.api.Client;
import com.oblazo.android.api.requests.DeviceRequest;

/**
 * Started by the alarm of ServiceUtils.registerNightService (request code 50011) inside the
 * maintenance window: in the foreground it sends the device once, then stops.
 */
public class NightService extends Service {

    private static final String CHANNEL_ID = "sync";
    private static final int NOTIFICATION_ID = 50011;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Notification channels exist only from API 26, and from there on a notification needs one
        // to be shown.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && manager != null) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, CHANNEL_ID, NotificationManager.IMPORTANCE_MIN));
        }
        Notification notification = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.mipmap.ic_launcher_foreground)
                .setPriority(NotificationCompat.PRIORITY_MIN)
                .build();
        startForeground(NOTIFICATION_ID, notification);
        // Status -1 is the value that Device.updatePreferencesDevice reads as keeping the stored
        // enabled flag.
        Client.putDevice(new DeviceRequest(getApplicationContext()), -1, null);
        stopForeground(true);
        // stopSelf(startId) stops only if no later start has come in, and START_NOT_STICKY keeps
        // the system from restarting the service after it is killed.
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
