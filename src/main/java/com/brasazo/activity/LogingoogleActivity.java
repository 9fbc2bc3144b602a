/*
 * Signs the user in with a Google account and trades the account details for a server session
 * before it opens MainActivity. onCreate reads the stored "isLoggedIn" value. If it is set, the
 * user goes straight to MainActivity; if not, cointinueTask builds GoogleUtils and registers its
 * callbacks. Tapping the login image starts sign-in, and the result comes back through
 * onActivityResult. The success callback calls loginAPICall, which sends the account fields
 * encrypted and, when the status is "1", stores the token and profile and then moves on.
 */
package com.brasazo.activity;

import add.Native.com.admodule.AddShow;
import add.Native.com.admodule.Constants;
import add.Native.com.admodule.ErrorListner;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;
import com.brasazo.ConstantUtils.Constant;
import com.brasazo.R;
import com.brasazo.helper.GoogleUtils;
import com.brasazo.helper.StoreUserData;

import org.json.JSONException;
import org.json.JSONObject;

public class LogingoogleActivity extends AppCompatActivity {
    /**
     * Key/value store for the values that later screens read, such as token, user_id, name and
     * isLoggedIn.
     */
    private StoreUserData storeUserData;
    private ProgressDialog progressDialog;

    private GoogleUtils googleUtils;
    private ImageView iv_login;

    private InterstitialAd interstitialAd;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_logingoogle);

        storeUserData = new StoreUserData(this);
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Please wait...");

        // Stores the package name under "app" on every launch, before the login check runs.
        storeUserData.setString("app",getPackageName());

        iv_login = findViewById(R.id.iv_login);
        iv_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                 // Each tap signs out before signing in, so any earlier Google session held by
                 // GoogleUtils is dropped before the new attempt.
                 googleUtils.signOut();
                 googleUtils.signIn();
            }
        });

        try {
            // Any non-empty value counts as logged in; loginAPICall writes "login" here only after
            // a successful server reply.
            if (!new StoreUserData(LogingoogleActivity.this)
                    .getString("isLoggedIn").isEmpty()) {

                startActivity(new Intent(this,MainActivity.class));
                finish();
            } else {
                // googleUtils is created only on this branch, and both the login click and
                // onActivityResult go through it.
                cointinueTask();
            }
        }catch (Exception e){e.printStackTrace();};

    }

    private void cointinueTask() {
        try {
            googleUtils = new GoogleUtils(this);
            googleUtils.setGoogleListener(new GoogleUtils.GoogleListener() {
                @Override
                public void onConnectionFailed(int requestCode, String reason) {
                    Log.d("googleutils", "onConnectionFailed : " + requestCode + " : " + reason);
                }

                @Override
                public void onLoginSuccess(GoogleSignInAccount googleSignInAccount) {
                    try {  Log.d("googleutils", "onLoginSuccess : " + googleSignInAccount.getId() + " : " + googleSignInAccount.getDisplayName());
                        // An account without a photo sends an empty string as imageUrl, so
                        // getPhotoUrl().toString() is never called on null.
                        loginAPICall(googleSignInAccount.getDisplayName(),googleSignInAccount.getEmail(), googleSignInAccount.getId(),
                                "g",googleSignInAccount.getPhotoUrl()!=null? googleSignInAccount.getPhotoUrl().toString():"");} catch (Exception e){e.printStackTrace();};
                }

                @Override
                public void onFailed(Status status) {
                    Log.d("googleutils", "onFailed : " + status.getStatusCode() + " : " + status.getStatusMessage());
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void loginAPICall(String name,String email,String id,String type,String imageUrl) {
        new StoreUserData(LogingoogleActivity.this)
                .setString("email",email);
        new StoreUserData(LogingoogleActivity.this)
                .setString("imageurl",imageUrl);
        // Key=value pairs joined by "::", e.g. name=Ann::email=ann@x::social_id=42::code=ABC. The
        // code value is read from stored data.
        String data = "name="+name+"::email="+email+"::social_id="+id+"::code="+storeUserData.getString("code");
        new AddShow().CallFinalApi(this, new ErrorListner() {
            @Override
            public void onLoaded(String response) {
                Log.e("onLoaded** Login",response);
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                try {
                    // The reply is encrypted, so it is decrypted before parsing. A status of "1"
                    // means success.
                    JSONObject obj = new JSONObject(Constant.decrypt(response));
                    if (obj.getString("status").equals("1")) {
                        JSONObject dataObj = obj.getJSONObject("data");
                        storeUserData.setString("token", dataObj.optString("token"));

                        // The token sits in the outer "data" object, and the user profile sits in
                        // a second "data" object nested inside it.
                        JSONObject jsonObject = dataObj.getJSONObject("data");
                        storeUserData.setString("user_id", jsonObject.optString("user_id"));
                        storeUserData.setString("name", jsonObject.optString("name"));
                        storeUserData.setString("email", jsonObject.optString("email"));
                        storeUserData.setString("phone", jsonObject.optString("phone"));
                        // The flag is written only after the token and profile are saved, so a
                        // later launch that skips sign-in finds them present.
                        new StoreUserData(LogingoogleActivity.this).setString("isLoggedIn","login");
                        if (progressDialog != null && progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                        openMainActivity();
                    } else {

                        // On any other status the server's "msg" is shown and the user stays on
                        // this screen to try again.
                        Constant.showToast(LogingoogleActivity.this,obj.getString("msg")).show();
                        if (progressDialog != null && progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                }
            }

            @Override
            public void onFailed(String error) {
                Log.e("onFailed** Login",error);
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }
        },Constants.id_login, Constant.encrypt(data),"",false);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every result to GoogleUtils, which turns the sign-in result into onLoginSuccess
        // or onFailed.
        googleUtils.onActivityResult(requestCode, resultCode, data);
    }

    private void openMainActivity() {
        startActivity(new Intent(LogingoogleActivity.this, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        // finish removes the login screen, so Back from MainActivity does not return to it.
        finish();
    }
}
