/*
 * Scroll listener that, on each alpha change reported by FadeHandler, also sets the header
 * background's alpha to f capped at 225 and truncated to int, when the header has a background.
 */
package com.lordanor.magictiles;

import android.view.View;

import com.lordanor.magictiles.support.FadeHandler;

class ScrollAlphaListener extends FadeHandler{
    final SetupViewsRunnable setupViews;
    ScrollAlphaListener(SetupViewsRunnable setupViews, View view,boolean horizontal){
        super(view, horizontal);
        this.setupViews = setupViews;
    }

    @Override
    public void onAlphaChanged(float f){
        super.onAlphaChanged(f);
        if(setupViews.startup.activity.binding.header.getBackground()!=null){
            setupViews.startup.activity.binding.header.getBackground().setAlpha((int) Math.min(f,225f));
        }
    }

}
