/*
 * Binds song rows and decides how a play tap reaches the game. Each bind reads the row's saved
 * best score and star count. A play tap on the first row shows an interstitial; any other row
 * first asks the user to watch a rewarded ad. The game starts only after the ad step.
 */
package com.lordanor.magictiles;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Parcelable;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.View;

import com.lilnasx.nax.lordanor.music.R;
import com.lordanor.magictiles.databinding.HolderItemBinding;
import com.lordanor.magictiles.model.MusicItem;
import com.lordanor.magictiles.support.WrapperAdapter;

import java.util.List;

class MusicAdapter extends WrapperAdapter.ItemAdapter<MusicItem, HolderItemBinding>{ 
    final SetupViewsRunnable setupViews;
    MusicAdapter(SetupViewsRunnable setupViews, int layoutId, List<MusicItem> data){
        super(layoutId,data);
        this.setupViews = setupViews;
    }
    @Override
    protected void onBindItem(HolderItemBinding binding, MusicItem item, int position){
        // Keys join a prefix with the resource id, best or stars followed by that id; a song with
        // no saved value reads 0.
        item.bestScore = App.getInt("best"+item.resId, 0);
        item.stars = App.getInt("stars"+item.resId, 0);
        binding.title.setText(item.title);
        binding.number.setText(String.valueOf(position+1));
        binding.bestScore.setText(String.format("Best Score: %s", item.bestScore));
        // All three stars are reset before filling because row views are reused; for example,
        // stars 2 fills star1 and star2 and leaves star3 as a border.
        binding.star1.setImageResource(R.drawable.ic_star_border);
        binding.star2.setImageResource(R.drawable.ic_star_border);
        binding.star3.setImageResource(R.drawable.ic_star_border);
        if(item.stars>=1){
            binding.star1.setImageResource(R.drawable.ic_star_fill);
        }
        if(item.stars>=2){
            binding.star2.setImageResource(R.drawable.ic_star_fill);
        }
        if(item.stars>=3){
            binding.star3.setImageResource(R.drawable.ic_star_fill);
        }
    }
    @Override
    protected void onItemClick(View view, HolderItemBinding binding, MusicItem item, int position){
        // Only taps on the play view arrive here, since SetupViewsRunnable registers that id.
        if(view.getId()==R.id.play){
                final MainActivity activity = setupViews.startup.activity;
                final Intent intent= new Intent(activity, GameActivity.class);
                // Reads the item at the tapped position from the activity's adapter and stores it
                // as a Parcelable extra named music.
                intent.putExtra("music", Parcelable.class.cast(activity.musicAdapter.getData().get(position)));
                Log.i("data_list_music", Integer.toString(position));
                if(position==0){
                    activity.showInterstitialAd(new StartGameAfterAd(MusicAdapter.this, intent));
                }else{
                    AlertDialog.Builder builder=new AlertDialog.Builder(activity);
                    builder.setTitle("For continue please watching Ads Video");
                    builder.setIcon(R.mipmap.ic_launcher);
                    builder.setCancelable(false);
                    // Yes hands the prepared intent to the rewarded-ad path; No only cancels, so
                    // no game starts.
                    builder.setPositiveButton("Yes",new ConfirmWatchAdListener(MusicAdapter.this,intent));
                    builder.setNegativeButton("No",new DialogInterface.OnClickListener(){
                        public void onClick(final DialogInterface di, final int i){
                            di.cancel();
                        }
                    });
                    builder.create().show();
                }
            }
    }
}
