// Stand-in for Google Mobile Ads, an ad service not rebuilt here (see README).
package com.google.android.gms.ads;

public class AdSize {
    /** The standard banner. */
    public static final AdSize j = new AdSize();
}
