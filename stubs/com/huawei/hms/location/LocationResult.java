/* Stand-in for com.huawei.hms.location.LocationResult (HMS location). Huawei Mobile Services are not on any registry reachable here: plain stand-in with the members com.oblazo.android.hms calls; it reports HMS as unavailable. */
package com.huawei.hms.location;

import android.content.Intent;
import android.location.Location;

public class LocationResult {

    /** HMS never delivers a location here, so no intent carries a result. */
    public static LocationResult extractResult(Intent intent) {
        return null;
    }

    public Location getLastLocation() {
        return null;
    }
}
