/*
 * Computes a keyed message digest and returns it as lowercase hexadecimal text, two characters per
 * byte.
 */
package com.oblazo.android.commons.utils;

import java.nio.charset.StandardCharsets;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Device helpers.
 */
public class DeviceUtils {

    /**
     * Hex digest of data keyed with key, e.g. hMac("HmacSHA256", appKey, deviceId). Returns null
     * when the algorithm or the inputs are not usable.
     */
    public static String hMac(String algorithm, String key, String data) {
        try {
            Mac mac = Mac.getInstance(algorithm);
            // Key and data are both encoded as UTF-8, so the digest does not depend on the
            // platform default charset.
            mac.init(new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), algorithm));
            byte[] digest = mac.doFinal(data.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                // %02x keeps leading zeros and prints a negative byte as its unsigned value, so -1
                // gives "ff". A 32-byte HmacSHA256 digest gives exactly 64 characters.
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            // Every failure ends here: an unknown algorithm, a null key or null data, or an empty
            // key rejected by SecretKeySpec.
            return null;
        }
    }
}
