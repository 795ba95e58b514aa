// Stand-in for Google Mobile Ads, an ad service not rebuilt here (see README).
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.reward.RewardedVideoAd;

public class MobileAds {
    /** The rewarded video ad. */
    public static RewardedVideoAd a(Context context) {
        return new RewardedVideoAd();
    }
}
