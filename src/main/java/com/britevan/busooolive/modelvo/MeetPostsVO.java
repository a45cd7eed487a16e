/*
 * Holds two strings that can be copied with cloneObj, or written to and rebuilt from an Android
 * Parcel through CREATOR.
 */
package com.britevan.busooolive.modelvo;

import android.os.Parcel;
import android.os.Parcelable;

public class MeetPostsVO implements Parcelable {
    //多人房 规则
    public String multiplayerRule;
    public String oooSpeedDating;

    public MeetPostsVO() {

    }

    /**
     * Copies both string references from src to tag; both arguments must be non-null.
     */
    public static void cloneObj(MeetPostsVO src, MeetPostsVO tag) {
        tag.multiplayerRule = src.multiplayerRule ;
        tag.oooSpeedDating = src.oooSpeedDating ;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written in the order multiplayerRule, then oooSpeedDating. The Parcel constructor reads
        // them back in that same order.
        dest.writeString(multiplayerRule);
        dest.writeString(oooSpeedDating);
    }

    /**
     * Must match writeToParcel's order, or the two strings come back swapped.
     */
    public MeetPostsVO(Parcel in) {
        multiplayerRule =  in.readString();
        oooSpeedDating =  in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<MeetPostsVO> CREATOR = new Creator<MeetPostsVO>() {
        @Override
        public MeetPostsVO createFromParcel(Parcel in) {
            return new MeetPostsVO(in);
        }

        @Override
        public MeetPostsVO[] newArray(int size) {
            return new MeetPostsVO[size];
        }
    };
}
