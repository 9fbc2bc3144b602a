/*
 * Lets the user request a withdrawal of coins to a wallet number through a form with two payout
 * radio options. Each request passes through three steps: the submit click validates the number
 * and amount, requestWithdrawAmount maps the checked radio to a method code, and callRedeemApi
 * sends the request. callRedeemApi builds a "::"-separated payload, sends it with
 * AddShow.CallFinalApi and shows the server's message. The shared progress dialog is shown before
 * the call and dismissed in every callback path.
 */
package com.brasazo.fragments;

import add.Native.com.admodule.AddShow;
import add.Native.com.admodule.Constants;
import add.Native.com.admodule.ErrorListner;
import add.Native.com.admodule.Security;

import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdRequest;
import com.brasazo.ConstantUtils.Constant;
import com.brasazo.R;
import com.brasazo.databinding.FragmentRedeemNowBinding;
import com.brasazo.helper.StoreUserData;

import org.json.JSONException;
import org.json.JSONObject;

public class RedeemNowFragment extends Fragment{
    FragmentRedeemNowBinding binding;
    StoreUserData storeUserData;
    String coin;
    Dialog dialog;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_redeem_now, container,false);
        initViews();
        return binding.getRoot();
    }

    private void initViews() {
        storeUserData = new StoreUserData(getActivity());
        // One progress dialog is created per view and reused by every redeem request, so
        // callRedeemApi's show and the callbacks' dismiss act on the same instance.
        dialog= Constant.getProgress(getActivity());
        coin=storeUserData.getString("coin");
        AdRequest adRequest = new AdRequest.Builder().build();
        binding.adView1.loadAd(adRequest);
        binding.buttonWithdrawSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The number must be exactly 10 characters and the amount non-empty; for example
                // "98765" fails, while "9876543210" with amount "50" passes. The amount's contents
                // are not checked, only its presence.
                if (TextUtils.isEmpty(binding.editTextWithdrawWalletNumber.getText().toString()) || binding.editTextWithdrawWalletNumber.getText().toString().length() != 10 || TextUtils.isEmpty(binding.editTextWithdrawWalletAmount.getText().toString())) {
                    Snackbar.make(binding.editTextWithdrawWalletNumber, "Invalid PhoneNumber or Amount.", Snackbar.LENGTH_LONG).show();
                } else {
                    // The amount is trimmed here, but callRedeemApi reads the wallet number
                    // straight from the field without trimming.
                    requestWithdrawAmount(binding.editTextWithdrawWalletAmount.getText().toString().trim());
                }
            }
        });
        binding.imageViewWithdrawBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
             // Back pops this fragment off the activity's back stack instead of finishing the
             // activity.
             getActivity().getSupportFragmentManager().popBackStack();
            }
        });

        // Both radio buttons set the same hint, so switching method changes only the method code
        // sent, not the field's prompt.
        binding.radioBitcoin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.editTextWithdrawWalletNumber.setHint("Enter Number");
            }
        });
        binding.radioPaytm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.editTextWithdrawWalletNumber.setHint("Enter Number");
            }
        });
    }

    /**
     * Bitcoin maps to method "1" and Paytm to "0", and either way the same callRedeemApi call
     * follows.
     */
    private void requestWithdrawAmount(String amount) {
        String method=null;
        try {
            if (binding.radioBitcoin.isChecked()) {
                method="1";
            } else if (binding.radioPaytm.isChecked()) {
                method="0";
            }
            if (method.equals("1")) {
                callRedeemApi(amount,method);
            } else {
                callRedeemApi(amount,method);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void callRedeemApi(String amount,String method) {
        // The isShowing guard keeps a second submit from showing an already visible dialog again.
        if (dialog != null && !dialog.isShowing())
            dialog.show();
        // With number 9876543210, amount 50 and Paytm, the payload is
        // "number=9876543210::amount=50::method=0", which is passed through Security.encrypt
        // together with the stored token.
        String stringBuilder="number="+binding.editTextWithdrawWalletNumber.getText().toString()+"::amount="+amount+"::method="+method;
        new AddShow().CallFinalApi(getActivity(), new ErrorListner() {
            @Override
            public void onLoaded(String array) {
                if (dialog != null && dialog.isShowing())
                    dialog.dismiss();
                try {
                    // The response text is passed through Security.decrypt before it is parsed,
                    // and both status branches toast the server's "msg" field.
                    JSONObject jsonObject = new JSONObject(Security.decrypt(array));
                    if(jsonObject.optString("status").equals("1")){
                        Constant.showToast(getActivity(),jsonObject.getString("msg")).show();
                    }else {
                        Constant.showToast(getActivity(),jsonObject.getString("msg")).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    if (dialog != null && dialog.isShowing())
                        dialog.dismiss();
                }
            }
            @Override
            public void onFailed(String errorMessage) {
                Log.e("redeem","onFailed()"+errorMessage);
                if (dialog != null && dialog.isShowing())
                    dialog.dismiss();
            }
        }, Constants.id_redeem_request, Security.encrypt(stringBuilder),storeUserData.getString("token"),false);
    }
}
