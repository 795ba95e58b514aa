/*
 * Carries one song from the home list to the game inside an Intent extra, written to and read from
 * a Parcel.
 */
package com.lordanor.magictiles.model;

import android.os.Parcel;
import android.os.Parcelable;

// A song of the list: its raw resource, title, tile speed and stored results.
public class MusicItem implements Parcelable{
    public int resId;
    public String title;
    public float speed;
    public int bestScore;
    public int stars;

    public MusicItem(){}

    /**
     * Reads the fields in the exact order that writeToParcel writes them, so a new field must go
     * at the same place in both.
     */
    protected MusicItem(Parcel in){
        resId=in.readInt();
        title=in.readString();
        speed=in.readFloat();
        bestScore=in.readInt();
        stars=in.readInt();
    }

    @Override
    public void writeToParcel(Parcel out, int flags){
        out.writeInt(resId);
        out.writeString(title);
        out.writeFloat(speed);
        out.writeInt(bestScore);
        out.writeInt(stars);
    }

    @Override
    public int describeContents(){
        // 0 says the parcel holds no file descriptors.
        return 0;
    }

    /**
     * Android's Parcelable rules require this static CREATOR, which getParcelableExtra uses to
     * rebuild the item.
     */
    public static final Creator<MusicItem> CREATOR=new Creator<MusicItem>(){
        public MusicItem createFromParcel(Parcel in){
            return new MusicItem(in);
        }
        public MusicItem[] newArray(int size){
            return new MusicItem[size];
        }
    };
}
