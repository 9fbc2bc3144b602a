/*
 * Builds a per-user link to the app's store listing with the user's id as referrer, shows the link
 * and the referral code, and lets the user share the link or copy the code. onCreateView must run
 * first, because it creates storeUserData and longurl, which onClick reads. It also saves the link
 * under SHARE_LINK in StoreUserData. The inner URLShort task posts a long link to a URL shortening
 * service on a background thread, and on success overwrites SHARE_LINK with the returned short
 * link.
 */
package com.brasazo.fragments;

import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdRequest;
import com.brasazo.ConstantUtils.Constant;
import com.brasazo.R;
import com.brasazo.databinding.FragmentInviteBinding;
import com.brasazo.helper.StoreUserData;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;

public class InviteFragment extends Fragment implements View.OnClickListener {
    FragmentInviteBinding binding;

    /**
     * Full store link with the referrer parameter, set in onCreateView and handed to the share
     * intent in onClick.
     */
    String longurl;
    /**
     * String-keyed preference helper holding user_id and SHARE_LINK, also recreated in initViews.
     */
    StoreUserData storeUserData;

    public InviteFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_invite, container, false);
        storeUserData = new StoreUserData(getActivity());
        // Both views go to onClick, which tells them apart by comparing references.
        binding.buttonInviteFriends.setOnClickListener(this);
        binding.imageViewInviteCopy.setOnClickListener(this);

        // appendQueryParameter encodes the id, so an id with spaces or '&' stays one parameter.
        // For example, package com.brasazo and id 42 give ...details?id=com.brasazo&referrer=42.
        longurl = Uri.parse("https://play.google.com/store/apps/details?id="+getActivity().getPackageName())
                .buildUpon()
                .appendQueryParameter("referrer",storeUserData.getString("user_id"))
                .build().toString();

        // Stored under SHARE_LINK, the same key URLShort overwrites with a short link when that
        // task succeeds.
        storeUserData.setString("SHARE_LINK",longurl);

        binding.textViewInviteReferral.setText(longurl);

        // Runs after the listeners are set and binds the raw user_id as the referral code the
        // layout displays.
        initViews();

        AdRequest adRequest = new AdRequest.Builder().build();
        binding.adView1.loadAd(adRequest);

        return binding.getRoot();

    }
    private void initViews()
    {
        // Replaces the instance made in onCreateView with a new helper over the same activity.
        storeUserData = new StoreUserData(getActivity());

        binding.setReferralCode(storeUserData.getString("user_id"));

    }
    @Override
    public void onClick(View view) {
        if (view==binding.buttonInviteFriends)
        {
            // Shares the full referrer link, not the bare code.
            Constant.shareIntent(getActivity(),longurl,getActivity().getPackageName());
        }

        else if (view==binding.imageViewInviteCopy)
        {
            // Copies only the user_id, the same value shown as the referral code, not the link.
            Constant.setClipboard(getActivity(),storeUserData.getString("user_id"));
        }
    }


    // Shortens the given URL and stores the result as the share link
    public class URLShort extends AsyncTask<String,Void,Void>
    {
        @Override
        protected Void doInBackground(String... strings) {

            String longurl = "{\"longUrl\": \""+strings[0]+"\"}";

            OkHttpClient client = new OkHttpClient();

            MediaType mediaType = MediaType.parse("application/json");
            RequestBody body = RequestBody.create(mediaType, longurl);

            Request request = new Request.Builder()
                    .url("https://www.googleapis.com/urlshortener/v1/url?key=YOUR_API_KEY")
                    .post(body)
                    .addHeader("content-type", "application/json")
                    .addHeader("cache-control", "no-cache")
                    .addHeader("postman-token", "YOUR_POSTMAN_TOKEN")
                    .build();

            // The outer catch takes network failures, and the inner one takes a missing body, bad
            // JSON or no id field. Both only log, so SHARE_LINK keeps its earlier value.
            try {
                Response response = client.newCall(request).execute();

                try {
                    String data  = response.body().string();

                    JSONObject json = new JSONObject(data);
                    // The short link is read from the id field of the reply, and getString throws
                    // if that field is absent.
                    String shorturl = json.getString("id");

                    if (shorturl==null)
                    {
                        new URLShort().execute();
                    }
                    else {
                        // Writes through the enclosing fragment's storeUserData, which
                        // onCreateView must already have set.
                        storeUserData.setString("SHARE_LINK",shorturl);
                    }
                }
                catch (Exception ex)
                {
                    ex.printStackTrace();
                }

            } catch (IOException e) {
                e.printStackTrace();
            }

            // The task returns nothing; its result reaches other code only through StoreUserData.
            return null;
        }
    }




}
