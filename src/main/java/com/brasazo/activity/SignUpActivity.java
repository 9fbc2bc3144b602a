/*
 * Registers a new account from a name, email, password, phone and sponsor code. The phone field is
 * filled by a phone login: tapping it starts AccountKitActivity, onActivityResult checks the
 * outcome, and getAccount writes the account's number into the field. The sign-in button validates
 * the fields and, once READ_PHONE_STATE is granted (requested through PermissionWrapper if
 * needed), callSignUpApi sends all fields as one encrypted "key=value::" string. A status "1"
 * reply stores the token and user details in StoreUserData and opens MainActivity; other replies
 * show the server's msg.
 */
package com.brasazo.activity;

import add.Native.com.admodule.AddShow;
import add.Native.com.admodule.Constants;
import add.Native.com.admodule.ErrorListner;

import android.Manifest;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.PermissionChecker;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;

import com.facebook.accountkit.Account;
import com.facebook.accountkit.AccountKit;
import com.facebook.accountkit.AccountKitCallback;
import com.facebook.accountkit.AccountKitError;
import com.facebook.accountkit.AccountKitLoginResult;
import com.facebook.accountkit.PhoneNumber;
import com.facebook.accountkit.ui.AccountKitActivity;
import com.facebook.accountkit.ui.AccountKitConfiguration;
import com.facebook.accountkit.ui.LoginType;
import com.brasazo.ConstantUtils.Constant;
import com.brasazo.R;
import com.brasazo.databinding.ActivitySignUpBinding;
import com.brasazo.helper.StoreUserData;

import lolodev.permissionswrapper.callback.OnRequestPermissionsCallBack;
import lolodev.permissionswrapper.wrapper.PermissionWrapper;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles its own clicks, and onClick routes them by view id.
 */
public class SignUpActivity extends AppCompatActivity implements View.OnClickListener {
    AppCompatActivity activity;
    ActivitySignUpBinding activitySignUpBinding;
    Dialog dialog;

