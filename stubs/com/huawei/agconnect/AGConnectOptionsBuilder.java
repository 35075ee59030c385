/* Stand-in for com.huawei.agconnect.AGConnectOptionsBuilder (agconnect-core). Huawei Mobile Services are not on any registry reachable here: plain stand-in with the members com.oblazo.android.hms calls; it reports HMS as unavailable. */
package com.huawei.agconnect;

import android.content.Context;

public class AGConnectOptionsBuilder {

    /** No agconnect-services.json is bundled, so every value is absent. */
    public AGConnectOptions build(Context context) {
        return path -> null;
    }
}
