/*
 * Holds display content, a music field, a wait string and a session id. It can be copied field by
 * field with cloneObj, or written to and rebuilt from an Android Parcel through CREATOR.
 */
package com.britevan.busooolive.modelvo;

import android.os.Parcel;
import android.os.Parcelable;

public class AppSendPushChatVO implements Parcelable {
    public String pushShowContent;
    //音乐
    public String pushMusic;
    public String oooAskWait;
    public long sessionId;

    public AppSendPushChatVO() {

    }

    /**
     * Makes a shallow copy: the three strings share references and sessionId is copied by value.
     * Both arguments must be non-null.
     */
    public static void cloneObj(AppSendPushChatVO src, AppSendPushChatVO tag) {
        tag.pushShowContent = src.pushShowContent ;
        tag.pushMusic = src.pushMusic ;
        tag.oooAskWait = src.oooAskWait ;
        tag.sessionId = src.sessionId ;
    }

    /**
     * The write order is three strings, then the long. The Parcel constructor must read in this
     * same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(pushShowContent);
        dest.writeString(pushMusic);
        dest.writeString(oooAskWait);
        dest.writeLong(sessionId);
    }

    /**
     * Reads in exactly the order writeToParcel writes. Changing one side alone would misalign
     * every later field, for example putting oooAskWait's bytes into pushMusic.
     */
    public AppSendPushChatVO(Parcel in) {
        pushShowContent =  in.readString();
        pushMusic =  in.readString();
        oooAskWait =  in.readString();
        sessionId =  in.readLong();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<AppSendPushChatVO> CREATOR = new Creator<AppSendPushChatVO>() {
        @Override
        public AppSendPushChatVO createFromParcel(Parcel in) {
            return new AppSendPushChatVO(in);
        }

        @Override
        public AppSendPushChatVO[] newArray(int size) {
            return new AppSendPushChatVO[size];
        }
    };
}
