// Stand-in for Account Kit's AccountKit (sign-in service): keeps the account of the last phone log-in.
package com.facebook.accountkit;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public final class AccountKit {

    private static Account sCurrentAccount;

    private AccountKit() {
    }

    /** Answers at once: onSuccess with the current account, or onError when none has logged in. */
    public static void getCurrentAccount(AccountKitCallback<Account> callback) {
        Account account = sCurrentAccount;
        if (account == null) {
            callback.onError(new AccountKitError("No account is logged in"));
        } else {
            callback.onSuccess(account);
        }
    }

    /**
     * Used by AccountKitActivity: makes the number's account (id: name-based UUID of the number)
     * the current one and returns a fresh access token for it.
     */
    public static AccessToken logIn(String phoneNumber) {
        String id = UUID.nameUUIDFromBytes(phoneNumber.getBytes(StandardCharsets.UTF_8)).toString();
        sCurrentAccount = new Account(id, new PhoneNumber(phoneNumber));
        return new AccessToken(UUID.randomUUID().toString());
    }
}
