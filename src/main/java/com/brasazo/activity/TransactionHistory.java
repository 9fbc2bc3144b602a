/*
 * Lists the user's transactions. onCreate sets up the recycler, starts callTransactionApi and
 * loads a banner ad. The request carries the stored token. On a status "1" reply, each element of
 * the decrypted data array becomes a TransactionPojo holding created_date, amount and title, and a
 * non-empty list is bound through TransactionHistoryAdapter. Any other status, a parse error or
 * onFailed only dismisses the progress dialog, so the list stays empty.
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

import com.google.android.gms.ads.AdRequest;
import com.brasazo.ConstantUtils.Constant;
import com.brasazo.R;
import com.brasazo.adapter.TransactionHistoryAdapter;
import com.brasazo.databinding.ActivityTransactionHistoryBinding;
import com.brasazo.helper.StoreUserData;
import com.brasazo.pojos.TransactionPojo;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TransactionHistory extends AppCompatActivity {
    AppCompatActivity activity;
    ActivityTransactionHistoryBinding binding;
    TransactionHistoryAdapter transactionHistoryAdapter;
    /**
     * Rebuilt from scratch on each successful reply.
     */
    ArrayList<TransactionPojo> arrayList;
    Dialog dialog;
    StoreUserData storeUserData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_transaction_history);
        dialog = Constant.getProgress(this);

        storeUserData = new StoreUserData(this);
        // The layout manager is set up front so rows can be laid out as soon as the adapter
        // arrives.
        binding.recTransactionHistory.setLayoutManager(new LinearLayoutManager(this));
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        callTransactionApi();

        /**
         * admob Banner Ad
         */
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        binding.adView1.loadAd(adRequest);
    }

    private void callTransactionApi() {
        // The isShowing check avoids showing the dialog twice.
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
        // After the listener come the request id id_get_transaction, an empty payload, the token
        // stored by SignUpActivity, and false.
        new AddShow().CallFinalApi(this, new ErrorListner() {
            @Override
            public void onLoaded(String result) {

                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                try {
                    JSONObject jsonObject = new JSONObject(Security.decrypt(result));
                    // optString yields "" when status is missing, so such a reply is treated like
                    // any non-"1" status and falls through quietly.
                    if (jsonObject.optString("status").equals("1")) {

                        JSONArray jsonArray = jsonObject.getJSONArray("data");
                        arrayList = new ArrayList<>();
                        // Entries keep the server's order; for example, a data array of two
                        // objects gives two rows, and a missing field becomes "".
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                            TransactionPojo transactionPojo = new TransactionPojo();
                            transactionPojo.created_date = jsonObject1.optString("created_date");
                            transactionPojo.amount = jsonObject1.optString("amount");
                            transactionPojo.title = jsonObject1.optString("title");
                            arrayList.add(transactionPojo);
                        }
                        // An empty array leaves the recycler without an adapter.
                        if (arrayList.size() != 0) {
                            transactionHistoryAdapter = new TransactionHistoryAdapter(TransactionHistory.this, arrayList);
                            binding.recTransactionHistory.setAdapter(transactionHistoryAdapter);
                        }

                    }
                } catch (JSONException e) {
                    // Only JSONException is caught here; the dialog was already dismissed at the
                    // top of onLoaded.
                    e.printStackTrace();
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                }
            }

            @Override
            public void onFailed(String result) {
                // A failed request only logs and hides the dialog.
                Log.e("id_get_transaction", "onFailed()");
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        }, Constants.id_get_transaction, "", storeUserData.getString("token"), false);
    }
}
