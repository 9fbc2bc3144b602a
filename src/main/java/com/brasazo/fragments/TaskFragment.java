/*
 * Shows an earn-coins task screen: on creation it asks the server for the date, loads a banner ad,
 * routes the bonus, task and link rows to one click handler, and loads a notification list. Clicks
 * lead to interstitial or rewarded video ads, external links, a spin screen or an impression
 * activity. Ad-close callbacks and some link clicks then post an encrypted coin-award request
 * through AddShow. A single progress dialog field is shared by all requests and ads: each shows it
 * only if it is not already showing and dismisses it on response, so overlapping calls reuse one
 * dialog. The date returned by the server keys the per-day watch-video and spin counters in
 * SecurePreferences, and until it arrives those counters stay at their default of zero.
 */
package com.brasazo.fragments;

import add.Native.com.admodule.AddShow;
import add.Native.com.admodule.Constants;
import add.Native.com.admodule.ErrorListner;
import add.Native.com.admodule.Security;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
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
import com.brasazo.adapter.NotificationAdapter;
import com.brasazo.adapter.TaskAdapter;
import com.brasazo.databinding.FragmentTaskBinding;
import com.brasazo.helper.SecurePreferences;
import com.brasazo.helper.StoreUserData;
import com.brasazo.pojos.NotificationPojo;
import com.brasazo.pojos.TaskItem;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fragment acting as its own click listener for every row registered in initViews, so onClick
 * dispatches purely by view id.
 */
public class TaskFragment extends Fragment implements View.OnClickListener {

    FragmentTaskBinding taskBinding;
    TaskAdapter taskAdapter;

    NotificationAdapter notificationAdapter;
    Dialog dialog;
    StoreUserData storeUserData;
    /**
     * Per-day counters read in callDateApi under keys built from the server date; watchvideo_count
     * also gates the watch-video row and grows by one after each successful watch-video award.
     */
    int spin_count, watchvideo_count;
    /**
     * Rewarded video instance obtained from MobileAds; watchVideo attaches a fresh listener each
     * time it runs, replacing the previous one.
     */
    public RewardedVideoAd mAd;
    ArrayList<NotificationPojo> notificationArrylist;
    private boolean isVideoRequested;
    private String TAG_AdMOb = "REWARD_VIDEO";
    ArrayList<TaskItem> taskArrayList;
    /**
     * Interstitial shared by dailyCheckIn and showFullScreenAd; each sets its own AdListener, so
     * whichever of them ran last decides what closing the ad does.
     */
    InterstitialAd interstitialAd;
    /**
     * Plain-text payload of the daily check-in request, kept in a field and encrypted only when
     * passed to CallFinalApi.
     */
    String stringBuilder;


    public TaskFragment() {
        // Required empty public constructor
    }


    /**
     * Both parameters are ignored; the result is the same as calling the empty constructor.
     */
    public static TaskFragment newInstance(String param1, String param2) {
        TaskFragment fragment = new TaskFragment();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        taskBinding = DataBindingUtil.inflate(inflater,R.layout.fragment_task, container, false);
        // initViews reads every row from the binding, so it must run after the inflate above and
        // before the root is returned.
        initViews();
        return taskBinding.getRoot();
    }

