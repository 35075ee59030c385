/* Stand-in for com.huawei.agconnect.AGConnectOptions (agconnect-core). Huawei Mobile Services are not on any registry reachable here: plain stand-in with the members com.oblazo.android.hms calls; it reports HMS as unavailable. */
package com.huawei.agconnect;

/** Values of agconnect-services.json; there is none here. */
public interface AGConnectOptions {
    String getString(String path);
}
