package com.lordanor.magictiles.anim;

public final class AnimationConfig{
    // One turn of the logo, in milliseconds.
    public static final long duration=3000;
}
