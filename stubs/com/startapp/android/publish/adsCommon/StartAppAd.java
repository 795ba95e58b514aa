// Stand-in for the StartApp SDK, an ad service not rebuilt here (see README).
package com.startapp.android.publish.adsCommon;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.startapp.android.publish.adsCommon.adListeners.AdDisplayListener;

public class StartAppAd extends Ad {
    private boolean ready;

    public StartAppAd(Context context) {}

    public boolean isReady() {
        return ready;
    }

    public void loadAd() {
        ready = true;
    }

    /** Shows it; the user closes it at once. */
    public void showAd(AdDisplayListener listener) {
        ready = false;
        new Handler(Looper.getMainLooper()).post(() -> listener.adHidden(this));
    }
}
