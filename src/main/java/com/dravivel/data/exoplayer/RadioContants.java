/*
 * Shared keys and numbers. MEDIA_ROOT_ID is the browse root RadioService returns, and
 * NETWORK_ERROR is the session event RadioServiceConnection recognises.
 */
package com.dravivel.data.exoplayer;

public class RadioContants {
    public static String MEDIA_ROOT_ID = "root_id";
    public static String RADIO_STATION_COLLECTION = "radio_stations";

    public static String NOTIFICATION_ID_RADIO = "radio_notification";
    public static int RADIO_NOTIFICATION_CHANNEL_ID = 21;
    public static String NETWORK_ERROR = "NETWORK_ERROR";
}
