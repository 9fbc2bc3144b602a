/*
 * Shows a splash layout for five seconds, then requests an ad id and routes the user: to
 * LogingoogleActivity when no user_id is stored, otherwise to MainActivity. The ad-id request
 * sends the package name. A reply longer than ten characters is Base64-decoded by decodeString and
 * saved as "adId"; a shorter reply saves "".
 */
package com.brasazo.activity;

import add.Native.com.admodule.AddShow;
import add.Native.com.admodule.Constants;
import add.Native.com.admodule.ErrorListner;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.util.Base64;
import android.util.Log;

import com.brasazo.R;
import com.brasazo.helper.StoreUserData;

public class SplashActivity extends AppCompatActivity {


StoreUserData storeUserData;
    /**
     * Kept as a field so onDestroy can drop the delayed task if the screen closes early.
     */
    private final Handler handler = new Handler();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

            storeUserData= new StoreUserData(this);


        handler.postDelayed(new Runnable() {
            @Override
            public void run() {

                callAdId();
                // SignUpActivity writes user_id after sign-up; an empty value sends the user to
                // log in.
                if (storeUserData.getString("user_id").isEmpty()) {

                    startActivity(new Intent(SplashActivity.this, LogingoogleActivity.class));
                    finish();


                } else {
                    startActivity(new Intent(SplashActivity.this, MainActivity.class));
                    finish();
                }
            }
        }, 5000);
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    private void callAdId() {
        new AddShow().CallFinalApi(this, new ErrorListner() {
            @Override
            public void onLoaded(String result) {
                    try {
                        // Replies of ten characters or fewer are treated as no ad id.
                        if (result.length() > 10) {
                            storeUserData.setString("adId", decodeString(result));
                            Log.e("adId", result);
                        } else
                            storeUserData.setString("adId", "");

                    } catch (Exception e) {
                        e.printStackTrace();
                    }


            }
            @Override
            public void onFailed(String result) {
                Log.e("onFailed",result);

            }
        }, Constants.id_get_adId, getPackageName(), "", false);
    }
    /**
     * Decodes URL-safe Base64 without line wraps into UTF-8 text; on any error it returns ""
     * instead of throwing.
     */
    public static String decodeString(String result) {
        String dst="";
        try {
            byte[] dataDec = Base64.decode(result, Base64.URL_SAFE+Base64.NO_WRAP);
            dst = new String(dataDec, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dst;
    }
}
