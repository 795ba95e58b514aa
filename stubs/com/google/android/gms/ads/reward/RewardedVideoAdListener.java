// Stand-in for Google Mobile Ads, an ad service not rebuilt here (see README).
package com.google.android.gms.ads.reward;

public interface RewardedVideoAdListener {
    void K();

    void P();

    void L();

    void onRewardedVideoAdFailedToLoad(int errorCode);

    void e0();

    /** The ad was closed. */
    void O();

    void onRewarded(RewardItem reward);

    void Q();
}