    //initilization
    private void initViews() {

        //initialization section
        dialog = Constant.getProgress(getActivity());
        storeUserData = new StoreUserData(getActivity());
        taskArrayList = new ArrayList<>();
        mAd = MobileAds.getRewardedVideoAdInstance(getActivity());
        interstitialAd = new InterstitialAd(getActivity());
        // The interstitial unit id comes from the stored "adId" value when one is saved, otherwise
        // from the app's string resource; it has to be set here before any loadAd call in
        // dailyCheckIn or showFullScreenAd.
        if (storeUserData.getString("adId").isEmpty()){
            interstitialAd.setAdUnitId(getResources().getString(R.string.full_screen_ad));
        }else {
            interstitialAd.setAdUnitId(storeUserData.getString("adId"));
        }
        // Started before the notification request; both use the shared dialog, the isShowing check
        // stops the second from showing it again, and whichever response arrives first dismisses
        // it.
        callDateApi();//get date

        AdRequest adRequest = new AdRequest.Builder().build();
        taskBinding.adView1.loadAd(adRequest);

        //click Listeners
        taskBinding.linSubscrible.setOnClickListener(this);
        taskBinding.linRateus.setOnClickListener(this);
        taskBinding.linWatchVideo.setOnClickListener(this);
        taskBinding.linDailyCheckIn.setOnClickListener(this);
        taskBinding.linTask1.setOnClickListener(this);
        taskBinding.linTask2.setOnClickListener(this);
        taskBinding.linTask3.setOnClickListener(this);
        taskBinding.linTask4.setOnClickListener(this);
        taskBinding.linTask5.setOnClickListener(this);
        taskBinding.linTask6.setOnClickListener(this);
        taskBinding.linTask7.setOnClickListener(this);
        taskBinding.linTask8.setOnClickListener(this);
        taskBinding.linView1.setOnClickListener(this);
        taskBinding.linView2.setOnClickListener(this);
        taskBinding.linView3.setOnClickListener(this);
        taskBinding.linView4.setOnClickListener(this);
        taskBinding.linView5.setOnClickListener(this);
        taskBinding.linView6.setOnClickListener(this);
        taskBinding.linView7.setOnClickListener(this);
        taskBinding.linView8.setOnClickListener(this);
        taskBinding.linView9.setOnClickListener(this);
        taskBinding.linView10.setOnClickListener(this);
        // The spin row is looked up by id from the root view rather than through a binding field;
        // it still reaches onClick's lin_spin case.
        taskBinding.getRoot().findViewById(R.id.lin_spin).setOnClickListener(this);


        // vertical LinearLayoutManager for the earn-more list
        taskBinding.recEarnMore.setLayoutManager(new LinearLayoutManager(getActivity()));


        storeUserData = new StoreUserData(getActivity());

        //notification list
        taskBinding.recNotification.setLayoutManager(new LinearLayoutManager(getActivity()));
        callNotificationApi();


    }

