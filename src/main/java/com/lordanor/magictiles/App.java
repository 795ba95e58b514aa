/*
 * Opens one private SharedPreferences file in onCreate and offers static reads and writes of
 * booleans and ints, which hold the consent flag and each song's best score and stars.
 */
package com.lordanor.magictiles;

import android.app.Application;
import android.content.SharedPreferences;

/**
 * The application. Holds the app's stored flags and scores, reachable from anywhere through its
 * static helpers.
 */
public class App extends Application{
    private static SharedPreferences prefs;

    @Override
    public void onCreate(){
        super.onCreate();
        // The static helpers dereference prefs, so they work only after this has run.
        prefs=getSharedPreferences("app",MODE_PRIVATE);
    }

    public static boolean getBoolean(String key, boolean defValue){
        return prefs.getBoolean(key,defValue);
    }

    public static void putBoolean(String key, boolean value){
        // apply changes the in-memory values at once and writes to disk later, so a read right
        // after sees the new value.
        prefs.edit().putBoolean(key,value).apply();
    }

    public static int getInt(String key, int defValue){
        return prefs.getInt(key,defValue);
    }

    public static void putInt(String key, int value){
        prefs.edit().putInt(key,value).apply();
    }
}