    /**
     * Receives token, user_id, name, email and phone after a successful sign-up; SplashActivity
     * reads user_id and the history screens read token from the same store.
     */
    StoreUserData storeUserData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        activitySignUpBinding = DataBindingUtil.setContentView(activity, R.layout.activity_sign_up);
        // Progress dialog shown while the sign-up request is running.
        dialog = Constant.getProgress(this);
        activitySignUpBinding.btnSignin.setOnClickListener(this);
        activitySignUpBinding.txtLogin.setOnClickListener(this);
        activitySignUpBinding.txtPhoneNumber.setOnClickListener(this);
        storeUserData = new StoreUserData(activity);
    }

    /**
     * Asks for a phone login that returns an access token, which onActivityResult checks;
     * APP_REQUEST_CODE is how that callback recognises this request.
     */
    private void getMobileNumber() {
        final Intent intent = new Intent(this, AccountKitActivity.class);
        AccountKitConfiguration.AccountKitConfigurationBuilder configurationBuilder =
                new AccountKitConfiguration.AccountKitConfigurationBuilder(
                        LoginType.PHONE,
                        AccountKitActivity.ResponseType.TOKEN);

        intent.putExtra(
                AccountKitActivity.ACCOUNT_KIT_ACTIVITY_CONFIGURATION,
                configurationBuilder.build());
        startActivityForResult(intent, Constant.APP_REQUEST_CODE);
    }

    /**
     * Checks run in order and stop at the first failure, so each tap shows at most one toast. The
     * name is tested without trim, so a name of only spaces passes, while email, phone and
     * password are trimmed first.
     */
    private void onSignInBtnClick() {
        if (activitySignUpBinding.editName.getText().toString().isEmpty()) {
            Constant.showToast(activity, "Name can not be empty").show();
        } else if (activitySignUpBinding.editEmail.getText().toString().trim().isEmpty() ||
                !Constant.emailMatcher(activitySignUpBinding.editEmail.getText().toString().trim())) {
            Constant.showToast(activity, "Email is not valid ").show();
        } else if (activitySignUpBinding.txtPhoneNumber.getText().toString().trim().isEmpty()) {
            Constant.showToast(activity, "Phone number can not empty ").show();
        } else if (activitySignUpBinding.editPassword.getText().toString().trim().isEmpty()) {
            Constant.showToast(activity, "Password can not empty ").show();
        } else {
            // The API is called only with READ_PHONE_STATE granted; otherwise
            // checkPermissionForImei asks and calls it from onGrant.
            if (ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_PHONE_STATE) == PermissionChecker.PERMISSION_GRANTED){
                callSignUpApi();
            }else {
                checkPermissionForImei();
            }

        }
    }

    private void checkPermissionForImei() {

        // Shows the rationale and, with go-settings enabled, can point the user to app settings;
        // the callback either continues the sign-up or opens showAlertDialog.
        new PermissionWrapper.Builder(this)
                .addPermissions(new String[]{Manifest.permission.READ_PHONE_STATE})
                .addPermissionRationale("Rationale message")
                .addPermissionsGoSettings(true)
                .addRequestPermissionsCallBack(new OnRequestPermissionsCallBack() {
                    @Override
                    public void onGrant() {
                        callSignUpApi();
                        Log.e("Success", "Permission was granted.");

                    }

                    @Override
                    public void onDenied(String permission) {
                        // A denial opens a dialog whose Allow button requests again, so ask and
                        // deny can repeat until the user grants or cancels.
                        showAlertDialog();
                        Log.i("failure", "Permission was not granted.");
                    }
                })
                .build().request();
    }

    private void showAlertDialog() {

        AlertDialog.Builder alertDialog = new AlertDialog.Builder(activity);
        final AlertDialog alertDialog1 = alertDialog.create();

        alertDialog.setMessage("Without phone State Permission Application may not work properly. Please allow permission");

        // Allow starts a fresh permission request rather than calling the API directly.
        alertDialog.setPositiveButton("Allow", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                checkPermissionForImei();
            }
        });

        alertDialog.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                alertDialog1.dismiss();
            }
        });

        alertDialog.show();
    }

    private void callSignUpApi() {
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
        // Values go in as typed, without escaping, in the order name, email, password, phone,
        // code. For example Ann, x, p, +1 and an empty code give
        // "name=Ann::email=x::password=p::phone=+1::code=".
        String stringBuilder = "name=" + activitySignUpBinding.editName.getText().toString() + "::"
                + "email=" + activitySignUpBinding.editEmail.getText().toString() + "::"
                + "password=" + activitySignUpBinding.editPassword.getText().toString() + "::"
                + "phone=" + activitySignUpBinding.txtPhoneNumber.getText().toString() + "::"
                + "code=" + activitySignUpBinding.editSponserId.getText().toString();
        Log.e("String encrypt ",Constant.encrypt(stringBuilder));

        // After the listener come the request id id_signup, the encrypted field string as payload,
        // an empty token because none exists yet, and false.
        new AddShow().CallFinalApi(activity, new ErrorListner() {
            @Override
            public void onLoaded(String result) {

                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                Log.e("onLoaded()", result);
                try {
                    // This reply is decrypted with Constant.decrypt; status "1" means the account
                    // was created.
                    JSONObject jsonObject = new JSONObject(Constant.decrypt(result));
                    if (jsonObject.getString("status").equals("1")) {
                        // The success reply nests: data holds token, and data.data holds the user
                        // fields. optString stores "" for a missing key, but a missing data object
                        // throws JSONException.
                        JSONObject dataObj = jsonObject.getJSONObject("data");
                        storeUserData.setString("token",dataObj.optString("token"));
                        JSONObject innerObj = dataObj.getJSONObject("data");
                        storeUserData.setString("user_id",innerObj.optString("user_id"));
                        storeUserData.setString("name",innerObj.optString("name"));
                        storeUserData.setString("email",innerObj.optString("email"));
                        storeUserData.setString("phone",innerObj.optString("phone"));

                        // Called only after every value is stored, so MainActivity can read them.
                        openMainActivity();

                    } else {
                        Constant.showToast(activity, jsonObject.getString("msg")).show();
                    }
                } catch (JSONException e) {
                    // A parse failure leaves the user on this form with no message.
                    e.printStackTrace();
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                }
            }

            @Override
            public void onFailed(String result) {
                Log.e("onLoaded()", result);
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        }, Constants.id_signup, Constant.encrypt(stringBuilder), "", false);

    }

    /**
     * finish() removes the sign-up form, so Back from MainActivity does not return to it.
     */
    private void openMainActivity() {
        startActivity(new Intent(activity, MainActivity.class).
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK));
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only results for the phone-login request are handled here.
        if (requestCode == Constant.APP_REQUEST_CODE) { // confirm that this response matches your request
            // Errors and cancellation fall through silently; only a result carrying an access
            // token goes on to getAccount.
            AccountKitLoginResult loginResult = data.getParcelableExtra("account_kit_log_in_result");
            if (loginResult.getError() != null) {
            } else if (loginResult.wasCancelled()) {
            } else {
                if (loginResult.getAccessToken() != null) {
                    getAccount();
                } else {
                    Constant.showToast(activity, "Error in Getting Number Please Try again").show();
                }

            }

        }

    }

    /**
     * Reads the logged-in account asynchronously and puts its phone number, as
     * PhoneNumber.toString formats it, into txtPhoneNumber, which the validation and the payload
     * both read.
     */
    private void getAccount() {
        AccountKit.getCurrentAccount(new AccountKitCallback<Account>() {
            @Override
            public void onSuccess(final Account account) {

                String accountKitId = account.getId();

                PhoneNumber phoneNumber = account.getPhoneNumber();
                String phoneNumberString = phoneNumber.toString();
                activitySignUpBinding.txtPhoneNumber.setText(phoneNumberString);
            }

            @Override
            public void onError(final AccountKitError error) {
                // On error the phone field stays as it was, so an empty field still blocks
                // sign-up.
                Log.e("AccountKit", error.toString());
            }
        });
    }
    @Override
    public void onClick(View v) {
        // Each case ends in break; the braces only scope the call.
        switch (v.getId()) {
            case R.id.btn_signin: {
                onSignInBtnClick();
            }
            break;
            case R.id.txt_login: {
                openLoginActivity();
            }
            break;
            case R.id.txt_phoneNumber: {
                getMobileNumber();
            }
            break;
            default: {

            }
        }
    }

        /**
         * Like openMainActivity, this finishes the form so Back does not return to it.
         */
        private void openLoginActivity() {
        startActivity(new Intent(activity, LoginActivity.class).
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK));
        finish();
    }
}
