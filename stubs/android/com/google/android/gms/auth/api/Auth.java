// Stand-in for Google Play services' Auth (sign-in service): reads the result of GoogleSignInActivity.
package com.google.android.gms.auth.api;

import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInApi;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.api.Status;

import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.UUID;

public final class Auth {

    private Auth() {
    }

    /**
     * An intent carrying an email ("email" extra, with "name") gives a successful result whose
     * account id is the name-based UUID of the lower-cased email; anything else gives a failure
     * with status 12501.
     */
    public static final GoogleSignInApi GoogleSignInApi = new GoogleSignInApi() {
        @Override
        public GoogleSignInResult getSignInResultFromIntent(Intent data) {
            String email = data == null ? null : data.getStringExtra("email");
            if (email == null || email.isEmpty()) {
                return new GoogleSignInResult(null, new Status(12501, "Sign in cancelled"));
            }
            String id = UUID.nameUUIDFromBytes(
                    email.toLowerCase(Locale.ROOT).getBytes(StandardCharsets.UTF_8)).toString();
            GoogleSignInAccount account = new GoogleSignInAccount(id, data.getStringExtra("name"), email);
            return new GoogleSignInResult(account, new Status(0, "Success"));
        }
    };
}
