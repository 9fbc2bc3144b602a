// Stand-in for Google Sign-In's GoogleSignInAccount (sign-in service): the account typed into GoogleSignInActivity.
package com.google.android.gms.auth.api.signin;

import android.net.Uri;

public final class GoogleSignInAccount {

    private final String mId;
    private final String mDisplayName;
    private final String mEmail;

    public GoogleSignInAccount(String id, String displayName, String email) {
        mId = id;
        mDisplayName = displayName;
        mEmail = email;
    }

    public String getId() {
        return mId;
    }

    public String getDisplayName() {
        return mDisplayName;
    }

    public String getEmail() {
        return mEmail;
    }

    /** The form takes no photo. */
    public Uri getPhotoUrl() {
        return null;
    }
}
