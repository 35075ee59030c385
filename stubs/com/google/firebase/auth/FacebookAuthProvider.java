/* Stand-in for com.google.firebase.auth.FacebookAuthProvider (firebase-auth, not served here). */
package com.google.firebase.auth;

import androidx.annotation.NonNull;

public class FacebookAuthProvider {

    public static final String PROVIDER_ID = "facebook.com";

    public static AuthCredential getCredential(@NonNull String accessToken) {
        return new AuthCredential(PROVIDER_ID, null, null, accessToken);
    }
}