    //notification api
    private void callNotificationApi() {
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
        AddShow post = new AddShow();
        post.CallFinalApi(getActivity(), new ErrorListner() {
            @Override
            public void onLoaded(String data) {

                Log.e("NotificationApi", data);
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    // Only status "1" fills the list. This response is parsed as plain JSON,
                    // unlike the coin responses, which go through Security.decrypt first. Each
                    // entry's "text" and "created_date" become a NotificationPojo; optString
                    // yields a blank value for a missing key instead of throwing.
                    if (jsonObject.optString("status").equals("1")) {

                        JSONArray array = jsonObject.getJSONArray("data");
                        notificationArrylist = new ArrayList<>();
                        for (int count = 0; count < array.length(); count++) {


                            JSONObject root = array.getJSONObject(count);
                            NotificationPojo notificationPojo = new NotificationPojo();
                            notificationPojo.name = root.optString("text");
                            notificationPojo.date = root.optString("created_date");
                            notificationArrylist.add(notificationPojo);
                        }

                        // With an empty data array no adapter is attached, so the list keeps
                        // whatever it showed before, which is nothing on first load.
                        if (notificationArrylist.size() != 0) {
                            notificationAdapter = new NotificationAdapter(getActivity(), notificationArrylist);
                            taskBinding.recNotification.setAdapter(notificationAdapter);

                        }


                    }
                } catch (JSONException e) {
                    e.printStackTrace();

                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                }
            }

            @Override
            public void onFailed(String msg) {

                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }

            }
        }, Constants.id_get_notification, "", storeUserData.getString("token"), false);
    }

    //send Coin api
    public void callAddCoinApi() {

        // Skips the whole request when the fragment has no activity, since the interstitial close
        // callback that calls this may fire after the screen is gone.
        if (getActivity() != null) {


            if (dialog != null && !dialog.isShowing()) {
                dialog.show();
            }
            // Example: the payload is "title=Daily Check in Bonus::amount=0.5::hax=1" before
            // encryption; the typed overload sends amount 0.05 instead.
            stringBuilder = "title=Daily Check in Bonus" + "::" +
                    "amount=" + 0.5 + "::"
                    + "hax=" + 1;
            AddShow post = new AddShow();
            post.CallFinalApi(getActivity(), new ErrorListner() {
                @Override
                public void onLoaded(String data) {
                    try {
                        // The response is decrypted before parsing. Status "1" clears check_timer
                        // and saves the "subscribe" flag, the same flag onPause reads to decide
                        // whether to start ad_left_timer; any other status shows the server's msg
                        // in a dialog. The dialog is dismissed after the try block, so it closes
                        // even when JSON parsing throws.
                        JSONObject jsonObject = new JSONObject(Security.decrypt(data));
                        if (jsonObject.getString("status").equals("1")) {
                            check_timer = false;
                            SecurePreferences.savePreferences(getActivity(), "subscribe", true);
                            Constant.showToast(getActivity(), jsonObject.getString("msg")).show();
                        } else {
                            Constant.showMaterialdialog(getActivity(), "Failure", jsonObject.getString("msg")).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                }

                @Override
                public void onFailed(String msg) {

                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                }
            }, Constants.id_add_coin, Security.encrypt(stringBuilder), storeUserData.getString("token"), false);
        }
    }


    @Override
    public void onClick(View v) {
        // Task ids map to callTaskActivity with their number and name, view ids to InstallApp with
        // a fixed link; an id not listed here does nothing.
        switch (v.getId()) {


            case R.id.lin_dailyCheckIn:
                dailyCheckIn();

                break;

            case R.id.lin_rateus:
                // The store link is built from this app's package name. The award request below
                // runs only if startActivity returns normally; an ActivityNotFoundException skips
                // it and shows a toast instead.
                final Uri uri = Uri.parse("market://details?id=" + getActivity().getPackageName());
                final Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
                try {
                    startActivity(myAppLinkToMarket);
                    callAddCoinApi("Rate us Bonus");
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(getActivity(), " unable to find market app", Toast.LENGTH_LONG).show();
                }
                break;

            case R.id.lin_subscrible:

                // The channel page is opened and the award is requested right away; startActivity
                // returns immediately, so the award does not depend on anything done on that page.
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse("https://www.youtube.com/channel/EXAMPLE_CHANNEL_ID/featured?disable_polymera=1"));
                startActivity(i);
                callAddCoinApi("Subscribe Bonus");
                break;
            case R.id.lin_spin:
                openSpinFragment();
                break;
            case R.id.lin_watchVideo:
                // Blocks only when the count is above 30, so counts 0 through 30 still start a
                // video: with 30 awards recorded one more succeeds, the count becomes 31, and
                // later taps show the toast.
                if (watchvideo_count > 30) {
                    Toast.makeText(getActivity(), "Today Spin limit over", Toast.LENGTH_LONG).show();
                } else {
                    watchVideo();
                }
                break;
            case R.id.lin_task1:
                // The first argument prefixes the "task_clicked" extra, the second prefixes
                // "tast_impression" and is also sent as "task_name"; see callTaskActivity.
                callTaskActivity("1", "task1");
                break;
            case R.id.lin_task2:
                callTaskActivity("2", "task2");

                break;
            case R.id.lin_task3:
                callTaskActivity("3", "task3");
                break;
            case R.id.lin_task4:
                callTaskActivity("4", "task4");
                break;
            case R.id.lin_task5:
                callTaskActivity("5", "task5");
                break;
            case R.id.lin_task6:
                callTaskActivity("6", "task6");
                break;
            case R.id.lin_task7:
                callTaskActivity("7", "task7");
                break;
            case R.id.lin_task8:
                callTaskActivity("8", "task8");
                break;
            case R.id.lin_view1:
                InstallApp("http://www.injoy.fun/Invite/EXAMPLE_CODE");
                break;
            case R.id.lin_view2:
                InstallApp("http://ndog.co/e/EXAMPLE_CODE/?t=1520055548433");
                break;
            case R.id.lin_view3:
                InstallApp("http://i.kapow.games/EXAMPLE_CODE");
                break;
            case R.id.lin_view4:
                InstallApp("https://getdatagenie.com/i/?id=EXAMPLE_CODE");
                break;
            case R.id.lin_view5:
                InstallApp("http://example-code.earntalktime.com");
                break;
            case R.id.lin_view6:
                InstallApp("https://databuddy.co/i/?id=EXAMPLE_CODE");
                break;
            case R.id.lin_view7:
                InstallApp("http://the-pocket-money.com/pm/EXAMPLE_CODE");
                break;
            case R.id.lin_view8:
                InstallApp("http://share.tbal.io/v2/app?m=1&code=EXAMPLE_CODE");
                break;
            case R.id.lin_view9:
                InstallApp("http://invite.bulbsmash.com/i?id=EXAMPLE_CODE");
                break;
            case R.id.lin_view10:
                InstallApp("https://browser.mcent.com/r/EXAMPLE_CODE");
                break;
        }

    }

    /**
     * Adds SpinFragment into frame_container on top of this fragment instead of replacing it, and
     * records the transaction on the back stack, so Back removes the spin screen and returns here.
     */
    private void openSpinFragment() {
        FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
        ft.add(R.id.frame_container, new SpinFragment(), "SpinFragment");
        ft.addToBackStack(null);
        ft.commit();
    }

    /**
     * Opens the link with whatever app handles ACTION_VIEW for it; no award request is sent for
     * these rows.
     */
    private void InstallApp(String appUrl) {
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse(appUrl));
        startActivity(i);
    }

    //complete task 1
    private void dailyCheckIn() {

        if (dialog != null && !dialog.isShowing()) {
            // Cancelable so the user can back out of the dialog while the interstitial is loading.
            dialog.setCancelable(true);
            dialog.show();
        }
        AdRequest adRequest = new AdRequest.Builder().build();
        // Flow: onAdLoaded dismisses the dialog and shows the ad, onAdClosed requests the award,
        // and onAdFailedToLoad only shows a toast, so no award is requested unless the ad was
        // shown and closed.
        interstitialAd.loadAd(adRequest);
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                super.onAdClosed();
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                // Uses the typed overload, so this path sends amount 0.05, not the 0.5 of the
                // no-argument callAddCoinApi.
                callAddCoinApi("Daily Checkin Bonus");
            }

            @Override
            public void onAdFailedToLoad(int i) {
                super.onAdFailedToLoad(i);
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                Constant.showToast(getActivity(),"Failed To Load Ad").show();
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

    //comlete task 2
    private void watchVideo() {

        loadRewardedVideoAd();

        if (dialog != null && !dialog.isShowing()) {
            dialog.setCancelable(true);
            dialog.show();
        }

        // Once loaded, the video is shown at once. The award request is sent from
        // onRewardedVideoAdClosed, not from onRewarded, which only logs. A load failure dismisses
        // the dialog and shows a toast without any award.
        mAd.setRewardedVideoAdListener(new RewardedVideoAdListener() {
            @Override
            public void onRewardedVideoAdLoaded() {

                if (dialog != null && dialog.isShowing()){
                    dialog.dismiss();
                }
                mAd.show();
            }

            @Override
            public void onRewardedVideoAdOpened() {
                if (dialog != null && dialog.isShowing()){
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

                callAddCoinApi("Watch Video Bonus");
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
                if (dialog != null && dialog.isShowing()){
                    dialog.dismiss();
                }
                Toast.makeText(getActivity(), "Failed to load Video Ad", Toast.LENGTH_SHORT).show();

            }
        });

        loadRewardedVideoAd();
    }


    //call Add Coins Api
    public void callAddCoinApi(String type) {

        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }

        // Example: type "Rate us Bonus" gives "title=Rate us Bonus::amount=0.05::hax=1" before
        // encryption. Unlike the no-argument overload this does not check getActivity() first and
        // passes true as the last CallFinalApi argument; the type string also selects the success
        // side effects below.
        final String string = "title=" + type + "::" +
                "amount=" + 0.05 + "::"
                + "hax=" + 1;
        AddShow post = new AddShow();
        post.CallFinalApi(getActivity(), new ErrorListner() {
            @Override
            public void onLoaded(String data) {

                // Dismissed before decrypting, so the dialog closes even when parsing fails.
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }

                Log.e("onLoaded", Security.decrypt(data));
                try {
                    JSONObject jsonObject = new JSONObject(Security.decrypt(data));
                    // On status "1", "Watch Video Bonus" raises watchvideo_count and "Subscribe
                    // Bonus" saves the subscribe flag. The count is then saved for every type
                    // under "watchvideo_count" plus today's date; for other types that rewrites
                    // the unchanged value. Example: count 4 on date string D saves 5 under
                    // "watchvideo_countD". The server msg is shown as a toast in both branches.
                    if (jsonObject.optString("status").equals("1")) {
                        if (type.equals("Watch Video Bonus")) {
                            watchvideo_count = watchvideo_count + 1;
                        }
                        if (type.equals("Subscribe Bonus")) {
                            SecurePreferences.savePreferences(getActivity(), "subscribe", true);
                        }

                        SecurePreferences.savePreferences(getActivity(), "watchvideo_count" + Constant.today_date, watchvideo_count);
                        Constant.showToast(getActivity(), jsonObject.getString("msg")).show();
                    } else {
                        Constant.showToast(getActivity(), jsonObject.getString("msg")).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(String msg) {

                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        }, Constants.id_add_coin, Security.encrypt(string), storeUserData.getString("token"), true);
    }


    //Admob Video
    private void loadRewardedVideoAd() {
        // Uses the rewarded-video unit id from resources only; unlike the interstitial, there is
        // no stored override.
        mAd.loadAd(getResources().getString(R.string.full_screen_rewardVideo_ad),
                new AdRequest.Builder().build());
    }

    //Task implementation
    public void callTaskActivity(String i, String taskName) {
        // Both ids get the stored "date" value appended: task 3 on date string D sends
        // "task_clicked" = "3D" and "tast_impression" = "task3D", so the keys differ per day. The
        // request code is 1, but onActivityResult only forwards to super.
        startActivityForResult(new Intent(getActivity(), ImpressionActivity.class)
                .putExtra("tast_impression", taskName + storeUserData.getString("date"))
                .putExtra("task_clicked", i + storeUserData.getString("date")).putExtra("task_name",taskName), 1);
    }



    //Date api here from server
    public void callDateApi() {
        if (dialog != null && !dialog.isShowing()) {
            dialog.setCancelable(true);
            dialog.show();
        }

        AddShow post = new AddShow();
        post.CallFinalApi(getActivity(), new ErrorListner() {
            @Override
            public void onLoaded(String data) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                Log.e("dateApi", data);
                // The whole response body is taken as the date, with no JSON parsing. It goes into
                // the static Constant.today_date, which callAddCoinApi uses for its count key, and
                // into StoreUserData under "date", which callTaskActivity reads.
                Constant.today_date = data;
                storeUserData.setString("date", data);

                // The counters are loaded only here, from keys for the day the server reported; if
                // this request fails they keep their current values, zero for a new fragment.
                watchvideo_count = SecurePreferences.getIntegerPreference(getActivity(), "watchvideo_count" + Constant.today_date);
                spin_count = SecurePreferences.getIntegerPreference(getActivity(), "spin_count" + Constant.today_date);
            }

            @Override
            public void onFailed(String msg) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        }, Constants.id_date, "", "", false);
    }



    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


    }

    /**
     * Set to false by a successful daily check-in award in the no-argument callAddCoinApi and back
     * to true when ad_left_timer finishes.
     */
    boolean check_timer = true;


    //timer
    private CountDownTimer ad_left_timer = new CountDownTimer(30000, 1000) {

        @Override
        public void onTick(long millisUntilFinished) {

            Log.d("*****", (millisUntilFinished / 1000) + "");
        }

        @Override
        public void onFinish() {
            check_timer = true;

        }

    };

    @Override
    public void onPause() {
        super.onPause();
        Log.d("task", "onPause: ");
        // Only while the "subscribe" preference is false, the countdown is started one second
        // after pausing; onResume cancels a running countdown, so it finishes only if the fragment
        // stays paused for the whole 30 seconds.
        if (!SecurePreferences.getBooleanPreference(getActivity(), "subscribe")) {
            final Handler mHandler = new Handler();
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

    @Override
    public void onResume() {
        super.onResume();
        Log.d("task", "onResume: ");

        try {


            // Stops the countdown begun in onPause so check_timer is not set back to true while
            // this screen is in front.
            if (ad_left_timer != null)
                ad_left_timer.cancel();

        } catch (Exception e) {
            e.printStackTrace();

        }
    }


    /**
     * Same load-then-show flow as dailyCheckIn, but closing the ad requests the no-argument
     * callAddCoinApi with the 0.5 check-in payload, and onAdFailedToLoad only logs the error code.
     */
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
                callAddCoinApi();
                super.onAdClosed();
            }

            @Override
            public void onAdFailedToLoad(int i) {
                Log.e("InterestialAD", "onAdFailedToLoad()" + i);
                super.onAdFailedToLoad(i);
            }

            @Override
            public void onAdLeftApplication() {
                Log.e("InterestialAD", "onAdLeftApplication()");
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
    private void showInterstitial() {
        Log.e("InterestialAD", "showInterstitial()");
        // Shows the ad only when it reports loaded, dismissing the dialog first; otherwise nothing
        // happens and the dialog stays up.
        if (interstitialAd.isLoaded()) {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            interstitialAd.show();

        }
    }


}
