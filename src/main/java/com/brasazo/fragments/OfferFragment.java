/*
 * Shows a screen of twenty daily tasks and eight link rows, along with banner, interstitial and
 * rewarded-video ad flows that credit coins through a backend call. initViews builds the state
 * every other method relies on (preference store, shared progress dialog, ad objects) and routes
 * every row to onClick, so it must run before any click or ad flow. A task click builds a key from
 * the task name plus the stored "date" string. It skips tasks whose key is already flagged in
 * SecurePreferences and otherwise opens ImpressionActivity with keys of the same form. The ad
 * flows call callAddCoinApi once the ad closes, and callDateApi replaces the "date" value that all
 * task keys depend on.
 */
package com.brasazo.fragments;

import add.Native.com.admodule.AddShow;
import add.Native.com.admodule.Constants;
import add.Native.com.admodule.ErrorListner;
import add.Native.com.admodule.Security;

import android.app.Dialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.brasazo.ConstantUtils.Constant;
import com.brasazo.R;
import com.brasazo.activity.ImpressionActivity;
import com.brasazo.adapter.TaskAdapter;
import com.brasazo.databinding.FragmentOfferBinding;
import com.brasazo.helper.SecurePreferences;
import com.brasazo.helper.StoreUserData;
import com.brasazo.pojos.TaskItem;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class OfferFragment extends Fragment implements View.OnClickListener {
    /**
     * Its unit id is chosen in initViews; dailyCheckIn loads it and shows it from its own load
     * callback.
     */
    InterstitialAd interstitialAd;
    /**
     * One progress dialog shared by every ad and network flow; each use checks null and isShowing
     * first, so overlapping flows neither show it twice nor dismiss it when hidden.
     */
    Dialog dialog;
    public RewardedVideoAd mAd;
    private boolean isVideoRequested;
    private String TAG_AdMOb = "REWARD_VIDEO";
    ArrayList<TaskItem> taskArrayList;
    TaskAdapter taskAdapter;
    /**
     * Source of the "adId", "date" and "token" values read throughout the fragment, and the place
     * callDateApi writes the new date.
     */
    StoreUserData storeUserData;
    /**
     * Set in onCreateView before initViews runs, because initViews reaches every row through it.
     */
    FragmentOfferBinding taskBinding;

    public OfferFragment() {
    }

    /**
     * Both parameters are ignored and no arguments bundle is attached, so the result is the same
     * as calling the constructor.
     */
    public static OfferFragment newInstance(String param1, String param2) {

        OfferFragment fragment = new OfferFragment();
        return fragment;
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        taskBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_offer, container, false);
        // Must follow the inflate call, since initViews dereferences taskBinding immediately.
        initViews();
        return taskBinding.getRoot();
    }

    private void initViews() {

        storeUserData = new StoreUserData(getActivity());
        taskArrayList = new ArrayList<TaskItem>();
        // Created once here and reused by dailyCheckIn, watchVideo, callAddCoinApi and
        // callDateApi.
        dialog = Constant.getProgress(getActivity());
        mAd = MobileAds.getRewardedVideoAdInstance(getActivity());
        interstitialAd = new InterstitialAd(getActivity());
        // A non-empty stored "adId" overrides the interstitial unit id from resources; an empty
        // stored value falls back to the resource id.
        if (storeUserData.getString("adId").isEmpty()) {
            interstitialAd.setAdUnitId(getResources().getString(R.string.full_screen_ad));
        } else {
            interstitialAd.setAdUnitId(storeUserData.getString("adId"));
        }
        AdRequest adRequest = new AdRequest.Builder()
                .build();

        // The banner loads as soon as the view is built, independent of any task or ad flow below.
        taskBinding.adView1.loadAd(adRequest);

        // All twenty task rows and eight link rows share this fragment as their listener, and
        // onClick tells them apart by view id.
        taskBinding.linTask1.setOnClickListener(this);
        taskBinding.linTask2.setOnClickListener(this);
        taskBinding.linTask3.setOnClickListener(this);
        taskBinding.linTask4.setOnClickListener(this);
        taskBinding.linTask5.setOnClickListener(this);
        taskBinding.linTask6.setOnClickListener(this);
        taskBinding.linTask7.setOnClickListener(this);
        taskBinding.linTask8.setOnClickListener(this);
        taskBinding.linTask9.setOnClickListener(this);
        taskBinding.linTask10.setOnClickListener(this);
        taskBinding.linTask11.setOnClickListener(this);
        taskBinding.linTask12.setOnClickListener(this);
        taskBinding.linTask13.setOnClickListener(this);
        taskBinding.linTask14.setOnClickListener(this);
        taskBinding.linTask15.setOnClickListener(this);
        taskBinding.linTask16.setOnClickListener(this);
        taskBinding.linTask17.setOnClickListener(this);
        taskBinding.linTask18.setOnClickListener(this);
        taskBinding.linTask19.setOnClickListener(this);
        taskBinding.linTask20.setOnClickListener(this);
        taskBinding.linView1.setOnClickListener(this);
        taskBinding.linView2.setOnClickListener(this);
        taskBinding.linView3.setOnClickListener(this);
        taskBinding.linView4.setOnClickListener(this);
        taskBinding.linView5.setOnClickListener(this);
        taskBinding.linView6.setOnClickListener(this);
        taskBinding.linView7.setOnClickListener(this);
        taskBinding.linView8.setOnClickListener(this);

        // Only a vertical layout manager is attached here; this method sets no adapter on the
        // list.
        taskBinding.recEarnMore.setLayoutManager(new LinearLayoutManager(getActivity()));
    }

    @Override
    public void onClick(View v) {
        // Dispatches on view id; an id with no matching case falls through the switch and does
        // nothing.
        switch (v.getId()) {

           // Link rows open a fixed address through InstallApp and record nothing; rows 1 and 7
           // open the same address.
           case R.id.lin_view1:
                InstallApp("https://goo.gl/S9XBhQ");
                break;
            case R.id.lin_view2:
                InstallApp("https://goo.gl/yPZtsx");
                break;
            case R.id.lin_view3:
                InstallApp("http://goo.gl/J971gk");
                break;
            case R.id.lin_view4:
                InstallApp("http://goo.gl/sttLMp");
                break;
            case R.id.lin_view5:
                InstallApp("http://goo.gl/aMJTU6");
                break;
            case R.id.lin_view6:
                InstallApp("https://goo.gl/yYzndW");
                break;
            case R.id.lin_view7:
                InstallApp("https://goo.gl/S9XBhQ");
                break;
            case R.id.lin_view8:
                InstallApp("https://goo.gl/HSJB2J");
                break;

            // Every task case follows this pattern. With a stored date of abc, the key here is
            // task1abc; if that flag is true, only a toast appears, otherwise
            // callTaskActivity("1", "task1") runs. Because the date is part of the key, a new date
            // value yields fresh keys and every task becomes available again.
            case R.id.lin_task1:
                String donetask=   "task1"+storeUserData.getString("date");
                if (SecurePreferences.getBooleanPreference(getActivity(),donetask)){
                    Toast.makeText(getActivity(),"Task already completed",Toast.LENGTH_LONG).show();
                }else {
                    callTaskActivity("1","task1");
                }
                break;
            case R.id.lin_task2:
                String donetask2=   "task2"+storeUserData.getString("date");
                if (SecurePreferences.getBooleanPreference(getActivity(),donetask2)){
                    Toast.makeText(getActivity(),"Task already completed",Toast.LENGTH_LONG).show();
                }else {
                    callTaskActivity("2","task2");
                }
                break;
            case R.id.lin_task3:
                String donetask3=   "task3"+storeUserData.getString("date");
                if (SecurePreferences.getBooleanPreference(getActivity(),donetask3)){
                    Toast.makeText(getActivity(),"Task already completed",Toast.LENGTH_LONG).show();
                }else {
                    callTaskActivity("3","task3");
                }
                break;
            case R.id.lin_task4:
                String donetask4=   "task4"+storeUserData.getString("date");
                if (SecurePreferences.getBooleanPreference(getActivity(),donetask4)){
                    Toast.makeText(getActivity(),"Task already completed",Toast.LENGTH_LONG).show();
                }else {
                    callTaskActivity("4","task4");
                }
                break;
            // Same check as the other tasks; only the number and name differ, so the flag for task
            // 5 on one date never blocks task 5 on another.
            case R.id.lin_task5:
                String donetask5=   "task5"+storeUserData.getString("date");
                if (SecurePreferences.getBooleanPreference(getActivity(),donetask5)){
                    Toast.makeText(getActivity(),"Task already completed",Toast.LENGTH_LONG).show();
                }else {
                    callTaskActivity("5","task5");
                }
                break;
            case R.id.lin_task6:
                String donetask6=   "task6"+storeUserData.getString("date");
                if (SecurePreferences.getBooleanPreference(getActivity(),donetask6)){
                    Toast.makeText(getActivity(),"Task already completed",Toast.LENGTH_LONG).show();
                }else {
                    callTaskActivity("6","task6");
                }
                break;
            case R.id.lin_task7:
                String donetask7=   "task7"+storeUserData.getString("date");
                if (SecurePreferences.getBooleanPreference(getActivity(),donetask7)){
                    Toast.makeText(getActivity(),"Task already completed",Toast.LENGTH_LONG).show();
                }else {
                    callTaskActivity("7","task7");
                }
                break;
            case R.id.lin_task8:
                String donetask8=   "task8"+storeUserData.getString("date");
                if (SecurePreferences.getBooleanPreference(getActivity(),donetask8)){
                    Toast.makeText(getActivity(),"Task already completed",Toast.LENGTH_LONG).show();
                }else {
                    callTaskActivity("8","task8");
                }
                break;
            case R.id.lin_task9:
                String donetask9=   "task9"+storeUserData.getString("date");
                if (SecurePreferences.getBooleanPreference(getActivity(),donetask9)){
                    Toast.makeText(getActivity(),"Task already completed",Toast.LENGTH_LONG).show();
                }else {
                    callTaskActivity("9","task9");
                }
                break;
            case R.id.lin_task10:
                String donetask10=   "task10"+storeUserData.getString("date");
                if (SecurePreferences.getBooleanPreference(getActivity(),donetask10)){
                    Toast.makeText(getActivity(),"Task already completed",Toast.LENGTH_LONG).show();
                }else {
                    callTaskActivity("10","task10");
                }
                break;
            case R.id.lin_task11:
                String donetask11=   "task11"+storeUserData.getString("date");
                if (SecurePreferences.getBooleanPreference(getActivity(),donetask11)){
                    Toast.makeText(getActivity(),"Task already completed",Toast.LENGTH_LONG).show();
                }else {
                    callTaskActivity("11","task11");
                }
                break;
            case R.id.lin_task12:
                String donetask12=   "task12"+storeUserData.getString("date");
                if (SecurePreferences.getBooleanPreference(getActivity(),donetask12)){
                    Toast.makeText(getActivity(),"Task already completed",Toast.LENGTH_LONG).show();
                }else {
                    callTaskActivity("12","task12");
                }
                break;
            case R.id.lin_task13:
                String donetask13=   "task13"+storeUserData.getString("date");
                if (SecurePreferences.getBooleanPreference(getActivity(),donetask13)){
                    Toast.makeText(getActivity(),"Task already completed",Toast.LENGTH_LONG).show();
                }else {
                    callTaskActivity("13","task13");
                }
                break;
            case R.id.lin_task14:
                String donetask14=   "task14"+storeUserData.getString("date");
                if (SecurePreferences.getBooleanPreference(getActivity(),donetask14)){
                    Toast.makeText(getActivity(),"Task already completed",Toast.LENGTH_LONG).show();
                }else {
                    callTaskActivity("14","task14");
                }
                break;
            case R.id.lin_task15:
                String donetask15=   "task15"+storeUserData.getString("date");
                if (SecurePreferences.getBooleanPreference(getActivity(),donetask15)){
                    Toast.makeText(getActivity(),"Task already completed",Toast.LENGTH_LONG).show();
                }else {
                    callTaskActivity("15","task15");
                }
                break;
            case R.id.lin_task16:
                String donetask16=   "task16"+storeUserData.getString("date");
                if (SecurePreferences.getBooleanPreference(getActivity(),donetask16)){
                    Toast.makeText(getActivity(),"Task already completed",Toast.LENGTH_LONG).show();
                }else {
                    callTaskActivity("16","task16");
                }
                break;
            case R.id.lin_task17:
                String donetask17=   "task17"+storeUserData.getString("date");
                if (SecurePreferences.getBooleanPreference(getActivity(),donetask17)){
                    Toast.makeText(getActivity(),"Task already completed",Toast.LENGTH_LONG).show();
                }else {
                    callTaskActivity("17","task17");
                }
                break;
            case R.id.lin_task18:
                String donetask18=   "task18"+storeUserData.getString("date");
                if (SecurePreferences.getBooleanPreference(getActivity(),donetask18)){
                    Toast.makeText(getActivity(),"Task already completed",Toast.LENGTH_LONG).show();
                }else {
                    callTaskActivity("18","task18");
                }
                break;
            case R.id.lin_task19:
                String donetask19=   "task19"+storeUserData.getString("date");
                if (SecurePreferences.getBooleanPreference(getActivity(),donetask19)){
                    Toast.makeText(getActivity(),"Task already completed",Toast.LENGTH_LONG).show();
                }else {
                    callTaskActivity("19","task19");
                }
                break;
            // The last task case; a row added beyond twenty needs its own listener in initViews as
            // well as a case here.
            case R.id.lin_task20:
                String donetask20=   "task20"+storeUserData.getString("date");
                if (SecurePreferences.getBooleanPreference(getActivity(),donetask20)){
                    Toast.makeText(getActivity(),"Task already completed",Toast.LENGTH_LONG).show();
                }else {
                    callTaskActivity("20","task20");
                }
                break;
        }
    }
    /**
     * Hands the URL to the system as an ACTION_VIEW intent so a matching app such as a browser
     * opens it; startActivity throws ActivityNotFoundException if no app can handle the intent.
     */
    private void InstallApp(String appUrl) {

        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse(appUrl));
        startActivity(i);

    }

    /**
     * Shows the progress dialog, starts an interstitial load and attaches a listener that shows
     * the ad once it loads. It credits "Daily Checkin" through callAddCoinApi only after the ad is
     * closed; a load failure dismisses the dialog and shows a toast without crediting.
     */
    private void dailyCheckIn() {
        if (dialog != null && !dialog.isShowing()) {
            // Cancelable, so the user can back out while the ad is still loading.
            dialog.setCancelable(true);
            dialog.show();
        }
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                super.onAdClosed();
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                // Coins are requested only after the user dismisses the ad, never on load or open.
                callAddCoinApi("Daily Checkin");
            }

            @Override
            public void onAdFailedToLoad(int i) {
                super.onAdFailedToLoad(i);
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                // No coin call on this path, so a failed load earns nothing.
                Constant.showToast(getActivity(), "Failed To Load Ad").show();
            }

            @Override
            public void onAdLeftApplication() {
                super.onAdLeftApplication();
            }

            @Override
            public void onAdOpened() {
                super.onAdOpened();
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                // Showing only happens here, after the load has finished, because an interstitial
                // that has not loaded has nothing to display.
                interstitialAd.show();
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

    /**
     * Requests a rewarded video, attaches a listener that shows it once loaded, and credits "Watch
     * Video" through callAddCoinApi when the video closes. The credit is tied to
     * onRewardedVideoAdClosed rather than onRewarded, so it runs whenever the video closes.
     */
    private void watchVideo() {
        loadRewardedVideoAd();

        // Shown while the video loads and dismissed in onRewardedVideoAdOpened or
        // onRewardedVideoAdFailedToLoad.
        if (dialog != null && !dialog.isShowing()) {
            dialog.setCancelable(true);
            dialog.show();
        }

        mAd.setRewardedVideoAdListener(new RewardedVideoAdListener() {
            @Override
            public void onRewardedVideoAdLoaded() {
                if (dialog != null && dialog.isShowing()) {
                    dialog.show();
                }
                mAd.show();
            }

            @Override
            public void onRewardedVideoAdOpened() {
                // The dialog is cleared once the video is on screen so it does not remain after
                // the video closes.
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                Log.d(TAG_AdMOb, "onRewardedVideoAdOpened");
            }

            @Override
            public void onRewardedVideoStarted() {
                Log.d(TAG_AdMOb, "onRewardedVideoStarted");
            }

            @Override
            public void onRewardedVideoAdClosed() {
                Log.d(TAG_AdMOb, "onRewardedVideoAdClosed");
                // The only coin call in this flow; onRewarded below just logs.
                callAddCoinApi("Watch Video");
            }

            @Override
            public void onRewarded(RewardItem rewardItem) {
                Log.d(TAG_AdMOb, "onRewarded");
            }

            @Override
            public void onRewardedVideoAdLeftApplication() {
                Log.d(TAG_AdMOb, "onRewardedVideoAdLeftApplication");
            }

            @Override
            public void onRewardedVideoAdFailedToLoad(int i) {
                Log.d(TAG_AdMOb, "onRewardedVideoAdFailedToLoad");
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                // On failure the dialog is dismissed and no coin call is made.
                Toast.makeText(getActivity(), "Failed to load Video Ad", Toast.LENGTH_SHORT).show();
            }
        });
        loadRewardedVideoAd();
    }

    /*Add a coin for the given task title*/
    public void callAddCoinApi(String title) {
        // Stays visible for the whole request and is dismissed in onLoaded, onFailed or the JSON
        // error path.
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }

        // Built as "::"-separated key=value pairs; a title of Watch Video yields title=Watch
        // Video::amount=1::hax=1, which is encrypted before sending alongside the stored token.
        String data = "title=" + title + "::amount=" + 1 + "::hax=" + 1;
        new AddShow().CallFinalApi(getActivity(), new ErrorListner() {
            @Override
            public void onLoaded(String response) {

                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                // The response is decrypted twice, once for this log line and once for parsing
                // below.
                Log.e("onLoaded", Security.decrypt(response));

                try {
                    JSONObject jsonObject = new JSONObject(Security.decrypt(response));
                    // Both branches show the server's "msg", so the user sees the server text
                    // whatever the status; a missing "msg" makes getString throw JSONException,
                    // which lands in the catch.
                    if (jsonObject.optString("status").equals("1")) {
                        Constant.showToast(getActivity(), jsonObject.getString("msg")).show();
                    } else {
                        Constant.showToast(getActivity(), jsonObject.getString("msg")).show();
                    }
                } catch (JSONException e1) {
                    // A malformed response only prints the stack trace and hides the dialog; the
                    // user gets no message.
                    e1.printStackTrace();
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                }

            }

            @Override
            public void onFailed(String response) {

                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }

            }

        }, Constants.id_add_coin, Security.encrypt(data), storeUserData.getString("token"), true);


    }

    /**
     * Always uses the rewarded-video unit id from resources, unlike the interstitial, and each
     * call issues a new request.
     */
    private void loadRewardedVideoAd() {
        mAd.loadAd(getResources().getString(R.string.full_screen_rewardVideo_ad),
                new AdRequest.Builder().build());
    }

    /**
     * Opens ImpressionActivity with request code 1. With i = 3, taskName = task3 and a stored date
     * of abc, it passes task3abc as the impression key (the same key onClick checks), 3abc as the
     * click key and task3 as the plain name. The extra keys are used exactly as spelled.
     */
    public void callTaskActivity(String i, String taskName) {
        startActivityForResult(new Intent(getActivity(), ImpressionActivity.class)
                .putExtra("tast_impression", taskName + storeUserData.getString("date"))
                .putExtra("task_clicked", i + storeUserData.getString("date"))
                .putExtra("task_name", taskName), 1);
    }
    /**
     * Fetches the current date value with an empty payload, an empty token and a final flag of
     * false, and stores the response under "date". Every task key in onClick and callTaskActivity
     * changes with that value.
     */
    public void callDateApi() {
        if (dialog != null && !dialog.isShowing()) {
            dialog.setCancelable(true);
            dialog.show();
        }
        new AddShow().CallFinalApi(getActivity(), new ErrorListner() {
            @Override
            public void onLoaded(String response) {

                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                Log.e("dateApi",response);
                // Stored as received; unlike callAddCoinApi, the response is not passed through
                // Security.decrypt.
                storeUserData.setString("date",response);

            }

            @Override
            public void onFailed(String response) {

                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }

            }

        }, Constants.id_date, "", "", false);

    }

    /**
     * Only forwards to the superclass; task completion is read from SecurePreferences on the next
     * click, not from this result.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
