/*
 * Turns the network alarm broadcast into an immediate JobScheduler job that runs
 * WifiStatusService, and ignores any other action.
 */
package com.oblazo.android.receivers;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.oblazo.android.services.WifiStatusService;

/**
 * Woken by the network alarm: starts WifiStatusService at once, which reports the wifi and sets
 * the next alarm.
 */
public class WifiWakeLockReceiver extends BroadcastReceiver {

    public static final String ACTION_NETWORK_ALARM = "WifiWakeLockReceiver.ACTION_NETWORK_ALARM";
    /**
     * Fixed id: scheduling again while a job with this id is pending replaces it, so repeated
     * alarms never queue duplicates.
     */
    private static final int JOB_ID = 50013;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent != null && ACTION_NETWORK_ALARM.equals(intent.getAction())) {
            JobScheduler scheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
            if (scheduler != null) {
                // An override deadline of 0 lets the job run at once, even with no constraints
                // met.
                scheduler.schedule(new JobInfo.Builder(JOB_ID, new ComponentName(context, WifiStatusService.class))
                        .setOverrideDeadline(0)
                        .build());
            }
        }
    }
}
