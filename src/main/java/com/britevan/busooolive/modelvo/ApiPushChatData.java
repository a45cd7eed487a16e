/*
 * Holds two typed lists and one string. An instance can be written to and rebuilt from an Android
 * Parcel, or deep-copied into another instance. cloneObj gives the target new lists. It copies
 * each element by round-tripping it through a Parcel in newInstance, then runs the element type's
 * own cloneObj on that copy. writeToParcel and the Parcel constructor must use the same field
 * order: channel list, coin list, then string.
 */
package com.britevan.busooolive.modelvo;

import android.os.Parcel;
import android.os.Parcelable;

import com.britevan.libuser.entity.AdminRushToTalkConfig;
import com.britevan.libuser.model.AppLiveChannel;

import java.util.ArrayList;
import java.util.List;

public class ApiPushChatData implements Parcelable{
    public List<AppLiveChannel> appLiveChannelList;
    public List<AdminRushToTalkConfig> coinList;
    public String oooAskChat;

    public ApiPushChatData() {

    }

    /**
     * A null source list makes the target list null. Otherwise the target gets a new list, so
     * source and target never share a list object. Any list the target already held is dropped,
     * not appended to. Both arguments must be non-null.
     */
    public static  void cloneObj(ApiPushChatData src, ApiPushChatData tag) {
        if (src.appLiveChannelList==null){
            tag.appLiveChannelList=null;
        } else{
            tag.appLiveChannelList=new ArrayList<>();
            for (int i=0;i<src.appLiveChannelList.size();i++){
                // newInstance already returns a Parcel-made copy of element i, and the next line
                // then overwrites that copy's fields from the source element. Because each add
                // pairs with index i, the target keeps the source order.
                tag.appLiveChannelList.add(newInstance(src.appLiveChannelList.get(i), AppLiveChannel.CREATOR));
                AppLiveChannel.cloneObj(src.appLiveChannelList.get(i), tag.appLiveChannelList.get(i));
            }
        }
        if (src.coinList==null){
            tag.coinList=null;
        } else{
            tag.coinList=new ArrayList<>();
            for (int i=0;i<src.coinList.size();i++){
                tag.coinList.add(newInstance(src.coinList.get(i), AdminRushToTalkConfig.CREATOR));
                AdminRushToTalkConfig.cloneObj(src.coinList.get(i), tag.coinList.get(i));
            }
        }
        // Only the String reference is copied; since String is immutable, the two objects still
        // cannot affect each other through it.
        tag.oooAskChat = src.oooAskChat;
    }

    /**
     * Writes src into a pooled Parcel and rewinds to position 0 so createFromParcel reads from the
     * start; without the rewind the read would begin past the written data. The finally block
     * recycles the Parcel even when writing or reading throws.
     */
    private static <T extends Parcelable> T newInstance(T src, Parcelable.Creator<T> creator) {
        Parcel p = Parcel.obtain();
        try {
            src.writeToParcel(p, 0);
            p.setDataPosition(0);
            return creator.createFromParcel(p);
        } finally {
            p.recycle();
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(appLiveChannelList);
        dest.writeTypedList(coinList);
        dest.writeString(oooAskChat);
    }

    /**
     * The fields are still null here, so both checks always create empty lists for readTypedList
     * to fill. A list written as null comes back as an empty list, not null.
     */
    public ApiPushChatData(Parcel in) {
        if (appLiveChannelList == null) {
            appLiveChannelList = new ArrayList<>();
        }
        in.readTypedList(appLiveChannelList, AppLiveChannel.CREATOR);
        if (coinList == null) {
            coinList = new ArrayList<>();
        }
        in.readTypedList(coinList, AdminRushToTalkConfig.CREATOR);
        oooAskChat = in.readString();
    }

    @Override
    public int describeContents() {
        // Returns 0, so no special contents such as file descriptors are declared.
        return 0;
    }

    /**
     * Used by the Parcel framework to rebuild instances, reading the fields in the order
     * writeToParcel wrote them.
     */
    public static final Creator<ApiPushChatData> CREATOR = new Creator<ApiPushChatData>() {
        @Override
        public ApiPushChatData createFromParcel(Parcel in) {
            return new ApiPushChatData(in);
        }

        @Override
        public ApiPushChatData[] newArray(int size) {
            return new ApiPushChatData[size];
        }
    };
}
