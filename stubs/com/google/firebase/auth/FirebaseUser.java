/*
 * Stand-in for com.google.firebase.auth.FirebaseUser (firebase-auth, not served here):
 * one account of the in-memory FirebaseAuth stand-in.
 */
package com.google.firebase.auth;

import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.List;

public class FirebaseUser {

    private final FirebaseAuth auth;
    private final String uid;
    private final String email;
    private final String displayName;
    private final FirebaseUserMetadata metadata = new FirebaseUserMetadata(System.currentTimeMillis());
    String password;
    final List<String> providers = new ArrayList<>();
    /** Changing the password or deleting the account needs a sign-in within the last five minutes. */
    static final long RECENT_LOGIN_MS = 5 * 60 * 1000;
    long lastSignIn = System.currentTimeMillis();

    FirebaseUser(FirebaseAuth auth, String uid, String email, String displayName, String password, String provider) {
        this.auth = auth;
        this.uid = uid;
        this.email = email;
        this.displayName = displayName;
        this.password = password;
        this.providers.add(provider);
    }

    @NonNull
    public String getUid() {
        return uid;
    }

    @Nullable
    public String getEmail() {
        return email;
    }

    @Nullable
    public String getDisplayName() {
        return displayName;
    }

    @Nullable
    public Uri getPhotoUrl() {
        // Always null here, while the real user returns the photo set on its profile or taken from
        // its sign-in provider.
        return null;
    }

    public FirebaseUserMetadata getMetadata() {
        return metadata;
    }

    /** Succeeds when the credential's password is this account's password (or it names this provider's token account). */
    public Task<Void> reauthenticate(@NonNull AuthCredential credential) {
        synchronized (auth) {
            // A token credential passes only when its exact provider and token string first made
            // this account, so a fresh valid token for the same person fails here, though the real
            // service would accept it after checking it with the provider.
            boolean ok = credential.password != null
                    ? credential.password.equals(password) && (email == null || email.equals(credential.email))
                    : auth.accounts.get(credential.getProvider() + ":" + credential.token) == this;
            if (!ok) {
                return Tasks.forException(new FirebaseAuthInvalidCredentialsException("ERROR_WRONG_PASSWORD", "The password is invalid or the user does not have a password."));
            }
            lastSignIn = System.currentTimeMillis();
            return Tasks.forResult(null);
        }
    }

    public Task<Void> updatePassword(@NonNull String newPassword) {
        synchronized (auth) {
            if (newPassword.length() < 6) {
                return Tasks.forException(new FirebaseAuthWeakPasswordException("ERROR_WEAK_PASSWORD", "The given password is invalid."));
            }
            if (!auth.accounts.containsValue(this)) {
                return Tasks.forException(new FirebaseAuthInvalidUserException("ERROR_USER_NOT_FOUND", "There is no user record corresponding to this identifier."));
            }
            if (System.currentTimeMillis() - lastSignIn > RECENT_LOGIN_MS) {
                return Tasks.forException(new FirebaseAuthRecentLoginRequiredException("ERROR_REQUIRES_RECENT_LOGIN", "This operation requires recent authentication."));
            }
            password = newPassword;
            if (!providers.contains(EmailAuthProvider.PROVIDER_ID)) {
                providers.add(EmailAuthProvider.PROVIDER_ID);
            }
            return Tasks.forResult(null);
        }
    }

    public Task<Void> delete() {
        if (!auth.accounts.containsValue(this)) {
            return Tasks.forException(new FirebaseAuthInvalidUserException("ERROR_USER_NOT_FOUND", "There is no user record corresponding to this identifier."));
        }
        if (System.currentTimeMillis() - lastSignIn > RECENT_LOGIN_MS) {
            return Tasks.forException(new FirebaseAuthRecentLoginRequiredException("ERROR_REQUIRES_RECENT_LOGIN", "This operation requires recent authentication."));
        }
        auth.removeAccount(this);
        return Tasks.forResult(null);
    }
}
