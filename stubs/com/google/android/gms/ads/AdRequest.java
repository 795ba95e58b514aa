// Stand-in for Google Mobile Ads, an ad service not rebuilt here: no network, an ad asked for is
// ready at once, and callbacks come on the main thread's next turn.
package com.google.android.gms.ads;

public class AdRequest {
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
