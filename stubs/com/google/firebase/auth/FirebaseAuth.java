/*
 * Stand-in for Firebase Authentication (com.google.firebase:firebase-auth, not served here).
 * A plain sign-in service kept in memory for this process: accounts by email with a password,
 * or by provider and token. Answers through real play-services Tasks; auth state listeners are
 * called on the main thread.
 */
package com.google.firebase.auth;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class FirebaseAuth {

    public interface AuthStateListener {
        void onAuthStateChanged(@NonNull FirebaseAuth firebaseAuth);
    }

    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    /** Accounts by email (password and OAuth accounts with an email) or by "provider:token". */
    final Map<String, FirebaseUser> accounts = new LinkedHashMap<>();
    private final List<AuthStateListener> listeners = new ArrayList<>();
    private final Map<String, String> resetCodes = new LinkedHashMap<>();
    /**
     * Starts null in every process, so a sign-in lasts only as long as the process here, whereas
     * the real FirebaseAuth keeps the signed-in user across app restarts.
     */
    private FirebaseUser currentUser;

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public synchronized FirebaseUser getCurrentUser() {
        return currentUser;
    }

    /**
     * Every Task this class returns is already complete when it is handed back, unlike the real
     * service, whose tasks finish later after a network round trip.
     */
    public synchronized Task<AuthResult> createUserWithEmailAndPassword(@NonNull String email, @NonNull String password) {
        if (email.isEmpty() || !email.contains("@")) {
            return Tasks.forException(new FirebaseAuthInvalidCredentialsException("ERROR_INVALID_EMAIL", "The email address is badly formatted."));
        }
        if (password.length() < 6) {
            return Tasks.forException(new FirebaseAuthWeakPasswordException("ERROR_WEAK_PASSWORD", "The given password is invalid."));
        }
        if (accounts.containsKey(email)) {
            return Tasks.forException(new FirebaseAuthUserCollisionException("ERROR_EMAIL_ALREADY_IN_USE", "The email address is already in use by another account."));
        }
        FirebaseUser user = new FirebaseUser(this, UUID.randomUUID().toString().replace("-", ""), email, null, password, EmailAuthProvider.PROVIDER_ID);
        accounts.put(email, user);
        return signIn(user);
    }

    public synchronized Task<AuthResult> signInWithEmailAndPassword(@NonNull String email, @NonNull String password) {
        FirebaseUser user = accounts.get(email);
        if (user == null) {
            return Tasks.forException(new FirebaseAuthInvalidUserException("ERROR_USER_NOT_FOUND", "There is no user record corresponding to this identifier."));
        }
        if (user.password == null || !user.password.equals(password)) {
            return Tasks.forException(new FirebaseAuthInvalidCredentialsException("ERROR_WRONG_PASSWORD", "The password is invalid or the user does not have a password."));
        }
        return signIn(user);
    }

    /** Email credentials act as signInWithEmailAndPassword; a provider token finds or makes its account. */
    public synchronized Task<AuthResult> signInWithCredential(@NonNull AuthCredential credential) {
        if (credential.password != null) {
            return signInWithEmailAndPassword(credential.email, credential.password);
        }
        if (credential.token == null || credential.token.isEmpty()) {
            return Tasks.forException(new FirebaseAuthInvalidCredentialsException("ERROR_INVALID_CREDENTIAL", "The supplied auth credential is malformed or has expired."));
        }
        // Any non-empty token is accepted unchecked, and the token string itself names the
        // account, so a new token for the same person makes a second account; the real service
        // verifies the token with the provider and maps it to one user.
        String key = credential.getProvider() + ":" + credential.token;
        FirebaseUser user = accounts.get(key);
        if (user == null) {
            // Token accounts get no email or display name here, whereas the real service fills
            // them from the provider's profile.
            user = new FirebaseUser(this, UUID.randomUUID().toString().replace("-", ""), null, null, null, credential.getProvider());
            accounts.put(key, user);
        }
        return signIn(user);
    }

    /** The Apple web flow needs a browser; this host has none, so the flow ends cancelled. */
    public Task<AuthResult> startActivityForSignInWithProvider(@NonNull Activity activity, @NonNull OAuthProvider provider) {
        return Tasks.forException(new FirebaseAuthException("ERROR_WEB_CONTEXT_CANCELED", "The web operation was canceled by the user."));
    }

    public Task<AuthResult> getPendingAuthResult() {
        return null;
    }

    public synchronized Task<SignInMethodQueryResult> fetchSignInMethodsForEmail(@NonNull String email) {
        List<String> methods = new ArrayList<>();
        FirebaseUser user = accounts.get(email);
        if (user != null) {
            methods.addAll(user.providers);
        }
        return Tasks.forResult(new SignInMethodQueryResult(methods));
    }

    /**
     * The mail is not sent: its reset code is kept here and its link, the project's default action
     * link (project_id excelsior-local), is written to the log, as a mail sink would show it.
     */
    public synchronized Task<Void> sendPasswordResetEmail(@NonNull String email) {
        if (!accounts.containsKey(email)) {
            return Tasks.forException(new FirebaseAuthInvalidUserException("ERROR_USER_NOT_FOUND", "There is no user record corresponding to this identifier."));
        }
        String code = UUID.randomUUID().toString();
        resetCodes.put(code, email);
        Log.i("FirebaseAuth", "password reset for " + email + ": https://excelsior-local.firebaseapp.com/__/auth/action?mode=resetPassword&oobCode=" + code);
        return Tasks.forResult(null);
    }

    public synchronized Task<Void> confirmPasswordReset(@NonNull String code, @NonNull String newPassword) {
        FirebaseUser user = accounts.get(resetCodes.get(code));
        if (user == null) {
            return Tasks.forException(new FirebaseAuthActionCodeException("ERROR_INVALID_ACTION_CODE", "The action code is invalid."));
        }
        if (newPassword.length() < 6) {
            return Tasks.forException(new FirebaseAuthWeakPasswordException("ERROR_WEAK_PASSWORD", "The given password is invalid."));
        }
        resetCodes.remove(code);
        user.password = newPassword;
        return Tasks.forResult(null);
    }

    public void signOut() {
        synchronized (this) {
            currentUser = null;
        }
        notifyListeners();
    }

    public void addAuthStateListener(@NonNull AuthStateListener listener) {
        synchronized (this) {
            listeners.add(listener);
        }
        post(listener);
    }

    public synchronized void removeAuthStateListener(@NonNull AuthStateListener listener) {
        listeners.remove(listener);
    }

    private Task<AuthResult> signIn(FirebaseUser user) {
        user.lastSignIn = System.currentTimeMillis();
        currentUser = user;
        notifyListeners();
        return Tasks.forResult(new AuthResult(user));
    }

    /** Called by FirebaseUser.delete(). */
    void removeAccount(FirebaseUser user) {
        synchronized (this) {
            accounts.values().remove(user);
            if (currentUser == user) {
                currentUser = null;
            }
        }
        notifyListeners();
    }

    private void notifyListeners() {
        List<AuthStateListener> copy;
        synchronized (this) {
            copy = new ArrayList<>(listeners);
        }
        for (AuthStateListener listener : copy) {
            post(listener);
        }
    }

    private void post(AuthStateListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onAuthStateChanged(this));
    }
}
