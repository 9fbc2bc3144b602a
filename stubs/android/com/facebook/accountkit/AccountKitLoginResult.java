// Stand-in for Account Kit's AccountKitLoginResult (sign-in service): a token, or cancelled.
package com.facebook.accountkit;

import android.os.Parcel;
import android.os.Parcelable;

public final class AccountKitLoginResult implements Parcelable {

    private final AccessToken mAccessToken;

    /** A null token means the log-in was cancelled. */
    public AccountKitLoginResult(AccessToken accessToken) {
        mAccessToken = accessToken;
    }

    /** The phone form has no step that fails, so there is never an error. */
    public AccountKitError getError() {
        return null;
    }

    public boolean wasCancelled() {
        return mAccessToken == null;
    }

    public AccessToken getAccessToken() {
        return mAccessToken;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mAccessToken == null ? null : mAccessToken.getToken());
    }

    public static final Creator<AccountKitLoginResult> CREATOR = new Creator<AccountKitLoginResult>() {
        @Override
        public AccountKitLoginResult createFromParcel(Parcel source) {
            String token = source.readString();
            return new AccountKitLoginResult(token == null ? null : new AccessToken(token));
        }

        @Override
        public AccountKitLoginResult[] newArray(int size) {
            return new AccountKitLoginResult[size];
        }
    };
}
