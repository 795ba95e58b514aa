// Stand-in for Google Mobile Ads, an ad service not rebuilt here: no network, an ad asked for is
// ready at once, and callbacks come on the main thread's next turn.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.reward.RewardedVideoAd;

public class MobileAds {
    /** The rewarded video ad. */
    public static RewardedVideoAd a(Context context) {
        return new RewardedVideoAd();
    }
}
