/*
 * Carries an account id and token between Android components by writing both strings into a Parcel
 * and rebuilding the object from one through CREATOR.
 */
package com.tech.android.apps.heartline.core.model.data

import android.os.Parcel
import android.os.Parcelable

data class IMLoginInfo(
    val accountId: String,
    val token: String
) :Parcelable{
    /**
     * Reads the strings in the same order writeToParcel writes them, and throws if either comes
     * back null.
     */
    constructor(source: Parcel) : this(
        source.readString()!!,
        source.readString()!!
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(accountId)
        writeString(token)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<IMLoginInfo> = object : Parcelable.Creator<IMLoginInfo> {
            override fun createFromParcel(source: Parcel): IMLoginInfo = IMLoginInfo(source)
            override fun newArray(size: Int): Array<IMLoginInfo?> = arrayOfNulls(size)
        }
    }
}
