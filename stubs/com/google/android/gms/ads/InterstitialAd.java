// Stand-in for Google Mobile Ads, an ad service not rebuilt here (see README).
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {
    private boolean loaded;
    private AdListener listener;

    public InterstitialAd(Context context) {}

    public void setAdUnitId(String adUnitId) {}

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        loaded = true;
    }

    /** Whether it is loaded. */
    public boolean a() {
        return loaded;
    }

    /** Whether it is loading: never, as it loads at once. */
    public boolean b() {
        return false;
    }

    /** Shows it; the user closes it at once. */
    public void c() {
        loaded = false;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.a();
        });
    }
}
