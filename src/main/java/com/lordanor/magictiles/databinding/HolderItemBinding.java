/*
 * Holds the views of one song row, looked up by id once per inflated row, so that binding a
 * recycled row sets their content without searching again.
 */
package com.lordanor.magictiles.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lilnasx.nax.lordanor.music.R;

// The binding of layout/holder_item, as the data binding compiler would generate it.
public class HolderItemBinding extends ViewDataBinding{
    public final TextView number;
    public final TextView title;
    public final TextView bestScore;
    /**
     * The row's adapter shows each star filled or bordered, one filled per star earned: a stored
     * count of 2 fills star1 and star2 and borders star3.
     */
    public final ImageView star1;
    public final ImageView star2;
    public final ImageView star3;
    public final View play;

    public HolderItemBinding(View root){
        super(root);
        number=root.findViewById(R.id.number);
        title=root.findViewById(R.id.title);
        bestScore=root.findViewById(R.id.bestScore);
        star1=root.findViewById(R.id.star1);
        star2=root.findViewById(R.id.star2);
        star3=root.findViewById(R.id.star3);
        play=root.findViewById(R.id.play);
    }
}
