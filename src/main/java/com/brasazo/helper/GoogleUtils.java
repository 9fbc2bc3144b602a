/*
 * Wraps Google sign-in for one Activity, requesting the email scope. signIn launches the sign-in
 * screen with a fixed request code. The host activity must pass its own onActivityResult arguments
 * to onActivityResult here, which filters on that code and reports success or failure to the
 * listener. The listener must be set before a result arrives, or the result is dropped.
 */
package com.brasazo.helper;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.api.Status;

/**
 * Google sign-in for an activity: starts the sign-in screen and reports its result to a GoogleListener.
 */
public class GoogleUtils {
    /**
     * Request code matched in onActivityResult; any other request of the host activity that used
     * 9001 would be taken for a sign-in result.
     */
    private static final int RC_SIGN_IN = 9001;

    private Activity activity;
    private GoogleSignInClient googleSignInClient;
    private GoogleListener googleListener;

    public GoogleUtils(Activity activity) {
        this.activity = activity;
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .build();
        googleSignInClient = GoogleSignIn.getClient(activity, gso);
    }

    public void setGoogleListener(GoogleListener googleListener) {
        this.googleListener = googleListener;
    }

    public void signIn() {
        try {
            activity.startActivityForResult(googleSignInClient.getSignInIntent(), RC_SIGN_IN);
        } catch (ActivityNotFoundException e) {
            if (googleListener != null) {
                googleListener.onConnectionFailed(RC_SIGN_IN, e.getMessage());
            }
        }
    }

    public void signOut() {
        googleSignInClient.signOut();
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != RC_SIGN_IN || googleListener == null) {
            return;
        }
        // Extracts the outcome and account from the returned intent. A cancelled screen is not a
        // success, so it reaches onFailed.
        GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
        if (result.isSuccess()) {
            googleListener.onLoginSuccess(result.getSignInAccount());
        } else {
            googleListener.onFailed(result.getStatus());
        }
    }

    public interface GoogleListener {
        void onConnectionFailed(int requestCode, String reason);

        void onLoginSuccess(GoogleSignInAccount googleSignInAccount);

        void onFailed(Status status);
    }
}
