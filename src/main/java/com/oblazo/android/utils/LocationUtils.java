/*
 * Shows the latest location as a persistent notification: the title holds the current time and the
 * text holds latitude and longitude. On Android O and later it first registers the high-importance
 * channel built by createChannel and posts on it. Earlier versions have no channels, so sound,
 * vibration and lights are set on the builder instead. A fixed notification id means each new
 * location replaces the previous notification.
 */
package com.oblazo.android.utils;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Color;
import android.location.Location;
import android.media.RingtoneManager;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.oblazo.android.R;

import java.util.Calendar;

public class LocationUtils {

    private static final String DEFAULT_CHANNEL_ID = "location";

    private static NotificationChannel createChannel() {
        // One string serves as the channel id, name and description. Registering a channel again
        // with the same id does not add a second one.
        NotificationChannel defaultChannel = new NotificationChannel(DEFAULT_CHANNEL_ID, DEFAULT_CHANNEL_ID, NotificationManager.IMPORTANCE_HIGH);
        defaultChannel.setDescription(DEFAULT_CHANNEL_ID);
        defaultChannel.enableLights(true);
        defaultChannel.setLightColor(Color.WHITE);
        // Vibration is turned off and given an empty pattern, while the light is on in white.
        defaultChannel.enableVibration(false);
        defaultChannel.setShowBadge(false);
        defaultChannel.setVibrationPattern(new long[]{});

        return defaultChannel;
    }

    /**
     * Show an ongoing notification with the given location
     */
    public static void showNotification(Context context, Location location) {
        NotificationCompat.Builder notificationBuilder = null;
        // A null location, or a missing notification service, posts nothing.
        if (location != null) {
            NotificationManager mNotifyMgr =
                    (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (mNotifyMgr != null) {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                    // Builders before O ignore the channel id, so an empty string is enough here.
                    notificationBuilder = new NotificationCompat.Builder(context, "");
                    notificationBuilder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
                    notificationBuilder.setVibrate(new long[]{});
                    notificationBuilder.setLights(Color.GREEN, 300, 100);
                } else {
                    NotificationChannel notificationChannel = createChannel();
                    mNotifyMgr.createNotificationChannel(notificationChannel);
                    notificationBuilder = new NotificationCompat.Builder(context, notificationChannel.getId());
                    notificationBuilder.setBadgeIconType(NotificationCompat.BADGE_ICON_SMALL);
                }
                // Color, icon and texts are shared by both branches, so notificationBuilder is
                // never null at this point.
                notificationBuilder.setColor(ContextCompat.getColor(context, R.color.colorPrimary));
                notificationBuilder.setSmallIcon(R.mipmap.ic_launcher_foreground);
                notificationBuilder.setContentTitle("Date: " + Calendar.getInstance().getTime());
                notificationBuilder.setContentText("Latitude: " + location.getLatitude() + " Longitude: " + location.getLongitude());
                notificationBuilder.setAutoCancel(false);
                notificationBuilder.setOngoing(true);
                // Id 0 makes each call replace the previous notification rather than add another.
                // Ongoing with auto-cancel off keeps it shown until it is cancelled in code.
                mNotifyMgr.notify(0, notificationBuilder.build());
            }
        }
    }
}
