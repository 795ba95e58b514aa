package com.lordanor.magictiles.support;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;

/**
 * A dialog on the given theme and layout, built once by create and shown by show as often as
 * needed. It is cancelable unless create is told otherwise.
 */
public class DialogHelper<B extends ViewDataBinding>{
    private final Dialog dialog;

    private DialogHelper(Activity activity, int theme, int layoutId, boolean cancelable, DialogCallback<B> callback){
        dialog=new Dialog(activity, theme);
        B binding=DataBindingUtil.inflate(activity.getLayoutInflater(), layoutId, null, false);
        dialog.setContentView(binding.getRoot());
        dialog.setCancelable(cancelable);
        callback.onDialog(dialog);
        callback.onBindViews(dialog, binding);
    }

    public static <B extends ViewDataBinding> DialogHelper<B> create(Activity activity, int theme, int layoutId, DialogCallback<B> callback){
        return create(activity, theme, layoutId, true, callback);
    }

    public static <B extends ViewDataBinding> DialogHelper<B> create(Activity activity, int theme, int layoutId, boolean cancelable, DialogCallback<B> callback){
        return new DialogHelper<B>(activity, theme, layoutId, cancelable, callback);
    }

    public void show(){
        dialog.show();
    }

    // onDialog gets the dialog once it is built, then onBindViews gets its layout's binding.
    public abstract static class DialogCallback<B>{
        public void onDialog(DialogInterface dialog){}

        public abstract void onBindViews(DialogInterface dialog, B binding);
    }
}
