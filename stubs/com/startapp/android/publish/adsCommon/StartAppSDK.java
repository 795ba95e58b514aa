// Stand-in for the StartApp SDK, an ad service not rebuilt here (see README).
// It keeps what it was last told, where tests can read it.
package com.startapp.android.publish.adsCommon;

import android.content.Context;

public class StartAppSDK {
    public static Context context;
    public static boolean consent;

    public static void init(Context context, String appId, boolean returnAds) {
        StartAppSDK.context = context;
    }

    public static void setUserConsent(Context context, String consentType, long timestamp, boolean consent) {
        StartAppSDK.consent = consent;
    }
}
