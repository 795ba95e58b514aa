// Stand-in for Google Mobile Ads, an ad service not rebuilt here (see README).
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClosed() {}

    public void onAdLoaded() {}

    public void onAdFailedToLoad(int errorCode) {}
}
