/* Stand-in for com.huawei.hms.api.HuaweiApiAvailability (HMS base). Huawei Mobile Services are not on any registry reachable here: plain stand-in with the members com.oblazo.android.hms calls; it reports HMS as unavailable. */
package com.huawei.hms.api;

import android.content.Context;

public class HuaweiApiAvailability {

    private static final HuaweiApiAvailability INSTANCE = new HuaweiApiAvailability();

    public static HuaweiApiAvailability getInstance() {
        return INSTANCE;
    }

    /** HMS Core is never installed here. */
    public int isHuaweiMobileServicesAvailable(Context context) {
        return ConnectionResult.SERVICE_MISSING;
    }
}
