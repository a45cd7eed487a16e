/*
 * Parcelable holder of an avatar id, a user id and a token string. writeToParcel and the Parcel
 * constructor must use the same order, two longs and then the string, or the fields will be read
 * back into the wrong slots. CREATOR rebuilds instances through that constructor.
 */
package com.britevan.libbas.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
* UID和token
*/
public class UserToken  implements Parcelable {
    public long userAvatarId;
    public long userid;
    public String UserToken;

    public UserToken() {

    }

    /**
     * Overwrites all three fields of an existing object, so anyone holding a reference to it sees
     * the new values.
     */
    public static void cloneObj(final UserToken from,UserToken to) {
        to.userAvatarId = from.userAvatarId;
        to.userid = from.userid;
        to.UserToken = from.UserToken;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.userAvatarId);
        dest.writeLong(this.userid);
        dest.writeString(this.UserToken);
    }

    public UserToken(Parcel in) {
        this.userAvatarId = in.readLong();
        this.userid = in.readLong();
        this.UserToken = in.readString();
    }

    public static final Parcelable.Creator<UserToken> CREATOR = new Parcelable.Creator<UserToken>() {
        @Override
        public UserToken createFromParcel(Parcel source) {
            return new UserToken(source);
        }

        @Override
        public UserToken[] newArray(int size) {
            return new UserToken[size];
        }
    };
}
