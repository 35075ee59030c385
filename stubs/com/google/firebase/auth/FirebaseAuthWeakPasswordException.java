/* Stand-in for com.google.firebase.auth.FirebaseAuthWeakPasswordException (firebase-auth, not served here). */
package com.google.firebase.auth;

public class FirebaseAuthWeakPasswordException extends FirebaseAuthException {

    public FirebaseAuthWeakPasswordException(String errorCode, String message) {
        super(errorCode, message);
    }
}
