// Stand-in for Account Kit's AccountKitError (sign-in service).
package com.facebook.accountkit;

public final class AccountKitError {

    private final String mMessage;

    AccountKitError(String message) {
        mMessage = message;
    }

    @Override
    public String toString() {
        return "AccountKitError: " + mMessage;
    }
}
