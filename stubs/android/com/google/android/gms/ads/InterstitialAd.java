// Stand-in for AdMob's InterstitialAd (ad service): loads when an ad-unit id is set and shows AdActivity.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class InterstitialAd {

    private final Context mContext;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private String mAdUnitId;
    private AdListener mAdListener;
    private boolean mLoading;
    private boolean mLoaded;

    public InterstitialAd(Context context) {
        mContext = context;
    }

    public void setAdUnitId(String adUnitId) {
        mAdUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        mAdListener = adListener;
    }

    public boolean isLoaded() {
        return mLoaded;
    }

    /**
     * Reports onAdLoaded, or onAdFailedToLoad(0) when no ad-unit id is set, on the main thread to
     * the listener set by then. A call while a load is pending does nothing.
     */
    public void loadAd(AdRequest request) {
        if (mLoading) {
            return;
        }
        mLoading = true;
        mHandler.post(() -> {
            mLoading = false;
            mLoaded = mAdUnitId != null && !mAdUnitId.isEmpty();
            if (mLoaded) {
                listener().onAdLoaded();
            } else {
                listener().onAdFailedToLoad(0);
            }
        });
    }

    /** Shows the loaded ad in AdActivity and uses it up; without one it does nothing. */
    public void show() {
        if (!mLoaded) {
            return;
        }
        mLoaded = false;
        AdActivity.show(mContext, new AdActivity.Ad() {
            @Override
            public String adUnitId() {
                return mAdUnitId;
            }

            @Override
            public void opened() {
                listener().onAdOpened();
                listener().onAdImpression();
            }

            @Override
            public void clicked() {
                listener().onAdClicked();
                listener().onAdLeftApplication();
            }

            @Override
            public void closed() {
                listener().onAdClosed();
            }
        });
    }

    private AdListener listener() {
        return mAdListener != null ? mAdListener : new AdListener() {
        };
    }
}
