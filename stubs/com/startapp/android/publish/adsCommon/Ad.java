// Stand-in for the StartApp SDK, an ad service not rebuilt here: no network, an ad asked for is
// ready at once, and callbacks come on the main thread's next turn.
package com.startapp.android.publish.adsCommon;

public class Ad {}
