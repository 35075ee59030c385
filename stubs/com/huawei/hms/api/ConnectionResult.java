/* Stand-in for com.huawei.hms.api.ConnectionResult (HMS base). Huawei Mobile Services are not on any registry reachable here: plain stand-in with the members com.oblazo.android.hms calls; it reports HMS as unavailable. */
package com.huawei.hms.api;

public class ConnectionResult {
    public static final int SUCCESS = 0;
    public static final int SERVICE_MISSING = 1;
}
