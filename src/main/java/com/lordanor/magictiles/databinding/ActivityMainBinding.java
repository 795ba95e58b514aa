/*
 * Holds the home screen's views, each found once by id in the root: the header that fades, the
 * spinning logo image, the song list and the container that receives the banner ad.
 */
package com.lordanor.magictiles.databinding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import com.lilnasx.nax.lordanor.music.R;
import com.makeramen.roundedimageview.RoundedImageView;

// The binding of layout/activity_main, as the data binding compiler would generate it.
public class ActivityMainBinding extends ViewDataBinding{
    public final View header;
    public final RoundedImageView image;
    public final RecyclerView list;
    public final FrameLayout adContainer;

    public ActivityMainBinding(View root){
        super(root);
        header=root.findViewById(R.id.header);
        image=root.findViewById(R.id.image);
        list=root.findViewById(R.id.list);
        // findViewById gives null for an id the layout lacks, which would leave that field null.
        adContainer=root.findViewById(R.id.adContainer);
    }
}
