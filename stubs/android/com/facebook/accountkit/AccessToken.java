// Stand-in for Account Kit's AccessToken (sign-in service): issued for a confirmed phone number.
package com.facebook.accountkit;

public final class AccessToken {

    private final String mToken;

    AccessToken(String token) {
        mToken = token;
    }

    public String getToken() {
        return mToken;
    }
}
