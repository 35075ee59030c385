/* Stand-in for com.google.firebase.auth.AuthCredential (firebase-auth, not served here): email + password, or a provider token. */
package com.google.firebase.auth;

public class AuthCredential {

    private final String provider;
    final String email;
    final String password;
    final String token;

    AuthCredential(String provider, String email, String password, String token) {
        this.provider = provider;
        this.email = email;
        this.password = password;
        this.token = token;
    }

    public String getProvider() {
        return provider;
    }
}
