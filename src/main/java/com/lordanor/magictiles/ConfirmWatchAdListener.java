/*
 * Handles the positive button of the watch-ad dialog: for any button index it shows a rewarded ad,
 * and StartGameAfterAdDialog then launches the stored game intent.
 */
package com.lordanor.magictiles;

import android.content.DialogInterface;
import android.content.Intent;

class ConfirmWatchAdListener implements DialogInterface.OnClickListener{
    final MusicAdapter adapter;
    final Intent intent;
    ConfirmWatchAdListener(MusicAdapter adapter,Intent intent){
        this.adapter = adapter;
        this.intent = intent;
    }
    
    public void onClick(final DialogInterface dialog, final int which){
        adapter.setupViews.startup.activity.showRewardedAd(new StartGameAfterAdDialog(this));
    }
        
}
