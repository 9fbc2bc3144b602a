/*
 * Shows the signed-in user's redeem history in a list. onCreate builds the view and calls
 * callReddemHistoryApi, which shows a progress dialog and asks AddShow.CallFinalApi for the
 * history using the stored token. The ErrorListner callbacks dismiss that dialog and decrypt the
 * reply with Security.decrypt. When the reply's status is "1" and its data list is non-empty, they
 * bind the list to the recycler through Withdraw_History_adapter. A banner ad is loaded after the
 * request has been sent.
 */
package com.brasazo.activity;

import add.Native.com.admodule.AddShow;
import add.Native.com.admodule.Constants;
import add.Native.com.admodule.ErrorListner;
import add.Native.com.admodule.Security;

import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.gson.Gson;
import com.brasazo.ConstantUtils.Constant;
import com.brasazo.R;
import com.brasazo.adapter.Withdraw_History_adapter;
import com.brasazo.databinding.ActivityRedeemHistoryBinding;
import com.brasazo.helper.StoreUserData;
import com.brasazo.pojos.Datum;
import com.brasazo.pojos.RedeemHistory;

import java.util.List;

import org.json.JSONObject;

public class RedeemHistoryActivity extends AppCompatActivity {
    AppCompatActivity activity;
    ActivityRedeemHistoryBinding binding;
    Withdraw_History_adapter withdraw_history_adapter;
    StoreUserData storeUserData;
    Dialog dialog;
    /**
     * Filled from the decrypted reply's data; stays null until a reply with status "1" arrives.
     */
    List<Datum> redeemHistoryList;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_redeem_history);
        storeUserData = new StoreUserData(this);
        dialog = Constant.getProgress(this);

        // The layout manager is set up front so the recycler can lay out rows as soon as the
        // reply's adapter is attached.
        binding.recRedeemHistory.setLayoutManager(new LinearLayoutManager(this));
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();

            }
        });
        callReddemHistoryApi();

        /**
         * admob Banner Ad
         */
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        binding.adView1.loadAd(adRequest);
    }

    /**
     * Calling WithDraw History Api here
     */
    private void callReddemHistoryApi() {
        // The isShowing check keeps a second call from showing the same dialog twice.
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
        // After the listener come the request id id_get_redeem_history, an empty payload, the
        // value stored under "token" (SignUpActivity writes it after sign-up), and false.
        new AddShow().CallFinalApi(this, new ErrorListner() {
            @Override
            public void onLoaded(String result) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }

                try {
                    // The reply is decrypted here and again for Gson below; this JSONObject only
                    // supplies status and, on failure, msg.
                    JSONObject jsonObj = new JSONObject(Security.decrypt(result));
                    if (jsonObj.getString("status").equals("1")) {

                        Gson gson = new Gson();
                        RedeemHistory redeemHistory = gson.fromJson(Security.decrypt(result), RedeemHistory.class);
                        redeemHistoryList = redeemHistory.getData();
                        // An empty list leaves the recycler without an adapter, so nothing is
                        // drawn.
                        if (redeemHistoryList.size() != 0) {
                            withdraw_history_adapter = new Withdraw_History_adapter(RedeemHistoryActivity.this, redeemHistoryList);
                            binding.recRedeemHistory.setAdapter(withdraw_history_adapter);
                        }
                    } else {
                        String msg = jsonObj.getString("msg");

                        Toast.makeText(RedeemHistoryActivity.this, "Getting Something Wrong", Toast.LENGTH_LONG).show();

                    }
                } catch (Exception e) {
                    // Decryption or parse failures land here; the dialog was already dismissed at
                    // the top of onLoaded, so this check normally finds it hidden.
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailed(String result) {
                // A failed request only logs and hides the dialog; the list stays empty.
                Log.e("id_get_redeem_history", "onFailed()");
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        }, Constants.id_get_redeem_history, "", storeUserData.getString("token"), false);
    }
}
