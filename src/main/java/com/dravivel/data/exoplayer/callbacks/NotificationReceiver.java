package com.dravivel.data.exoplayer.callbacks;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.dravivel.data.exoplayer.service.RadioServiceMedia;

public class NotificationReceiver  extends BroadcastReceiver {

    /**
     * Only this action is forwarded, as the service intent's action; the service toggles play and
     * pause on it.
     */
    public static final String ACTION_PLAY = "PLAY_PAUSE";

    @Override
    public void onReceive(Context context, Intent intent) {
        // Broadcasts with a null action or any other action are dropped without starting the
        // service.
        final Intent intentService = new Intent(context, RadioServiceMedia.class);
        if (intent.getAction() !=null){
            switch (intent.getAction()){
                case ACTION_PLAY:
                    intentService.setAction(intent.getAction());
                    context.startService(intentService);
                    break;
            }
        }
    }

}
