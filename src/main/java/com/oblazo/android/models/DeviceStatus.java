package com.oblazo.android.models;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Gets the different states to show the device status.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface DeviceStatus {

    /**
     * Value to disable a device.
     */
    int STATUS_DISABLE = 0;

    /**
     * Value to enable a device.
     */
    int STATUS_ENABLE = 1;

    /**
     * Default Value of a device.
     */
    int STATUS_DEFAULT = -1;

}
