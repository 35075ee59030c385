/* Stand-in for com.huawei.hms.location.FusedLocationProviderClient (HMS location). Huawei Mobile Services are not on any registry reachable here: plain stand-in with the members com.oblazo.android.hms calls; it reports HMS as unavailable. */
package com.huawei.hms.location;

import android.app.PendingIntent;

public class FusedLocationProviderClient {

    /** Accepted and never answered: no HMS location service runs here. */
    public void requestLocationUpdates(LocationRequest request, PendingIntent callbackIntent) {
    }
}
