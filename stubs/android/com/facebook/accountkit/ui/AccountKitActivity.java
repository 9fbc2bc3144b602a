// Stand-in for Account Kit's log-in screen (sign-in service): a plain phone number form.
package com.facebook.accountkit.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.facebook.accountkit.AccountKit;
import com.facebook.accountkit.AccountKitLoginResult;

/**
 * "Continue" with a number logs it in and returns RESULT_OK with a token result; back returns
 * RESULT_CANCELED with a cancelled result. Both are under the extra "account_kit_log_in_result".
 */
public class AccountKitActivity extends Activity {

    public static final String ACCOUNT_KIT_ACTIVITY_CONFIGURATION = "AccountKitConfiguration";

    private static final String LOG_IN_RESULT = "account_kit_log_in_result";

    public enum ResponseType {
        CODE,
        TOKEN
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(padding, padding, padding, padding);

        EditText phone = new EditText(this);
        phone.setHint("Phone number");
        phone.setInputType(InputType.TYPE_CLASS_PHONE);
        layout.addView(phone);

        Button next = new Button(this);
        next.setText("Continue");
        next.setOnClickListener(v -> {
            String number = phone.getText().toString().trim();
            if (number.isEmpty()) {
                phone.setError("Enter your phone number");
                return;
            }
            setResult(RESULT_OK, new Intent()
                    .putExtra(LOG_IN_RESULT, new AccountKitLoginResult(AccountKit.logIn(number))));
            finish();
        });
        layout.addView(next);

        setContentView(layout);
    }

    @Override
    public void onBackPressed() {
        setResult(RESULT_CANCELED, new Intent().putExtra(LOG_IN_RESULT, new AccountKitLoginResult(null)));
        finish();
    }
}
