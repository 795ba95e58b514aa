// Stand-in for the StartApp SDK, an ad service not rebuilt here (see README).
package com.startapp.android.publish.adsCommon;

public class Ad {}
