/*
 * Runs after the first row's interstitial: it launches the prepared game intent, then requests
 * fresh ads through AdLoader.run.
 */
package com.lordanor.magictiles;

import android.content.Intent;

class StartGameAfterAd extends BaseAdActivity.AdLoader{
    final MusicAdapter adapter;
    final Intent intent;
    StartGameAfterAd(MusicAdapter adapter, Intent intent){
        adapter.setupViews.startup.activity.super();
        this.adapter = adapter;
        this.intent = intent;
    }
    
    @Override
    public void run(){
        adapter.setupViews.startup.activity.startActivity(intent);
        super.run();
    }

}
