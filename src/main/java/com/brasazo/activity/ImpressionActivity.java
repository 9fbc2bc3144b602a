package com.brasazo.activity;

import add.Native.com.admodule.AddShow;
import add.Native.com.admodule.Constants;
import add.Native.com.admodule.ErrorListner;
import add.Native.com.admodule.Security;

import android.app.Dialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.brasazo.ConstantUtils.Constant;
import com.brasazo.R;
import com.brasazo.databinding.ImpressionBinding;
import com.brasazo.helper.NetworkUtil;
import com.brasazo.helper.SecurePreferences;
import com.brasazo.helper.StoreUserData;

import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

public class ImpressionActivity extends AppCompatActivity {
    AppCompatActivity activity;
    StoreUserData storeUserData;
    Dialog dialog;

    public ImpressionBinding impressionBinding;
    private String timer_check = "timerCheck";
    private int i = 0;
    private InterstitialAd interstitialAd;
    private boolean task_completed = false;
    private boolean check_timer = true;
    Random rand = new Random();
    private CountDownTimer ad_closed_timer;
    public static final String TAG_AD = "InterestialAD";
    private CountDownTimer ad_left_timer = new CountDownTimer(30000, 1000) {

        @Override
        public void onTick(long millisUntilFinished) {
            Log.d("Time **** : ", "" + millisUntilFinished / 1000);
        }

        @Override
        public void onFinish() {

            check_timer = true;
            storeUserData.setBoolean(timer_check, true);
            Toast.makeText(ImpressionActivity.this, "30 सेकंड पूरा हो गया है", Toast.LENGTH_SHORT).show();
            impressionBinding.earnNowButton.setVisibility(View.GONE);

            callAddCoinApi();
            updateAdCounter();
            int adClicked = storeUserData.getInt(ad_clicked);
            adClicked++;
            String donetask = taskname + storeUserData.getString("date");
            SecurePreferences.savePreferences(ImpressionActivity.this, donetask, true);
            storeUserData.setBoolean(donetask, true);
            storeUserData.setInt(ad_clicked, adClicked);
            impressionBinding.tvClickCount.setText("(" + adClicked + "/1)");
            impressionBinding.earnNowButton.setVisibility(View.GONE);

        }
    };
    LinearLayout ll_impression;

    private String taskname;
    private String impression_count;
    private String ad_clicked;
    private String user_id;
    private boolean ad_closed_boolean;
    private boolean didAdLeft;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        activity = this;
        impressionBinding = DataBindingUtil.setContentView(activity, R.layout.activity_impression);
        storeUserData = new StoreUserData(this);
        ll_impression = findViewById(R.id.ll_impression);
        taskname = getIntent().getStringExtra("task_name");
        impression_count = getIntent().getStringExtra("tast_impression");
        ad_clicked = getIntent().getStringExtra("task_clicked");

        dialog = Constant.getProgress(activity);

        user_id = storeUserData.getString("user_id");

        interstitialAd = new InterstitialAd(this);
        if (storeUserData.getString("adId").isEmpty()) {
            if (taskname.equals("task1")) {
                interstitialAd.setAdUnitId(getResources().getString(R.string.full_screen_ad1));
            } else if (taskname.equals("task2")) {
                interstitialAd.setAdUnitId(getResources().getString(R.string.full_screen_ad2));
            } else if (taskname.equals("task3")) {
                interstitialAd.setAdUnitId(getResources().getString(R.string.full_screen_ad3));
            } else if (taskname.equals("task4")) {
                interstitialAd.setAdUnitId(getResources().getString(R.string.full_screen_ad4));
            } else if (taskname.equals("task5")) {
                interstitialAd.setAdUnitId(getResources().getString(R.string.full_screen_ad5));
            } else if (taskname.equals("task6")) {
                interstitialAd.setAdUnitId(getResources().getString(R.string.full_screen_ad6));
            }
        } else {
            interstitialAd.setAdUnitId(storeUserData.getString("adId"));
        }

        impressionBinding.tvImpressionCount.setText("(" + storeUserData.getInt(impression_count) + "/25)");
        impressionBinding.tvClickCount.setText("(" + storeUserData.getInt(ad_clicked) + "/1)");
        impressionBinding.timerTextview.setText("2");

        AdRequest adRequest = new AdRequest.Builder().build();
        impressionBinding.adView1.loadAd(adRequest);
        impressionBinding.adView3.loadAd(adRequest);

        if (storeUserData.getInt(impression_count) == 25) {
            impressionBinding.earnNowButton.setVisibility(View.GONE);
        }
        impressionBinding.txtInvitelink.setText(storeUserData.getString("SHARE_LINK"));
        int randomPIN = (int) (Math.random() * 9000) + 1000;
        String val = "" + randomPIN;

