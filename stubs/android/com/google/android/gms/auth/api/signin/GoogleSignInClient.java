// Stand-in for Google Sign-In's GoogleSignInClient (sign-in service): signs in through GoogleSignInActivity.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;

public final class GoogleSignInClient {

    private final Activity mActivity;

    GoogleSignInClient(Activity activity) {
        mActivity = activity;
    }

    public Intent getSignInIntent() {
        return new Intent(mActivity, GoogleSignInActivity.class);
    }

    /** No account is kept between sign-ins, so there is nothing to forget. */
    public void signOut() {
    }
}
