/*
 * Ties the service's life to its player notification: whenever that notification is cancelled,
 * whether the user dismissed it or not, the service leaves the foreground, removing the
 * notification, and then stops itself.
 */
package com.dravivel.data.exoplayer.callbacks;

import android.app.Notification;

import com.dravivel.data.exoplayer.RadioService;
import com.google.android.exoplayer2.ui.PlayerNotificationManager;

public class RadioPlayerNotificationListener implements PlayerNotificationManager.NotificationListener {

    private RadioService radioService;

    public RadioPlayerNotificationListener(RadioService radioService){
        this.radioService = radioService;
    }

    @Override
    public void onNotificationPosted(int notificationId, Notification notification, boolean ongoing) {

    }

    @Override
    public void onNotificationCancelled(int notificationId, boolean dismissedByUser) {
        radioService.stopForeground(true);
        radioService.stopSelf();
    }
}
