/*
 * Collects a PayTm-registered mobile number and an amount and submits them as a redeem request:
 * validate on click, show a progress dialog, send the encrypted "::"-separated fields with the
 * stored token through AddShow.CallFinalApi, then dismiss the dialog and show the reply's msg. It
 * also holds showDialog, an alert whose OK button, and for type 1 a Rate Us button, closes it and
 * pops the back stack of fragmentWithDraw's activity, and playStoreIntent, which opens the store
 * page for a package.
 */
package com.brasazo.fragments;

import add.Native.com.admodule.AddShow;
import add.Native.com.admodule.Constants;
import add.Native.com.admodule.ErrorListner;
import add.Native.com.admodule.Security;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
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

public class FragmentPaytm extends Fragment {

    View rootView;

    EditText editTextMobile, editTextAmount;
    Button buttonSubmit;
    StoreUserData storeUserData;

    Dialog dialog;

    FragmentWithDraw fragmentWithDraw;

    /**
     * No-argument constructor; a fragment recreated by the system is built through it, leaving
     * fragmentWithDraw null, which showDialog's buttons would then dereference.
     */
    public FragmentPaytm() {
    }

    /**
     * Suppresses the lint check that flags fragments with non-default constructors.
     */
    @SuppressLint("ValidFragment")
    public FragmentPaytm(FragmentWithDraw fragmentWithDraw) {
        this.fragmentWithDraw = fragmentWithDraw;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_paytm, container, false);

        initView(rootView);

        return rootView;
    }

    private void initView(View rootView) {
        storeUserData = new StoreUserData(getActivity());
        editTextMobile = rootView.findViewById(R.id.editText_mobile);
        editTextAmount = rootView.findViewById(R.id.editText_amount);


        // One dialog per view, shared by withdrawAmount and its listener; the null checks below
        // cover getProgress returning null.
        dialog = Constant.getProgress(getActivity());
        buttonSubmit = rootView.findViewById(R.id.button_submit);
        buttonSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks stop at the first failure: empty mobile, a mobile that Patterns.PHONE
                // rejects, then empty amount.
                if (TextUtils.isEmpty(editTextMobile.getText().toString().trim())) {
                    Toast.makeText(getActivity(), "Enter PayTm registered mobile number.", Toast.LENGTH_LONG).show();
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
            // Shows only if not already visible, so repeated taps while waiting do not call show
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
                    // Decrypts before parsing; text that is not a JSON object throws
                    // JSONException, which is caught and printed.
                    JSONObject jsonObject = new JSONObject(Security.decrypt(result));
                    // A missing status reads as an empty string and takes the else branch; both
                    // branches show msg, and getString throws JSONException if msg is absent.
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
                // Failure is only logged and the dialog closed; the user sees no message.
                Log.e("redeem", "onFailed()" + error);
                if (dialog != null) {
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                }
            }
        }, Constants.id_redeem_request, Security.encrypt(params), storeUserData.getString("token"), false);
    }

    /**
     * Builds a non-cancelable alert showing msg with an OK button, plus a Rate Us button when type
     * is 1. Any exception while building or showing is caught and printed, leaving no dialog and
     * nothing popped. Both buttons call through fragmentWithDraw, so it must have been supplied by
     * the one-argument constructor.
     */
    private void showDialog(int type, String msg) {
        try {
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());
            alertDialogBuilder.setCancelable(false);
            alertDialogBuilder.setMessage(msg);
            if (type == 1) {
                alertDialogBuilder.setNeutralButton("Rate Us", null);
            }
            alertDialogBuilder.setPositiveButton("OK", null);

            final AlertDialog alertDialog = alertDialogBuilder.create();
            // Together with the builder's setCancelable, back presses and outside taps cannot
            // close the alert, so only its buttons do.
            alertDialog.setCancelable(false);
            // Listeners are attached in onShow because getButton returns null until the dialog has
            // been shown; replacing a button's click listener also replaces the dialog's own
            // dismiss, so each handler dismisses explicitly.
            alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialog) {

                    Button cancelButton = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);

                    cancelButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            alertDialog.dismiss();
                            // Pops the back stack of the activity that holds fragmentWithDraw,
                            // returning from the withdraw screen after OK.
                            fragmentWithDraw.getActivity().getSupportFragmentManager().popBackStack();
                        }
                    });

                    // Only type 1 added a neutral button; for any other type
                    // getButton(BUTTON_NEUTRAL) would return null.
                    if (type == 1) {
                        Button ratebutton = alertDialog.getButton(AlertDialog.BUTTON_NEUTRAL);
                        ratebutton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                alertDialog.dismiss();
                                // Opens this app's store listing before popping the back stack.
                                playStoreIntent(getActivity(), getActivity().getPackageName());
                                fragmentWithDraw.getActivity().getSupportFragmentManager().popBackStack();
                            }
                        });

                    }

                }
            });


            alertDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void playStoreIntent(Context context, String packageName) {
        if (context == null) return;
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + packageName)));
        } catch (android.content.ActivityNotFoundException anfe) {
            context.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse(context.getString(R.string.playpreurl) + packageName)));
        }
    }
}
