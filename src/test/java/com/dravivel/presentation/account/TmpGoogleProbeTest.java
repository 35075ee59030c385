package com.dravivel.presentation.account;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TmpGoogleProbeTest {
    @Test
    public void probe() throws Exception {
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestIdToken("x").requestEmail().build();
        GoogleSignInClient client = GoogleSignIn.getClient(RuntimeEnvironment.getApplication(), gso);
        Intent i = client.getSignInIntent();
        System.out.println("PROBE intent " + i);
        Task<?> t = GoogleSignIn.getSignedInAccountFromIntent(new Intent());
        try { t.getResult(ApiException.class); } catch (ApiException e) { System.out.println("PROBE apiexception " + e.getStatusCode()); }
        Task<Void> so = client.signOut();
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("PROBE signOut complete=" + so.isComplete());
    }
}
