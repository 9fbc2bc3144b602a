/*
 * Shows a form for a mobile number and an amount and submits them as a redeem request. initView
 * wires the submit button, whose click handler validates the two fields in order and only then
 * calls withdrawAmount. withdrawAmount shows the shared progress dialog, joins the fields into one
 * "::"-separated string, encrypts it and hands it with the stored token to AddShow.CallFinalApi;
 * the listener dismisses the dialog on either outcome and, on a reply, decrypts it and shows its
 * msg field.
 */
package com.brasazo.fragments;

import add.Native.com.admodule.AddShow;
import add.Native.com.admodule.Constants;
import add.Native.com.admodule.ErrorListner;
import add.Native.com.admodule.Security;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.Log;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.brasazo.ConstantUtils.Constant;
import com.brasazo.R;
import com.brasazo.helper.StoreUserData;

import org.json.JSONException;
import org.json.JSONObject;

public class FragmentFreecharge extends Fragment {

    View rootView;

    EditText editTextMobile, editTextAmount;
    Button buttonSubmit;
    StoreUserData storeUserData;

    Dialog dialog;

    FragmentWithDraw fragmentWithDraw;

    /**
     * No-argument constructor; a fragment recreated by the system is built through it, so
     * fragmentWithDraw stays null in that case.
     */
    public FragmentFreecharge() {
    }

    /**
     * Suppresses the lint check that flags fragments with non-default constructors.
     */
    @SuppressLint("ValidFragment")
    public FragmentFreecharge(FragmentWithDraw fragmentWithDraw) {
        this.fragmentWithDraw = fragmentWithDraw;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_freecharge, container, false);

        initView(rootView);

        return rootView;
    }

    private void initView(View rootView) {
        storeUserData = new StoreUserData(getActivity());
        editTextMobile = rootView.findViewById(R.id.editText_mobile);
        editTextAmount = rootView.findViewById(R.id.editText_amount);


        // Created once per view so withdrawAmount and its listener share the same dialog; the null
        // checks below cover getProgress returning null.
        dialog = Constant.getProgress(getActivity());
        buttonSubmit = rootView.findViewById(R.id.button_submit);
        buttonSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in this order and stop at the first failure: empty mobile, a mobile
                // that Patterns.PHONE rejects, then empty amount.
                if (TextUtils.isEmpty(editTextMobile.getText().toString().trim())) {
                    Toast.makeText(getActivity(), "Enter registered mobile number.", Toast.LENGTH_LONG).show();
                } else if (Patterns.PHONE.matcher(editTextMobile.getText().toString().trim()).matches() == false) {
                    Toast.makeText(getActivity(), "Enter valid mobile number.", Toast.LENGTH_LONG).show();
                } else if (TextUtils.isEmpty(editTextAmount.getText().toString().trim())) {
                    Toast.makeText(getActivity(), "Enter withdraw amount.", Toast.LENGTH_LONG).show();
                } else {
                    withdrawAmount();
                }
            }
        });


    }

    private void withdrawAmount() {
        if (dialog != null) {
            // Shows only if not already visible, so a second tap while waiting does not call show
            // again.
            if (dialog.isShowing() == false) {
                dialog.show();
            }
        }


        // For mobile "12345" and amount "50" this builds "number=12345::amount=50::method=0"; both
        // values are trimmed and method is 0.
        String params = "number=" + editTextMobile.getText().toString().trim() + "::amount=" + editTextAmount.getText().toString().trim() + "::method=" + 0;

        new AddShow().CallFinalApi(getActivity(), new ErrorListner() {
            @Override
            public void onLoaded(String result) {
                if (dialog != null) {
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                }
                try {
                    // The reply is decrypted before parsing; decrypted text that is not a JSON
                    // object throws JSONException, caught below.
                    JSONObject jsonObject = new JSONObject(Security.decrypt(result));
                    // optString gives an empty string when status is missing, so that case takes
                    // the else branch; both branches show msg, and getString throws JSONException
                    // if msg is absent.
                    if (jsonObject.optString("status").equals("1")) {

                        Constant.showToast(getActivity(), jsonObject.getString("msg")).show();

                    } else {

                        Constant.showToast(getActivity(), jsonObject.getString("msg")).show();

                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    if (dialog != null) {
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    }
                }
            }

            @Override
            public void onFailed(String error) {
                // On failure the error is only logged and the dialog closed; no toast is shown.
                Log.e("redeem", "onFailed()" + error);
                if (dialog != null) {
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                }
            }
        }, Constants.id_redeem_request, Security.encrypt(params), storeUserData.getString("token"), false);
    }


}
