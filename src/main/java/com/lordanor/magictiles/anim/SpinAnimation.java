package com.lordanor.magictiles.anim;

import android.view.animation.RotateAnimation;

// Turns a view around a pivot; the home screen spins its logo with it.
public class SpinAnimation extends RotateAnimation{
    public SpinAnimation(float fromDegrees, float toDegrees, int pivotXType, float pivotXValue, int pivotYType, float pivotYValue){
        super(fromDegrees, toDegrees, pivotXType, pivotXValue, pivotYType, pivotYValue);
    }
}
