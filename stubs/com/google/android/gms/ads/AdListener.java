// Stand-in for Google Mobile Ads, an ad service not rebuilt here: no network, an ad asked for is
// ready at once, and callbacks come on the main thread's next turn.
package com.google.android.gms.ads;

public abstract class AdListener {
    /** The ad was closed. */
    public void a() {}

    /** The ad loaded. */
    public void d() {}

    public void onAdFailedToLoad(int errorCode) {}
}
