/*
 * Fetches the user's notifications and shows them in a vertical list, with a banner ad and a back
 * button. initView wires the views, creates the progress dialog and starts the request.
 * callNotificationApi sends the request through AddShow with the stored token, and its listener
 * parses the JSON reply into NotificationPojo items for NotificationAdapter. The progress dialog
 * is shown before the call and dismissed in onLoaded and in onFailed.
 */
package com.brasazo.fragments;

import add.Native.com.admodule.AddShow;
import add.Native.com.admodule.Constants;
import add.Native.com.admodule.ErrorListner;
import add.Native.com.admodule.Security;

import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdRequest;
import com.brasazo.ConstantUtils.Constant;
import com.brasazo.R;
import com.brasazo.adapter.NotificationAdapter;
import com.brasazo.databinding.FragmentNotificationBinding;
import com.brasazo.helper.StoreUserData;
import com.brasazo.pojos.NotificationPojo;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NotificationFragment extends Fragment implements View.OnClickListener {

    FragmentNotificationBinding binding;
    StoreUserData storeUserData;
    /**
     * Progress dialog shared by the request and both callbacks; every use checks it for null
     * first.
     */
    Dialog dialog;

    /**
     * Rebuilt on each reply with status 1, so a repeated call replaces the list rather than
     * appending to it.
     */
    ArrayList<NotificationPojo> notificationArrylist;
    NotificationAdapter notificationAdapter;

    public NotificationFragment()
    {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_notification, container, false);
        // Creates storeUserData before the request, which reads the token from it.
        initView();

        return binding.getRoot();
    }

    private void initView()
    {
        storeUserData = new StoreUserData(getActivity());
        binding.imgBackNotification.setOnClickListener(this);
        binding.recNotification.setLayoutManager(new LinearLayoutManager(getActivity()));


        dialog = Constant.getProgress(getActivity());

        // Runs on every view creation, e.g. when the fragment returns from the back stack, so the
        // list is fetched again.
        callNotificationApi();

        AdRequest adRequest = new AdRequest.Builder().build();
        binding.adView1.loadAd(adRequest);
    }
    private void callNotificationApi()
    {
        // Shows the dialog only if it is not already visible, so it is not shown twice.
        if ((dialog!=null)&&!dialog.isShowing())
        {
            dialog.show();
        }

        // The arguments after the listener are the notification request id, an empty payload, the
        // stored token and a false flag.
        new AddShow().CallFinalApi(getActivity(), new ErrorListner() {
            @Override
            public void onLoaded(String response) {

                Log.e("NotificationApi",response);
                // Dismissed before parsing, so the dialog closes even when the reply is not valid
                // JSON.
                if ((dialog!=null)&&dialog.isShowing())
                {
                    dialog.dismiss();
                }

                try
                {
                    JSONObject jsonObject = new JSONObject(response);

                    // optString returns an empty string when status is absent, so a missing status
                    // behaves like any value other than 1, and nothing is shown.
                    if (jsonObject.optString("status").equals("1"))
                    {
                        // getJSONArray throws if data is missing or is not an array, and that
                        // lands in the catch below.
                        JSONArray dataArray = jsonObject.getJSONArray("data");

                        notificationArrylist = new ArrayList<>();

                        for (int i=0;i<dataArray.length();i++)
                        {
                            JSONObject jsonObject1 = dataArray.getJSONObject(i);

                            NotificationPojo notificationPojo = new NotificationPojo();

                            // The text field fills the pojo's name; missing fields become empty
                            // strings.
                            notificationPojo.name = jsonObject1.optString("text");
                            notificationPojo.date = jsonObject1.optString("created_date");

                            notificationArrylist.add(notificationPojo);

                        }

                        // An empty list leaves any adapter set by an earlier reply in place.
                        if (notificationArrylist.size()!=0)
                        {
                            notificationAdapter = new NotificationAdapter(getActivity(),notificationArrylist);
                            binding.recNotification.setAdapter(notificationAdapter);
                        }
                    }

                }
                catch (JSONException e)
                {
                    e.printStackTrace();
                    // The dialog was already dismissed at the top of onLoaded, so the isShowing
                    // check makes this a no-op there.
                    if ((dialog!=null)&&dialog.isShowing())
                    {
                        dialog.dismiss();
                    }
                }

            }

            @Override
            public void onFailed(String response) {
                // The failure text is passed through Security.decrypt before it is logged.
                Log.e("Notification", "onFailed() => "+ Security.decrypt(response));

                if ((dialog!=null)&&dialog.isShowing())
                {
                    dialog.dismiss();
                }
            }
        }, Constants.id_get_notification,"",storeUserData.getString("token"),false);
    }
    @Override
    public void onClick(View view) {
        switch (view.getId())
        {
            case R.id.img_backNotification:
                // Back pops the hosting activity's fragment back stack.
                getActivity().getSupportFragmentManager().popBackStack();
                break;
        }
    }


}
