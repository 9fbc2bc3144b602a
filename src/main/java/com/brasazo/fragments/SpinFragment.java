/*
 * Runs a ten-sector prize wheel and credits won coins to the server. A tap on the spin button
 * starts an interstitial ad load and picks a random index 0-9. spinNow then plays a lead-in
 * animation followed by a final rotation that stops on that index. When the final rotation ends,
 * indices 2, 4, 6, 8 and 9 offer 1-5 coins in a claim dialog, and the other indices show a retry
 * toast. Claiming calls callAddCoinApi, which on server status "1" increments the per-date spin
 * count kept in SecurePreferences. The isSpinButtonEnable flag ensures that only one spin runs at
 * a time.
 */
package com.brasazo.fragments;

import add.Native.com.admodule.AddShow;
import add.Native.com.admodule.Constants;
import add.Native.com.admodule.ErrorListner;
import add.Native.com.admodule.Security;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.brasazo.ConstantUtils.Constant;
import com.brasazo.R;
import com.brasazo.helper.SecurePreferences;
import com.brasazo.helper.StoreUserData;

import java.util.Arrays;
import java.util.List;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

public class SpinFragment extends Fragment implements View.OnClickListener {
    Random rand = new Random();
    /**
     * Ten indices, one per 36-degree sector of the wheel image; the index chosen here drives both
     * the stopping angle and the prize.
     */
    List<Integer> spin_random_index = Arrays.asList(0, 1, 2, 3, 4, 5, 6, 7, 8, 9);
    private ImageView img_spinnow, img_spinview, img_back;
    InterstitialAd mInterstitialAd;
    ProgressDialog progressDialog;
    private String user_id;
    String amoun = "";
    /**
     * Cleared when a spin starts and set again only when the final rotation ends, so taps during a
     * spin are ignored.
     */
    private boolean isSpinButtonEnable = true;
    int spin_count;
    private InterstitialAd interstitialAd;
    Dialog dialog;
    String stringBuilder;
    StoreUserData storeUserData;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View mRootView = inflater.inflate(R.layout.fragment_taskspin, null);
        // The count is stored under a key suffixed with Constant.today_date, so each value of that
        // field keeps its own count, starting from whatever SecurePreferences returns for a new
        // key.
        spin_count = SecurePreferences.getIntegerPreference(getActivity(), "spin_count" + Constant.today_date);
        dialog= Constant.getProgress(getActivity());
        storeUserData= new StoreUserData(getActivity());
        user_id=storeUserData.getString("user_id");
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage("Please wait");
        progressDialog.setCancelable(false);
        img_spinnow = mRootView.findViewById(R.id.img_spinnow);
        img_spinview = mRootView.findViewById(R.id.img_spinview);
        img_back = mRootView.findViewById(R.id.img_back);
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getFragmentManager().popBackStack();

            }
        });
        AdView mAdView = mRootView.findViewById(R.id.adview_banner);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        img_spinnow.setOnClickListener(this);
        // A single interstitial instance is shared by both loaders; each loader calls
        // setAdListener, which replaces the listener set by the earlier one.
        mInterstitialAd = new InterstitialAd(getActivity());
        mInterstitialAd.setAdUnitId(getString(R.string.full_screen_ad));
        return mRootView;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_spinnow:
                // The flag is cleared before startspin runs, so a second tap that arrives before
                // the animation ends does nothing.
                if (isSpinButtonEnable) {
                    isSpinButtonEnable = false;
                    startspin();
                }
                break;
        }
    }

    private void showInterstitial() {
        // Show the ad if it's ready.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }

    /**
     * Shows the interstitial as soon as it loads; a load failure only shows a toast and does not
     * stop or alter the spin.
     */
    private void spinloadinterstiral() {
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                showInterstitial();
            }

            @Override
            public void onAdClosed() {

                Log.e("spinn", "onAdClosed: ");
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                Log.e("spinn", "onAdFailedToLoad: " + errorCode);
                Toast.makeText(getActivity(), "Please Try again...", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onAdLeftApplication() {
                Log.e("spinn", "onAdLeftApplication: ");
            }

            @Override
            public void onAdOpened() {
            }
        });
    }

    private void startspin() {
        spinloadinterstiral();
        // Random.nextInt(10) gives each of the indices 0-9 equal chance; the ad load above runs
        // alongside the animation rather than before it.
        int randomIndex = rand.nextInt(spin_random_index.size());
        Integer randomElement = spin_random_index.get(randomIndex);
        spinNow(randomElement);
    }

    /**
     * Loads an interstitial whose close, or the user leaving the app from it, credits amoun
     * through callAddCoinApi; winingAmount is not read.
     */
    private void loadinterstiral(final String amoun, int winingAmount) {
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdClosed() {
                callAddCoinApi(amoun);
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                Toast.makeText(getActivity(), "Please Try again...", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onAdLeftApplication() {
                Log.e("spinn", "onAdLeftApplication: ");
                callAddCoinApi(amoun);
            }

            @Override
            public void onAdOpened() {
            }
        });
    }

    /**
     * Sends the payload "title=Spin Bonus::amount=<amoun>::hax=1", passed through
     * Security.encrypt, with the stored token to the add-coin endpoint. It then parses the
     * Security.decrypt output of the reply as JSON.
     */
    public void callAddCoinApi(String amoun) {
         stringBuilder="title=Spin Bonus::amount="+amoun+"::hax=1";
         new AddShow().CallFinalApi(getActivity(), new ErrorListner() {
            @Override
            public void onLoaded(String string) {
                try {
                    JSONObject jsonObject = new JSONObject(Security.decrypt(string));
                    if(jsonObject.getString("status").equals("1")){
                        // Only a status of "1" advances and saves the spin count; other statuses
                        // show the server message in a failure dialog instead.
                        spin_count=spin_count+1;
                        SecurePreferences.savePreferences(getActivity(), "spin_count" + Constant.today_date, spin_count);
                        Constant.showToast(getActivity(),jsonObject.getString("msg")).show();
                    }else {
                        Constant.showMaterialdialog(getActivity(),"Failure",jsonObject.getString("msg")).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // This dismiss runs after both success and JSON errors, and the isShowing check
                // makes it harmless when the dialog was never shown.
                if (dialog != null && dialog.isShowing())
                    dialog.dismiss();
            }
            @Override
            public void onFailed(String meassage) {
                if (dialog != null && dialog.isShowing())
                    dialog.dismiss();
            }
        }, Constants.id_add_coin, Security.encrypt(stringBuilder),storeUserData.getString("token"),false);
    }

    private void spinNow(int randomInt) {
        // The wheel turns from 0 to 360 - index*36 degrees over 10 + (10 - index)*36 ms; for index
        // 3 that is 252 degrees in 262 ms, and for index 0 it is a full 360 degrees in 370 ms.
        RotateAnimation rotate = new RotateAnimation(0, 360 - (randomInt * 36), RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(10 + (10 - randomInt) * 36);
        rotate.setInterpolator(new DecelerateInterpolator());
        rotate.setFillAfter(true);

        img_spinview.setDrawingCacheEnabled(true);
        // The resource animation plays first, and its end listener starts the computed rotation,
        // so the wheel always finishes on the chosen sector.
        RotateAnimation ranim = (RotateAnimation) AnimationUtils.loadAnimation(getActivity(), R.anim.spinrotate);
        ranim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                img_spinview.startAnimation(rotate);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        rotate.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Re-enabled before the prize is handled, so the user can spin again while the
                // claim dialog is open.
                isSpinButtonEnable = true;
                // Prize table: 2 gives 1, 4 gives 2, 6 gives 3, 8 gives 4 and 9 gives 5 coins;
                // amoun keeps its previous value on losing indices, but those never read it.
                if (randomInt==2 || randomInt==4 || randomInt==6||randomInt==8||randomInt==9){
                    if (randomInt==2){
                        amoun="1";
                    }
                    if (randomInt==4){
                        amoun="2";
                    }
                    if (randomInt==6){
                        amoun="3";
                    }
                    if (randomInt==8){
                        amoun="4";
                        }
                    if (randomInt==9){
                        amoun="5";
                    }
                }
                      // These five indices are the losing sectors and only show a toast, so
                      // nothing is sent to the server.
                      if(randomInt==0||randomInt==1||randomInt==3||randomInt==5||randomInt==7) {
                          Toast.makeText(getActivity(), "Sorry try agin!!!", Toast.LENGTH_SHORT).show();
                      }else {
                          // A title-less dialog with a transparent background, which an outside
                          // touch can close; only its Claim button credits coins.
                          final Dialog dialogGlobal;
                          dialogGlobal = new Dialog(getActivity());
                          dialogGlobal.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
                          dialogGlobal.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                          dialogGlobal.setCanceledOnTouchOutside(true);
                          View mView = getActivity().getLayoutInflater().inflate(R.layout.spin_dialog, null);
                          dialogGlobal.setContentView(mView);
                          AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                          View view = getActivity().getLayoutInflater().inflate(R.layout.spin_dialog, null);
                          builder.setCancelable(false);
                          builder.setView(view);
                          final TextView txt_claimIt = dialogGlobal.findViewById(R.id.txt_claimIt);
                          final TextView txt_cancel = dialogGlobal.findViewById(R.id.txt_cancel);
                          final TextView txt_amount=dialogGlobal.findViewById(R.id.txt_amount);
                          txt_amount.setText(amoun+" Coins");
                          txt_claimIt.setOnClickListener(new View.OnClickListener() {
                              @Override
                              public void onClick(View v) {
                                  // The credit request is sent before the dialog closes, and its
                                  // result arrives later through callAddCoinApi's callbacks.
                                  callAddCoinApi(amoun);
                                  dialogGlobal.dismiss();
                              }
                          });
                          txt_cancel.setOnClickListener(new View.OnClickListener() {
                              @Override
                              public void onClick(View v) {
                                  dialogGlobal.dismiss();
                              }
                          });
                          dialogGlobal.show();
                    }
            }
            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        // The animation starts here, and everything that follows, including the prize and the
        // button re-enable, runs from the two end listeners.
        img_spinview.startAnimation(ranim);
    }
}
