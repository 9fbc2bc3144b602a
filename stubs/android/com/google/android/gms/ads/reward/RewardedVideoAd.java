// Stand-in for AdMob's RewardedVideoAd (ad service): see MobileAds for the ad behind it.
package com.google.android.gms.ads.reward;

import com.google.android.gms.ads.AdRequest;

public interface RewardedVideoAd {

    /**
     * Reports onRewardedVideoAdLoaded, or onRewardedVideoAdFailedToLoad(0) without an ad-unit id,
     * on the main thread to the listener set by then. A call while a load is pending does nothing.
     */
    void loadAd(String adUnitId, AdRequest request);

    void setRewardedVideoAdListener(RewardedVideoAdListener listener);

    /** Shows the loaded ad in AdActivity and uses it up; without one it does nothing. */
    void show();
}
