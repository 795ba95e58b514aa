package com.lordanor.magictiles;

// Raw resource ids of the bundled songs; the field names are read by reflection as titles.
public final class MusicIds{
    /**
     * Titles come from these field names, so renaming a field renames the song shown in the list.
     */
    public static final int cosure=2131558400;
    public static final int old_town_road=2131558401;
    public static final int panini=2131558402; 
    public static final int rodeo=2131558403;
}
