/*
 * Holds one DeviceApiServer for the whole JVM, started lazily by get, and builds a Configuration
 * that points at its device and inbox URLs. init is how the tests start the SDK: it selects the
 * synchronous executor, stores a push token, calls Oblazo.init and fails the test unless
 * onNewUserRegistered has fired by the time init returns.
 */
package com.oblazo.android;

import static org.junit.Assert.assertNotNull;

import android.content.Context;

import com.oblazo.android.callbacks.InitCallBack;
import com.oblazo.android.commons.models.ExecutorType;
import com.oblazo.android.models.Device;
import com.oblazo.android.utils.PushPreferenceUtils;
import com.oblazo.devapi.DeviceApiServer;

/**
 * The local device API shared by the SDK tests, and the SDK started against it as an app does.
 * Requests run on the calling thread (ExecutorType.EXECUTOR_RUNNABLE), so each call has answered
 * when it returns.
 */
public final class SdkTestServer {

    /**
     * Static and shared by every test class, so data added by one test stays visible to the
     * others.
     */
    private static DeviceApiServer server;

    public static synchronized DeviceApiServer get() throws Exception {
        if (server == null) {
            server = DeviceApiServer.start();
        }
        // trustInThisJvm is called on every get, not only when the server first starts.
        server.trustInThisJvm();
        return server;
    }

    /**
     * Reads the static server, so get must have been called first; until then server is null.
     */
    public static Configuration configuration(String appKey) {
        return new Configuration.Builder(appKey, "sender-id")
                .setUrlDeviceApi(server.deviceApiUrl())
                .setUrlInboxApi(server.inboxApiUrl())
                .build();
    }

    /**
     * Oblazo.init with the FCM token an earlier run received; returns the device it registered.
     */
    public static Device init(Context context, String appKey) {
        Oblazo.setExecutorType(context, ExecutorType.EXECUTOR_RUNNABLE);
        // Stored before init; OblazoTest checks that the server saved this value as the pushToken.
        PushPreferenceUtils.Companion.setPushToken(context, "fcm-token");
        final Device[] registered = new Device[1];
        Oblazo.init(context, configuration(appKey), new InitCallBack(context) {
            @Override
            public void onNewUserRegistered(Device device) {
                registered[0] = device;
            }
        });
        // The callback is expected to have run synchronously; if registration failed or no
        // callback came, the test stops here.
        assertNotNull("onNewUserRegistered", registered[0]);
        return registered[0];
    }
}
