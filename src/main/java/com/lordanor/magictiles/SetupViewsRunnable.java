/*
 * Second startup step, run after StartApp is initialized: it inflates the main layout, wires up
 * the song list and the banner, then loads full-screen ads.
 */
package com.lordanor.magictiles;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.LinearLayoutManager;

import com.google.android.gms.ads.AdSize;
import com.lilnasx.nax.lordanor.music.R;
import com.lordanor.magictiles.support.WrapperAdapter;

class SetupViewsRunnable extends BaseAdActivity.AdLoader{
    final Startup startup;
    SetupViewsRunnable(Startup startup){
        // The qualified super call binds this AdLoader to the activity, so super.run loads ads for
        // it.
        startup.activity.super();
        this.startup = startup;
    }
    
    @Override
    public void run(){
        // Must come first; every later line reads views from this binding.
        startup.activity.binding = 
            DataBindingUtil.setContentView(startup.activity, R.layout.activity_main);
        
        startup.activity.logoImage = startup.activity.binding.image;
        startup.activity.startSpinAnimation();
        startup.activity.musicAdapter = new MusicAdapter(this, R.layout.holder_item, startup.activity.loadMusic());
        // Registered so that MusicAdapter.onItemClick receives taps on the play view.
        startup.activity.musicAdapter.addClickId(R.id.play);
        startup.activity.wrapperAdapter = new WrapperAdapter();
        startup.activity.wrapperAdapter.addAdapter(startup.activity.musicAdapter);
        startup.activity.binding.list.setLayoutManager(new LinearLayoutManager(startup.activity));
        startup.activity.binding.list.setHasFixedSize(true);
        startup.activity.binding.list.setAdapter(startup.activity.wrapperAdapter);
        startup.activity.binding.list.addOnScrollListener(new ScrollAlphaListener(this, startup.activity.binding.header, false));
        startup.activity.bannerAd = startup.activity.loadBanner(AdSize.BANNER, startup.activity.binding.adContainer);
        // Runs last, once the views and banner are in place, to request interstitial, StartApp and
        // rewarded ads.
        super.run();
    }
}
