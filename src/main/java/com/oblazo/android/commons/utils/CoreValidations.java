/*
 * Checks that stored strings such as the app key and the external id are present, by reading each
 * from CorePreferenceUtils and passing it through one shared test.
 */
package com.oblazo.android.commons.utils;

import android.content.Context;

/**
 * Local format checks made before a request is sent.
 */
public class CoreValidations {

    /**
     * A value counts as present when it is not null, not empty and not the text "null", which
     * logOut stores for a cleared external id.
     */
    public static boolean isValidated(String value) {
        // Whitespace-only text fails through trim. The "null" check is an exact, case-sensitive
        // match.
        return value != null && !value.trim().isEmpty() && !value.equals("null");
    }

    public static boolean isAppKeyFormat(Context context) {
        return isValidated(CorePreferenceUtils.getAppKey(context));
    }

    public static boolean isExternalIdFormat(Context context) {
        return isValidated(CorePreferenceUtils.getExternalId(context));
    }
}
