// Stand-in for the StartApp SDK, an ad service not rebuilt here: no network, an ad asked for is
// ready at once, and callbacks come on the main thread's next turn.
package com.startapp.android.publish.adsCommon.adListeners;

import com.startapp.android.publish.adsCommon.Ad;

public interface AdDisplayListener {
    void adHidden(Ad ad);

    void adDisplayed(Ad ad);

    void adClicked(Ad ad);

    void adNotDisplayed(Ad ad);
}
