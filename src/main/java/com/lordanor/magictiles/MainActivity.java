/*
 * Home screen that holds back setup until the user consents to ads, then builds the song list.
 * onCreate passes a Startup runnable to showConsentThen, which runs it at once if consent is
 * stored, or when the user accepts. Startup initializes StartApp and runs SetupViewsRunnable,
 * which fills binding, musicAdapter, wrapperAdapter and logoImage on this activity and loads ads.
 * Until that chain finishes those fields stay null, which is why onResume checks wrapperAdapter.
 * Back presses open a reusable quit dialog with exit, rate and share.
 */
package com.lordanor.magictiles;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;

import com.lilnasx.nax.lordanor.music.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.lordanor.magictiles.anim.AnimationConfig;
import com.lordanor.magictiles.anim.SpinAnimation;
import com.lordanor.magictiles.databinding.ActivityMainBinding;
import com.lordanor.magictiles.databinding.ConsentDialogBinding;
import com.lordanor.magictiles.databinding.QuitDialogBinding;
import com.lordanor.magictiles.model.MusicItem;
import com.lordanor.magictiles.support.DialogHelper;
import com.lordanor.magictiles.support.StringUtils;
import com.lordanor.magictiles.support.WrapperAdapter;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseAdActivity{
    ActivityMainBinding binding;
    RoundedImageView logoImage;
    private DialogHelper<QuitDialogBinding> quitDialog;
    WrapperAdapter.ItemAdapter musicAdapter;
    WrapperAdapter wrapperAdapter;

    @Override
    public void onBackPressed() {
        // Built on the first back press and reused afterwards.
        if(quitDialog==null){
            quitDialog=DialogHelper.create(MainActivity.this, R.style.AppTheme, R.layout.dialog_quit, new DialogHelper.DialogCallback<QuitDialogBinding>(){
                @Override
                public void onDialog(DialogInterface dialog){
                    super.onDialog(dialog);
                }
                @Override
                public void onBindViews(final DialogInterface dialog, QuitDialogBinding binding){
                    binding.exitButton.setOnClickListener(new View.OnClickListener(){
                            public void onClick(View view){
                                // Calls the inherited back handling, not this override, so exiting
                                // does not reopen the dialog.
                                MainActivity.super.onBackPressed();
                                dialog.dismiss();
                            }
                         });
                    binding.rateButton.setOnClickListener(new View.OnClickListener(){
                            public void onClick(View view){
                                openStore(getPackageName());
                            }
                        });
                    binding.shareButton.setOnClickListener(new View.OnClickListener(){
                            public void onClick(View view){
                                shareApp();
                            }
                        });
                }
            });
        }
        quitDialog.show();
    }

    protected void onCreate(Bundle bundle){
        super.onCreate(bundle);
        // No content view is set here; SetupViewsRunnable sets it once consent has been given.
        showConsentThen(new Startup(MainActivity.this,bundle));
    }

    protected void onResume(){
        super.onResume();
        // Rebinding makes MusicAdapter.onBindItem read the stored best score and stars again; the
        // adapter is null until setup has run.
        if(wrapperAdapter!=null){
            wrapperAdapter.notifyDataSetChanged();
        }
    }

    // Builds one item per song constant; the field name becomes the title.
    public List<MusicItem> loadMusic(){
        List<MusicItem> musicList=new ArrayList<>();
        // getFields returns only public fields, and the Java API leaves their order unspecified;
        // list positions follow that order, and position 0 is the song MusicAdapter opens after an
        // interstitial.
        Field[] fields=MusicIds.class.getFields();
        for(int i=0;i<fields.length;i++)
        {
            try{
                // For example, old_town_road becomes old town road before StringUtils.formatTitle
                // is applied.
                final String name=fields[i].getName().replace("_"," ");
                // Copied to a final local because the anonymous subclass's initializer reads it.
                final int index=i;
                // getInt(null) reads the static constant; a field that cannot be read is logged
                // and skipped, so the list can be shorter than fields. Every item gets speed 9.
                musicList.add(new MusicItem(){{resId=fields[index].getInt(null);
                            this.title=StringUtils.formatTitle(name);speed=9f;}});
            }catch(IllegalAccessException e){e.printStackTrace();}
        }
        return musicList;
    }

    SpinAnimation spinAnimation;
    public void startSpinAnimation(){
        // Pivot at half the view's own width and height, so the logo turns about its center; the
        // turn is linear and repeats forever, one full turn per AnimationConfig.duration.
        spinAnimation = new SpinAnimation(0, 360, Animation.RELATIVE_TO_SELF, 
                                          0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        spinAnimation.setDuration(AnimationConfig.duration); 
        spinAnimation.setRepeatCount(Animation.INFINITE);
        spinAnimation.setInterpolator(new LinearInterpolator());
        logoImage=findViewById(R.id.image);
        logoImage.startAnimation(spinAnimation); 
    }

    public void openStore(String packageName){
        // A value containing pub: is sent as a store search query; anything else is treated as an
        // app id for the details page.
        if(packageName.contains("pub:")) {
            try{
                Intent intent=new Intent("android.intent.action.VIEW",
                                         Uri.parse("market://search?q="+packageName));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }catch(ActivityNotFoundException e) {
                Intent intent=new Intent("android.intent.action.VIEW",
                                         Uri.parse("https://play.google.com/store/search?q="+packageName));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        }else{
            try{
                Intent intent=new Intent("android.intent.action.VIEW",
                                         Uri.parse("market://details?id="+packageName));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }catch(ActivityNotFoundException e){
                Intent intent=new Intent("android.intent.action.VIEW", 
                                         Uri.parse("https://play.google.com/store/apps/details?id="+packageName));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        }
    }
    
    private void showConsentThen(final Runnable next) {
        // The ads_consent flag is stored through App, so this dialog appears until the user
        // accepts once.
        if(!App.getBoolean("ads_consent", false)) {
            final DialogHelper<ConsentDialogBinding> dialog = DialogHelper.create(this, R.style.AppTheme, R.layout.dialog_consent, false, new DialogHelper.DialogCallback<ConsentDialogBinding>() {
                    @Override
                    public void onBindViews(final DialogInterface di, ConsentDialogBinding binding) {
                        binding.acceptButton.setOnClickListener(
                            new View.OnClickListener(){
                                @Override
                                public void onClick(View v){
                                    // Saved before next runs, so later launches skip the dialog.
                                    App.putBoolean("ads_consent",true); 
                                    next.run(); 
                                    di.dismiss();}
                            });
                        binding.declineButton.setOnClickListener(
                            new View.OnClickListener(){
                                @Override
                                public void onClick(View v){
                                    // Declining leaves through the inherited back handling without
                                    // running next, so setup never happens.
                                    MainActivity.super.onBackPressed(); 
                                    di.dismiss();}
                            });
                    }
                });
            dialog.show();
        }else {
            next.run();
        }
    }
}
