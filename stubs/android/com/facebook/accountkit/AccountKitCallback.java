// Stand-in for Account Kit's AccountKitCallback (sign-in service).
package com.facebook.accountkit;

public interface AccountKitCallback<T> {

    void onSuccess(T result);

    void onError(AccountKitError error);
}
