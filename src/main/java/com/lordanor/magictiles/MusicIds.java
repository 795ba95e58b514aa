package com.lordanor.magictiles;

import com.lilnasx.nax.lordanor.music.R;

// Raw resource ids of the bundled songs; the field names are read by reflection as titles.
public final class MusicIds{
    /**
     * Titles come from these field names, so renaming a field renames the song shown in the list.
     */
    public static final int cosure=R.raw.cosure;
    public static final int old_town_road=R.raw.old_town_road;
    public static final int panini=R.raw.panini; 
    public static final int rodeo=R.raw.rodeo;
}
