// Stand-in for Google Mobile Ads, an ad service not rebuilt here (see README).
package com.google.android.gms.ads;

public abstract class AdListener {
    /** The ad was closed. */
    public void a() {}

    /** The ad loaded. */
    public void d() {}

    public void onAdFailedToLoad(int errorCode) {}
}
