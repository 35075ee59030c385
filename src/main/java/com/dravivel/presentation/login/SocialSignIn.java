/*
 * Drives three sign-in flows for a host activity and reports through Listener. Google and Facebook
 * run as activity results, so the host must forward onActivityResult here; both then exchange
 * their token for a Firebase credential in signIn. Apple runs entirely inside FirebaseAuth and
 * reports straight from its task. Every outcome is either a FirebaseUser passed to onSignedIn or a
 * fixed Spanish message passed to onSignInError; a Facebook cancel reports nothing.
 */
package com.dravivel.presentation.login;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.dravivel.R;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FacebookAuthProvider;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.GoogleAuthProvider;
import com.google.firebase.auth.OAuthProvider;

import java.util.Arrays;

/**
 * The Google, Facebook and Apple buttons of the login and registration menus: each provider's
 * flow ends in a Firebase sign-in whose user, or an error message, goes to the host.
 */
public class SocialSignIn {

    public interface Listener {
        void onSignedIn(FirebaseUser user);

        void onSignInError(String message);
    }

    /**
     * Request code that marks the Google result in onActivityResult.
     */
    private static final int RC_GOOGLE = 9001;

    private final AppCompatActivity activity;
    private final Listener listener;
    /**
     * The default Firebase app's auth, the same instance the host uses.
     */
    private final FirebaseAuth firebaseAuth = FirebaseAuth.getInstance();
    /**
     * Collects Facebook results; it only learns of them through onActivityResult.
     */
    private final CallbackManager callbackManager = CallbackManager.Factory.create();

    public SocialSignIn(AppCompatActivity activity, Listener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    public void google() {
        // The ID token request is what later gives account.getIdToken a value for the Firebase
        // credential.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(activity.getString(R.string.default_web_client_id))
                .requestEmail()
                .build();
        activity.startActivityForResult(GoogleSignIn.getClient(activity, gso).getSignInIntent(), RC_GOOGLE);
    }

    public void facebook() {
        try {
            // The callback is registered on each call, before the login starts, so it is in place
            // when the result comes back.
            LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
                @Override
                public void onSuccess(LoginResult loginResult) {
                    signIn(FacebookAuthProvider.getCredential(loginResult.getAccessToken().getToken()));
                }

                @Override
                public void onCancel() {
                }

                @Override
                public void onError(FacebookException error) {
                    listener.onSignInError("No se pudo iniciar sesión con Facebook.");
                }
            });
            LoginManager.getInstance().logInWithReadPermissions(activity, Arrays.asList("email", "public_profile"));
        } catch (FacebookException e) {
            // The SDK is not set up on this device (no app id).
            listener.onSignInError("No se pudo iniciar sesión con Facebook.");
        }
    }

    public void apple() {
        OAuthProvider provider = OAuthProvider.newBuilder("apple.com")
                .setScopes(Arrays.asList("email", "name"))
                .build();
        // A flow already running (the activity was recreated meanwhile) is picked up instead.
        Task<AuthResult> pending = firebaseAuth.getPendingAuthResult();
        Task<AuthResult> task = pending != null ? pending : firebaseAuth.startActivityForSignInWithProvider(activity, provider);
        // Listeners bound to the activity are removed when it stops, so no callback reaches a
        // stopped host.
        task.addOnSuccessListener(activity, result -> listener.onSignedIn(result.getUser()))
                .addOnFailureListener(activity, e -> listener.onSignInError("No se pudo iniciar sesión con Apple."));
    }

    /**
     * Returns true when the result belonged to one of these flows.
     */
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == RC_GOOGLE) {
            // A cancelled or failed Google screen raises ApiException and is reported as an error.
            try {
                GoogleSignInAccount account = GoogleSignIn.getSignedInAccountFromIntent(data).getResult(ApiException.class);
                signIn(GoogleAuthProvider.getCredential(account.getIdToken(), null));
            } catch (ApiException e) {
                listener.onSignInError("No se pudo iniciar sesión con Google.");
            }
            // True for the Google code even when sign-in failed, since the result was still
            // consumed here.
            return true;
        }
        // Every other code goes to Facebook's manager, which returns false for results it does not
        // own.
        return callbackManager.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Shared last step of Google and Facebook: any Firebase failure maps to one generic message.
     */
    private void signIn(AuthCredential credential) {
        // Bound to the activity, like the Apple listeners.
        firebaseAuth.signInWithCredential(credential).addOnCompleteListener(activity, task -> {
            if (task.isSuccessful()) {
                listener.onSignedIn(task.getResult().getUser());
            } else {
                listener.onSignInError("No se pudo iniciar sesión, intenta más tarde.");
            }
        });
    }
}
