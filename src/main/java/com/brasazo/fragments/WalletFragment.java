/*
 * Shows the user's wallet balance and links to redeem, withdraw and history screens. The balance
 * is first drawn from the value cached in StoreUserData. A server request then refreshes it: when
 * the decrypted JSON reply has status "1", its value overwrites both the cache and the text view.
 * The request runs when the view is built and again two seconds after the fragment becomes
 * visible, while onResume only redraws the cached value. Every click goes through one onClick
 * switch, which starts an activity or stacks a fragment over the host's frame_container.
 */
package com.brasazo.fragments;

import static add.Native.com.admodule.Constants.id_get_balance;

import add.Native.com.admodule.AddShow;
import add.Native.com.admodule.ErrorListner;
import add.Native.com.admodule.Security;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdRequest;
import com.brasazo.ConstantUtils.Constant;
import com.brasazo.R;
import com.brasazo.activity.RedeemHistoryActivity;
import com.brasazo.activity.TransactionHistory;
import com.brasazo.databinding.FragmentWalletBinding;
import com.brasazo.helper.Constants;
import com.brasazo.helper.StoreUserData;

import org.json.JSONException;
import org.json.JSONObject;

public class WalletFragment extends Fragment implements View.OnClickListener {
    FragmentWalletBinding binding;
    StoreUserData storeUserData;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // Refresh the balance shortly after the tab becomes visible
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                public void run() {
                    callBalanceApi();
                }
            }, 2000);

        }
    }




    /**
     * Sends the balance request with the stored token, and the reply arrives later through the
     * listener, so the view does not change until then.
     */
    public void callBalanceApi() {
        new AddShow().CallFinalApi(getActivity(), new ErrorListner() {
            @Override
            public void onLoaded(String s) {
                Log.e("callBalanceApi()", "called");
                try {
                    // A reply that does not parse as JSON throws JSONException, which is caught
                    // below, so the balance stays as it was.
                    JSONObject jsonObject = new JSONObject(Security.decrypt(s));
                    // optString returns an empty string when status is missing, so such a reply
                    // takes the error branch.
                    if (jsonObject.optString("status").equals("1")) {
                        // Caching the value lets initView and onResume show it before the next
                        // reply arrives.
                        storeUserData.setString(Constants.COIN, jsonObject.optString("data"));
                        binding.txtCurrentBalance.setText(jsonObject.optString("data"));
                    } else {
                        // getString throws when "msg" is absent, and the catch below swallows it,
                        // so no toast is shown.
                        Constant.showToast(getActivity(), jsonObject.getString("msg")).show();
                    }
                } catch (JSONException e1) {
                    e1.printStackTrace();
                }
            }

            // A failed request leaves both the cached and the shown balance as they were.
            @Override
            public void onFailed(String s) {

            }
        }, id_get_balance, "", storeUserData.getString(Constants.TOKEN), false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_wallet, container, false);
        initView();
        return binding.getRoot();
    }

    private void initView() {
        // This must be created before callBalanceApi below, which reads the token from it.
        storeUserData = new StoreUserData(getContext());
        binding.txtCurrentBalance.setText(storeUserData.getString(Constants.COIN));



        AdRequest adRequest = new AdRequest.Builder().build();
        binding.adView1.loadAd(adRequest);

        binding.linRedeemHistory.setOnClickListener(this);
        binding.linTransactionHistory.setOnClickListener(this);
        binding.linRedeemNow.setOnClickListener(this);
        binding.linWithdraw.setOnClickListener(this);
        callBalanceApi();
    }

    @Override
    public void onClick(View v) {
        // A view with any other id falls through and nothing happens.
        switch (v.getId()) {
            case R.id.lin_redeemHistory:
                openRedeemHistory();
                break;

            case R.id.lin_redeemNow:
                redeemNow();
                break;
            case R.id.lin_transactionHistory:
                openTransactionHistory();
                break;
            case R.id.lin_withdraw:
                withDraw();
                break;
        }
    }

    private void openTransactionHistory() {
        Intent redeemHistory = new Intent(getActivity(), TransactionHistory.class);
        startActivity(redeemHistory);
    }

    private void redeemNow() {
        RedeemNowFragment redeemNowFragment = new RedeemNowFragment();
        FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
        // add rather than replace keeps this fragment underneath, and the back stack entry lets
        // Back pop the new one off again.
        ft.add(R.id.frame_container, redeemNowFragment, "RedeemNowFragment");
        ft.addToBackStack(null);
        ft.commit();
    }

    private void withDraw() {
        FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
        ft.add(R.id.frame_container, new FragmentWithDraw(), "FragmentWithDraw");
        ft.addToBackStack(null);
        ft.commit();
    }

    private void openRedeemHistory() {
        Intent redeemHistory = new Intent(getActivity(), RedeemHistoryActivity.class);
        startActivity(redeemHistory);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Redraws from the cache only and sends no request.
        binding.txtCurrentBalance.setText(storeUserData.getString(Constants.COIN));
    }
}
