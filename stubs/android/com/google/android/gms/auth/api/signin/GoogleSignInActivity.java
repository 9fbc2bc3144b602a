// Stand-in for Google Sign-In's account picker (sign-in service): a plain name and email form.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

/** "Sign in" returns RESULT_OK with extras "name" and "email"; back returns RESULT_CANCELED. */
public class GoogleSignInActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(padding, padding, padding, padding);

        EditText name = new EditText(this);
        name.setHint("Name");
        name.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PERSON_NAME);
        layout.addView(name);

        EditText email = new EditText(this);
        email.setHint("Email");
        email.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        layout.addView(email);

        Button signIn = new Button(this);
        signIn.setText("Sign in");
        // Any non-empty email is accepted, with no password and no check that such an account
        // exists, unlike Google's picker, which offers the accounts on the device; the name may be
        // left empty.
        signIn.setOnClickListener(v -> {
            if (email.getText().toString().trim().isEmpty()) {
                email.setError("Enter your email");
                return;
            }
            setResult(RESULT_OK, new Intent()
                    .putExtra("name", name.getText().toString().trim())
                    .putExtra("email", email.getText().toString().trim()));
            finish();
        });
        layout.addView(signIn);

        setContentView(layout);
    }
}
