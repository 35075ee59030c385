/* Stand-in for com.google.firebase.auth.OAuthProvider (firebase-auth, not served here): names the provider of a web sign-in flow (Apple). */
package com.google.firebase.auth;

import androidx.annotation.NonNull;

import java.util.List;

public class OAuthProvider {

    private final String providerId;

    private OAuthProvider(String providerId) {
        this.providerId = providerId;
    }

    public String getProviderId() {
        return providerId;
    }

    public static Builder newBuilder(@NonNull String providerId) {
        return new Builder(providerId);
    }

    public static class Builder {
        private final String providerId;

        Builder(String providerId) {
            this.providerId = providerId;
        }

        public Builder setScopes(List<String> scopes) {
            // The scopes are ignored here, while the real builder keeps them to request during the
            // web sign-in.
            return this;
        }

        public OAuthProvider build() {
            return new OAuthProvider(providerId);
        }
    }
}
