/*
 * Shows full-screen ads and a banner for its subclasses. Callers pass an AdLoader holding the step
 * to take after an ad: showInterstitialAd and showRewardedAd try an AdMob ad first, then a ready
 * StartApp ad, and otherwise run that step at once. AdLoader.run ends in loadAds, which creates
 * the StartApp and interstitial objects on first use and requests fresh ads, so a subclass run
 * that calls super.run refills ads for the next show. The ad objects live in fields shared by
 * these methods, and rewardedAd is assigned only in loadAds.
 */
package com.lordanor.magictiles;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.lilnasx.nax.lordanor.music.R;
import com.startapp.android.publish.adsCommon.Ad;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;
import com.startapp.android.publish.adsCommon.adListeners.AdDisplayListener;

public abstract class BaseAdActivity extends AppCompatActivity {
    protected AdView bannerAd;
    private StartAppAd startAppAd;
    private InterstitialAd interstitialAd;
    private RewardedVideoAd rewardedAd;
    
    /**
     * Inner, not static, so each instance is tied to an activity; subclasses in other files create
     * it with a qualified call such as activity.super(), and run loads ads for that activity.
     */
    public class AdLoader implements Runnable {
        @Override 
        public void run(){
            loadAds();
        }
    }

    private void loadAds(){
        if(isFinishing())return;
        if(startAppAd==null)
            startAppAd = new StartAppAd(BaseAdActivity.this);
        // Skips the request when a StartApp ad is already loaded, so repeated calls do not replace
        // a ready ad.
        if(!startAppAd.isReady())
            startAppAd.loadAd();
        if(interstitialAd==null){
            // Created once per activity and reused afterwards; the unit id comes from the
            // admobinter string resource.
            interstitialAd=new InterstitialAd(this);
            interstitialAd.setAdUnitId(getString(R.string.admobinter));
        }
        // Requests a new interstitial only when it is neither loading nor loaded.
        if(!interstitialAd.isLoading()&&!interstitialAd.isLoaded()){
            interstitialAd.loadAd(new AdRequest.Builder().build());
            Log.e("ADS",getClass().getSimpleName() + " admob loading");
        }
        // Taken again on each call; then a rewarded ad is requested for the reward_video unit.
        rewardedAd=MobileAds.getRewardedVideoAdInstance(this); 
        loadRewardedAd();
    }

    /**
     * Runs next after the ad is dismissed, or right away when neither network has an ad ready, so
     * callers put their follow-up action only in next.
     */
    public void showInterstitialAd(AdLoader next){ 
        if(interstitialAd!=null&&interstitialAd.isLoaded()){
            // A new listener is set on every show, replacing the one from an earlier call, so only
            // the latest next runs on close.
            interstitialAd.setAdListener(new AdListener(){
                    @Override
                    public void onAdClosed(){
                        Log.e("ADS",BaseAdActivity.this.getClass().getSimpleName() + " admob closed");
                        next.run();
                    }
                });
            interstitialAd.show();
        }else if(startAppAd!=null&&startAppAd.isReady()){
            // Both hidden and not-displayed continue, so a StartApp ad that fails to appear still
            // leads to next.
            startAppAd.showAd(new AdDisplayListener(){
                    @Override
                    public void adHidden(Ad ad){
                        next.run();
                    }
                    @Override
                    public void adNotDisplayed(Ad ad){
                        next.run();
                    }
                    @Override
                    public void adClicked(Ad ad){}
                    @Override
                    public void adDisplayed(Ad ad){}
                });
        }else next.run();
    }

    public void loadRewardedAd(){
        rewardedAd.loadAd(getString(R.string.reward_video),
                      new AdRequest.Builder().build()); 
    }

    public void shareApp(){
        // Plain-text share sheet: the subject is the app name, and the body names the app and
        // links to its store page built from getPackageName().
        Intent intent=new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain"); 
        intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
        intent.putExtra(Intent.EXTRA_TEXT,"Hai, let's play "+getString(R.string.app_name)+". Download now on Google Play! https://play.google.com/store/apps/details?id="+getPackageName());
        startActivity(Intent.createChooser(intent,"Share")); 
    }

    protected void onCreate(Bundle bundle){
        // Set before super.onCreate: requestWindowFeature must be called before content is added,
        // and the theme must be in place before views are inflated.
        setTheme(R.style.AppTheme);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(bundle);
    }

    protected void initStartApp(Bundle bundle, AdLoader next){
        // Initializes StartApp with the id from the startapp string resource and records consent
        // with the current time, then runs next synchronously.
        StartAppSDK.init(this, getString(R.string.startapp), true);
        StartAppSDK.setUserConsent (this,
                                    "pas", 
                                    System.currentTimeMillis(),
                                    true);
        next.run();
    }

    /**
     * Same fallback order as showInterstitialAd, but with the AdMob rewarded video first.
     */
    public void showRewardedAd(AdLoader next){
        if(rewardedAd!=null&&rewardedAd.isLoaded()){
            rewardedAd.show();
        }else if(startAppAd!=null&&startAppAd.isReady()){
            startAppAd.showAd(new AdDisplayListener(){
                    @Override
                    public void adHidden(Ad ad){
                        next.run();
                    }
                    @Override
                    public void adNotDisplayed(Ad ad){
                        next.run();
                    }
                    @Override
                    public void adClicked(Ad ad){}
                    @Override
                    public void adDisplayed(Ad ad){}
                });
        }else next.run();
        // When the rewarded video closes, the next one is requested before next runs; the other
        // callbacks do nothing.
        rewardedAd.setRewardedVideoAdListener(new RewardedVideoAdListener(){ 
                @Override
                public void onRewardedVideoAdLoaded(){}
                @Override
                public void onRewardedVideoAdOpened(){}
                @Override
                public void onRewardedVideoStarted(){}
                @Override
                public void onRewardedVideoAdFailedToLoad(int i){}
                @Override
                public void onRewardedVideoAdLeftApplication(){
                }
                @Override
                public void onRewardedVideoAdClosed(){
                    loadRewardedAd();
                    next.run();
                }
                @Override
                public void onRewarded(RewardItem reward){} 
                @Override  
                    public void onRewardedVideoCompleted(){}
            });
        
    }
    /**
     * Returns null when the activity is finishing. Otherwise the banner is added to the container
     * only in onAdLoaded, so the container stays unchanged until then.
     */
    public AdView loadBanner(AdSize size, final View container){
        // Each call builds a new AdView with the admobbanner unit id and the given size; container
        // must be a ViewGroup, since onAdLoaded casts it.
        if(isFinishing())return null;
        final AdView banner = new AdView(BaseAdActivity.this);
        banner.setAdUnitId(getString(R.string.admobbanner));
        banner.setAdSize(size);
        banner.loadAd(new AdRequest.Builder().build());
        banner.setAdListener(new AdListener(){
                @Override
                public void onAdFailedToLoad(int errorCode){
                }
                @Override
                public void onAdLoaded(){
                    ((ViewGroup) container).removeAllViews();
                    ((ViewGroup) container).addView(banner); 
                }
            });
        return banner;
    }
}
