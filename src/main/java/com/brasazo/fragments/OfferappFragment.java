/*
 * Shows a banner ad and a set of rows that each open one fixed external link through an
 * ACTION_VIEW intent. Each row gets its own anonymous listener in initView. The fragment's own
 * onClick pops the back stack when given the back-notification view id.
 */
package com.brasazo.fragments;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdRequest;
import com.brasazo.R;
import com.brasazo.databinding.FragmentOfferappBinding;

public class OfferappFragment extends Fragment implements View.OnClickListener {
    FragmentOfferappBinding binding;
    public OfferappFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_offerapp, container, false);
        // Must follow inflation, because initView reaches every row through binding.
        initView();
        return binding.getRoot();
    }

    private void initView() {
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        // Loaded with a default request as soon as the view is built.
        binding.adView1.loadAd(adRequest);
        // linView1 is given a listener here and again further down; a view keeps a single click
        // listener, so the later one is what runs.
        binding.linView1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                InstallApp("http://ndog.co/e/mj4f9h/?t=1520055548433");
            }
        });
        binding.linView10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                InstallApp("https://play.google.com/store/apps/details?id=com.nebula.mamu");

            }
        });
        binding.linView5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                InstallApp("https://play.google.com/store/apps/details?id=com.iminer.earn.cash");

            }
        });
        binding.linView4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                InstallApp("https://getdatagenie.com/i/?id=490193");

            }
        });
        binding.linView1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                InstallApp("http://www.injoy.fun/Invite/2d5U4e5N");

            }
        });
        binding.linView3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                InstallApp("http://i.kapow.games/QQT3QmDf");

            }
        });
        binding.linView8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                InstallApp("https://play.google.com/store/apps/details?id=com.balancehero.truebalance");

            }
        });
        binding.linView2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                InstallApp("https://play.google.com/store/apps/details?id=com.newsdog");

            }
        });
    }
    /**
     * Sends the URL as an ACTION_VIEW intent for the system to resolve; startActivity throws
     * ActivityNotFoundException if nothing can handle it.
     */
    private void InstallApp(String appUrl) {

        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse(appUrl));
        startActivity(i);

    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_backNotification:
                // Returns to the previous back-stack entry; popBackStack is asynchronous, so the
                // pop happens after this call returns.
                getActivity().getSupportFragmentManager().popBackStack();
                break;
        }
    }
}
