/*
 * Builds the ongoing media notification for RadioServiceMedia and ties it to the service's
 * foreground state. startNotify picks the play/pause action from a status string and builds
 * PendingIntents that send action strings back to RadioServiceMedia as service starts. It
 * registers a low-importance channel on Android O and later, then passes the notification to
 * startForeground. cancelNotify leaves the foreground state and removes that notification.
 */
package com.dravivel.data.exoplayer;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.support.v4.media.session.MediaSessionCompat;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.dravivel.R;
import com.dravivel.data.exoplayer.service.RadioServiceMedia;
import com.dravivel.presentation.home.HomeActivity;
import com.google.android.exoplayer2.ui.PlayerNotificationManager;

public class RadioNotificationManager {

    private Context context;
    RadioServiceMedia service;
    private Resources resources;
    /**
     * cancel and startForeground both use this one id, so each new notification replaces the last.
     */
    public static final int NOTIFICATION_ID = 555;
    public static final String TAG = "RadioNotificationManager";
    private NotificationManagerCompat notificationManager;
    MediaSessionCompat.Token sessionToken;
    PlayerNotificationManager.Builder builder;
    PlayerNotificationManager.NotificationListener notificationListener;
    private NewStationCallback newSongCallback;
    private String strAppName ;
    private String strLiveBroadcast ;


    /**
     * Resources and the app name are read once here from the service. The service is also the
     * target of every PendingIntent and of the foreground calls.
     */
    public RadioNotificationManager(RadioServiceMedia service) {
        this.service = service;
        resources = service.getResources();
        strAppName = resources.getString(R.string.app_name);
        notificationManager = NotificationManagerCompat.from(service);
    }

    public void startNotify(String playbackStatus)
    {
        Bitmap bitmap = BitmapFactory.decodeResource(resources, R.mipmap.ic_launcher);

        int icon = R.drawable.ic_play_notification;
        Intent playPauseIntent = new Intent(service, RadioServiceMedia.class);
        final PendingIntent playPause;
        // Only the exact string "PlaybackStatus_PLAYING" shows the pause icon and sends
        // ACTION_PAUSE with request code 1. "PlaybackStatus_PAUSED" and any other value keep the
        // play icon and send ACTION_PLAY with request code 2.
        if (playbackStatus.equals("PlaybackStatus_PLAYING")) {
            icon = R.drawable.ic_pause_notification;
            playPauseIntent.setAction("e.radio.player.ACTION_PAUSE");
            playPause = PendingIntent.getService(service, 1, playPauseIntent, PendingIntent.FLAG_IMMUTABLE);

        } else if (playbackStatus.equals("PlaybackStatus_PAUSED")) {
            playPauseIntent.setAction("e.radio.player.ACTION_PLAY");
            playPause = PendingIntent.getService(service, 2, playPauseIntent, PendingIntent.FLAG_IMMUTABLE);
        }
        else {
            playPauseIntent.setAction("e.radio.player.ACTION_PLAY");
            playPause = PendingIntent.getService(service, 2, playPauseIntent, PendingIntent.FLAG_IMMUTABLE);
        }

        Intent closeIntent = new Intent(service, RadioServiceMedia.class);
        closeIntent.setAction("e.radio.player.ACTION_STOP");
        // Request codes 1 to 4 give each PendingIntent its own code. The stop intent is reused
        // below as the MediaStyle cancel button intent.
        PendingIntent stopPendingIntent = PendingIntent.getService(service, 3, closeIntent, PendingIntent.FLAG_IMMUTABLE);


        // Sent through setDeleteIntent below when the notification is dismissed.
        Intent dismissIntent = new Intent(service, RadioServiceMedia.class);
        dismissIntent.setAction("e.radio.player.ACTION_DISSMIS");
        PendingIntent dismissPendingIntent = PendingIntent.getService(service, 4, dismissIntent, PendingIntent.FLAG_IMMUTABLE);

        Intent i = new Intent(service, HomeActivity.class);
        i.setAction(Intent.ACTION_MAIN);
        i.addCategory(Intent.CATEGORY_LAUNCHER);
        // Tapping the notification body opens HomeActivity as a launcher entry.
        PendingIntent pendingIntent = PendingIntent.getActivity(service, 0, i, PendingIntent.FLAG_IMMUTABLE);

        // Clears any notification under this id before the new one is posted.
        notificationManager.cancel(NOTIFICATION_ID);

        // Notification channels exist only from API 26. Creating the same channel id on later
        // calls does not add a second channel.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            NotificationManager notificationManager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
            NotificationChannel channelMain = new NotificationChannel(PRIMARY_CHANNEL, PRIMARY_CHANNEL_NAME, NotificationManager.IMPORTANCE_LOW);
            channelMain.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            notificationManager.createNotificationChannel(channelMain);
        }

        // The channel id must match the one registered above; versions before O ignore it.
        // setShowActionsInCompactView(0,1) refers to the two addAction calls by index: play/pause
        // is 0 and stop is 1.
        NotificationCompat.Builder notificationCompat = new NotificationCompat.Builder(service, PRIMARY_CHANNEL)
                        .setAutoCancel(false)
                        .setContentTitle("Radio Excelsior")
                        .setOngoing(true)
                        .setDeleteIntent(dismissPendingIntent)
                        .setContentText(strAppName)
                        .setLargeIcon(bitmap)
                        .setContentIntent(pendingIntent)
                        .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                        .setSmallIcon(R.drawable.ic_placeholder)
                        .addAction(icon, "pause", playPause)
                        .addAction(R.drawable.ic_stop_notification, "stop", stopPendingIntent)
                        .setPriority(NotificationCompat.PRIORITY_HIGH)
                        .setWhen(System.currentTimeMillis())
                        .setStyle(new androidx.media.app.NotificationCompat.MediaStyle()
                                .setMediaSession(service.getMediaSession().getSessionToken())
                                .setShowActionsInCompactView(0,1)
                                .setShowCancelButton(true)
                                .setCancelButtonIntent(stopPendingIntent)
                        );


        // Posts the notification and makes the service foreground; a later call with the same id
        // updates what is shown.
        service.startForeground(NOTIFICATION_ID, notificationCompat.build());
        Log.d(TAG, "Notification Created");
    }

    public interface NewStationCallback{
        void onNewStation();
    }

    public void cancelNotify(){

        // Passing true also removes the notification posted by startForeground.
        service.stopForeground(true);
    }

    /**
     * Instance fields are set before the constructor body runs, so these hold their values
     * whenever startNotify reads them.
     */
    private final String PRIMARY_CHANNEL = "PRIMARY_CHANNEL_ID";
    private final String PRIMARY_CHANNEL_NAME = "PRIMARY";

}
