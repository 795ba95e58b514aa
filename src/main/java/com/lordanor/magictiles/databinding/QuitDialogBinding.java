package com.lordanor.magictiles.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.lilnasx.nax.lordanor.music.R;

// The binding of layout/dialog_quit, as the data binding compiler would generate it.
public class QuitDialogBinding extends ViewDataBinding{
    public final View exitButton;
    public final View rateButton;
    public final View shareButton;

    public QuitDialogBinding(View root){
        super(root);
        exitButton=root.findViewById(R.id.exitButton);
        rateButton=root.findViewById(R.id.rateButton);
        shareButton=root.findViewById(R.id.shareButton);
    }
}
