package com.lordanor.magictiles.support;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Reports how far the list has scrolled, vertically or, when horizontal, sideways, to
 * onAlphaChanged, so that a subclass can fade the given view with it.
 */
public class FadeHandler extends RecyclerView.OnScrollListener{
    protected final View view;
    private final boolean horizontal;
    private int distance;

    public FadeHandler(View view, boolean horizontal){
        this.view=view;
        this.horizontal=horizontal;
    }

    @Override
    public void onScrolled(RecyclerView list, int dx, int dy){
        distance+=horizontal?dx:dy;
        onAlphaChanged(distance);
    }

    public void onAlphaChanged(float f){}
}
