/* Stand-in for com.huawei.hms.aaid.HmsInstanceId (HMS aaid). Huawei Mobile Services are not on any registry reachable here: plain stand-in with the members com.oblazo.android.hms calls; it reports HMS as unavailable. */
package com.huawei.hms.aaid;

import android.content.Context;

public class HmsInstanceId {

    public static HmsInstanceId getInstance(Context context) {
        return new HmsInstanceId();
    }

    /** Without HMS Core no push token can be issued. */
    public String getToken(String appId, String scope) {
        throw new IllegalStateException("HMS Core is not available");
    }
}
