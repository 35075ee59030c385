/* Stand-in for com.google.firebase.auth.FirebaseAuthActionCodeException (firebase-auth, not served here). */
package com.google.firebase.auth;

public class FirebaseAuthActionCodeException extends FirebaseAuthException {

    public FirebaseAuthActionCodeException(String errorCode, String message) {
        super(errorCode, message);
    }
}
