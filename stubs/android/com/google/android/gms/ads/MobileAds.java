// Stand-in for AdMob's MobileAds (ad service): hands out rewarded video ads shown in AdActivity.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

public final class MobileAds {

    private MobileAds() {
    }

    public static RewardedVideoAd getRewardedVideoAdInstance(Context context) {
        // Each call gives a fresh ad with its own listener and load state, while the library hands
        // back one shared instance.
        return new RewardedVideo(context);
    }

    private static final class RewardedVideo implements RewardedVideoAd {

        private final Context mContext;
        private final Handler mHandler = new Handler(Looper.getMainLooper());
        private RewardedVideoAdListener mListener;
        private String mAdUnitId;
        private boolean mLoading;
        private boolean mLoaded;

        RewardedVideo(Context context) {
            mContext = context;
        }

        @Override
        public void setRewardedVideoAdListener(RewardedVideoAdListener listener) {
            mListener = listener;
        }

        @Override
        public void loadAd(String adUnitId, AdRequest request) {
            if (mLoading) {
                return;
            }
            mLoading = true;
            mHandler.post(() -> {
                mLoading = false;
                mAdUnitId = adUnitId;
                // Any non-empty id loads at once with nothing fetched; only a null or empty id
                // fails.
                mLoaded = adUnitId != null && !adUnitId.isEmpty();
                if (mListener == null) {
                    return;
                }
                if (mLoaded) {
                    mListener.onRewardedVideoAdLoaded();
                } else {
                    mListener.onRewardedVideoAdFailedToLoad(0);
                }
            });
        }

        @Override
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
                    if (mListener != null) {
                        mListener.onRewardedVideoAdOpened();
                        mListener.onRewardedVideoStarted();
                    }
                }

                @Override
                public void clicked() {
                    if (mListener != null) {
                        mListener.onRewardedVideoAdLeftApplication();
                    }
                }

                @Override
                public void closed() {
                    if (mListener != null) {
                        // The reward is always one "Reward", granted on close even if the ad was
                        // shut at once, unlike the library, which rewards only a fully watched
                        // video with the amount set for the ad unit.
                        mListener.onRewarded(new Reward("Reward", 1));
                        mListener.onRewardedVideoAdClosed();
                    }
                }
            });
        }
    }

    private static final class Reward implements RewardItem {

        private final String mType;
        private final int mAmount;

        Reward(String type, int amount) {
            mType = type;
            mAmount = amount;
        }

        @Override
        public String getType() {
            return mType;
        }

        @Override
        public int getAmount() {
            return mAmount;
        }
    }
}
