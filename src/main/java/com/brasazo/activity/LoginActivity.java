package com.brasazo.activity;

import add.Native.com.admodule.AddShow;
import add.Native.com.admodule.Constants;
import add.Native.com.admodule.ErrorListner;

import android.Manifest;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;

import com.brasazo.ConstantUtils.Constant;
import com.brasazo.R;
import com.brasazo.databinding.ActivityLoginBinding;
import com.brasazo.helper.StoreUserData;

import lolodev.permissionswrapper.callback.OnRequestPermissionsCallBack;
import lolodev.permissionswrapper.wrapper.PermissionWrapper;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginActivity extends AppCompatActivity implements View.OnClickListener {
    ActivityLoginBinding loginBinding;
    AppCompatActivity activity;
    StoreUserData storeUserData;
    Dialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        storeUserData = new StoreUserData(activity);
        dialog = Constant.getProgress(activity);
        loginBinding = DataBindingUtil.setContentView(activity, R.layout.activity_login);
        loginBinding.btnLogIn.setOnClickListener(this);
        loginBinding.txtSignUp.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_logIn:
                onBtnLoginClick();
                break;
            case R.id.txt_signUp:
                openSignUpAcitivity();
        }
    }

    private void onBtnLoginClick() {
        if (!Constant.emailMatcher(loginBinding.editEmail.getText().toString().trim())) {
            Constant.showToast(activity, "Email is not valid").show();
        } else if (loginBinding.editPassword.getText().toString().isEmpty()) {
            Constant.showToast(activity, "Password can not be empty").show();
        } else if (ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
            callLoginApi();
        } else checkPermissionForImei();
    }

    private void checkPermissionForImei() {
        PermissionWrapper pw = new PermissionWrapper.Builder(this)
                .addPermissions(new String[]{Manifest.permission.READ_PHONE_STATE})
                .addPermissionRationale("Without this permission app may not work properly")
                .addPermissionsGoSettings(true)
                .addRequestPermissionsCallBack(new OnRequestPermissionsCallBack() {
                    @Override
                    public void onGrant() {
                        callLoginApi();
                        Log.e("Success", "Permission was granted.");
                    }

                    @Override
                    public void onDenied(String permission) {
                        showAlertDialog();
                        Log.i("failure", "Permission was not granted.");
                    }
                })
                .build();
        pw.request();
    }

    private void callLoginApi() {
        String stringBuilder = "email=" + loginBinding.editEmail.getText().toString().trim() +
                "::password=" + loginBinding.editPassword.getText().toString().trim();
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
        new AddShow().CallFinalApi(activity, new ErrorListner() {
            @Override
            public void onLoaded(String response) {

                Log.e("onLoaded** Login", response);
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                try {
                    JSONObject jsonObject = new JSONObject(Constant.decrypt(response));
                    if (jsonObject.getString("status").equals("1")) {
                        JSONObject dataObj = jsonObject.getJSONObject("data");
                        storeUserData.setString("token", dataObj.optString("token"));
                        JSONObject innerObj = dataObj.getJSONObject("data");

                        storeUserData.setString("user_id", innerObj.optString("user_id"));
                        storeUserData.setString("name", innerObj.optString("name"));
                        storeUserData.setString("email", innerObj.optString("email"));
                        storeUserData.setString("phone", innerObj.optString("phone"));
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        openMainActivity();
                    } else {
                        Constant.showToast(activity, jsonObject.getString("msg")).show();
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }

                }
            }

            @Override
            public void onFailed(String exception) {
                Log.e("onFailed** Login", exception);
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        }, Constants.id_login, Constant.encrypt(stringBuilder), "", false);
    }

    private void openMainActivity() {
        Intent intent = new Intent(activity, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    private void openSignUpAcitivity() {
        Intent intent = new Intent(activity, SignUpActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    //show permission dialog
    private void showAlertDialog() {
        final AlertDialog.Builder alertDialog = new AlertDialog.Builder(activity);
        final AlertDialog alertDialog1 = alertDialog.create();
        alertDialog.setMessage("Without phone State Permission Application may not work properly. Please allow permission");
        alertDialog.setPositiveButton("Allow", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                checkPermissionForImei();
            }
        });
        alertDialog.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                alertDialog1.dismiss();
            }
        });
        alertDialog.show();

    }

}