        impressionBinding.timerTextcapcha.setText(val);
        impressionBinding.earnNowButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (storeUserData.getInt(impression_count) == 25) {

                    impressionBinding.earnNowButton.setVisibility(View.GONE);
                } else {
                    String capcha = impressionBinding.edtCapcha.getText().toString();
                    String txt_capcha = impressionBinding.timerTextcapcha.getText().toString();

                    if (txt_capcha.equals(capcha)) {
                        showFullScreenAd();
                    } else {
                        Toast.makeText(ImpressionActivity.this, "Please enter valid capcha", Toast.LENGTH_LONG).show();
                    }
                }
            }
        });


    }

    private void showFullScreenAd() {

        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }

        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {

                Log.e("InterestialAD", "onAdClosed()");
                if (ad_left_timer != null) {
                    if (!check_timer) {
                        ad_left_timer.cancel();
                    }
                }
                int current_count = storeUserData.getInt(impression_count);
                if (current_count < 25) {
                    // The last impression of a round only counts once the user has left the app via the ad
                    if ((current_count + 1) % 25 == 0) {
                        if (didAdLeft) {
                            updateAdCounter();
                        }
                    } else {
                        updateAdCounter();
                    }
                }

                if (storeUserData.getInt(impression_count) == 25) {
                    onBackPressed();
                } else {
                    ad_closed_boolean = true;
                }
                super.onAdClosed();
            }

            @Override
            public void onAdFailedToLoad(int i) {
                Log.e("InterestialAD", "onAdFailedToLoad()" + i);
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                if (i==0){
                    Toast.makeText(ImpressionActivity.this, "Try again", Toast.LENGTH_SHORT).show();
                }else if (i==2){
                    Constant.showToast(ImpressionActivity.this, "Not Connected To Internet ").show();
                }
                super.onAdFailedToLoad(i);
            }

            @Override
            public void onAdLeftApplication() {
                Log.e(TAG_AD, "onAdLeftApplication()");
                int j = storeUserData.getInt(impression_count);
                if ((j + 1) % 25 == 0) {
                    if (!didAdLeft) {
                        didAdLeft = true;
                        check_timer = false;
                        Handler mHandler = new Handler(getMainLooper());
                        mHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    ad_left_timer.start();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                            }
                        }, 1000);
                    }
                }
                super.onAdLeftApplication();
            }

            @Override
            public void onAdOpened() {
                super.onAdOpened();
            }

            @Override
            public void onAdLoaded() {
                showInterstitial();
                super.onAdLoaded();
            }

            @Override
            public void onAdClicked() {
                super.onAdClicked();
            }

            @Override
            public void onAdImpression() {
                super.onAdImpression();
            }
        });

    }

    public void callAddCoinApi() {
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
        stringBuilder = "title=Task Bonus::amount=0.25::hax=1";
        new AddShow().CallFinalApi(activity, new ErrorListner() {
            @Override
            public void onLoaded(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(Security.decrypt(response));

                    if (jsonObject.getString("status").equals("1")) {

                        Constant.showToast(activity, jsonObject.getString("msg")).show();
                        impressionBinding.earnNowButton.setVisibility(View.GONE);
                        Intent intent = new Intent(ImpressionActivity.this, MainActivity.class);
                        startActivity(intent);
                        finish();

                    } else {
                        Constant.showMaterialdialog(activity, "Failure", jsonObject.getString("msg")).show();
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }

            }

            @Override
            public void onFailed(String exception) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        }, Constants.id_add_coin, Security.encrypt(stringBuilder), storeUserData.getString("token"), false);
    }

    String stringBuilder;

    private void showInterstitial() {
        Log.e(TAG_AD, "showInterstitial()");
        if (interstitialAd.isLoaded()) {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            interstitialAd.show();
            int current_count = storeUserData.getInt(impression_count);
            if ((current_count + 1) % 25 == 0) {
                Toast.makeText(this, "1₹ कमाने के लिए विज्ञापन पर क्लिक करें और 30 सेकंड के लिए वहां प्रतीक्षा करें", Toast.LENGTH_LONG).show();
            }
        }
    }

    public void updateAdCounter() {
        if (storeUserData.getInt(impression_count) < 25) {
            i = storeUserData.getInt(impression_count);
            i++;
            storeUserData.setInt(impression_count, i);
            impressionBinding.tvImpressionCount.setText("(" + i + "/25)");

            // Restart the screen for the next impression, while one is left
            if (i == 25) {
                return;
            }
            Intent intent = new Intent(this, ImpressionActivity.class);
            intent.putExtra("task_name", taskname);
            intent.putExtra("tast_impression", impression_count);
            intent.putExtra("task_clicked", ad_clicked);
            startActivity(intent);
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (ad_closed_timer != null)
            ad_closed_timer.cancel();
        if (ad_left_timer != null)
            ad_left_timer.cancel();
    }

    @Override
    protected void onResume() {
        super.onResume();
        int conn = NetworkUtil.getConnectivityStatus(this);
        if (conn == 0) {
            Constant.showMaterialdialog(activity, "Error !!!", "Please connect to the Internet").show();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        Log.d("onpause", "onPause: ");
    }


}
