package com.lordanor.magictiles.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.lilnasx.nax.lordanor.music.R;

// The binding of layout/dialog_consent, as the data binding compiler would generate it.
public class ConsentDialogBinding extends ViewDataBinding{
    public final View acceptButton;
    public final View declineButton;

    public ConsentDialogBinding(View root){
        super(root);
        acceptButton=root.findViewById(R.id.acceptButton);
        declineButton=root.findViewById(R.id.declineButton);
    }
}
