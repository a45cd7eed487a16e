/*
 * Carries RTC channel details across Parcel boundaries with hand-written parceling. writeToParcel
 * emits five values in field order, and Creator reads them back in that same order.
 */
package com.tech.android.apps.heartline.core.imkit.model

import android.os.Parcel
import android.os.Parcelable

import com.tech.android.apps.heartline.core.model.data.rtc.RTCChannelType

data class ChannelInfo(
    val channelId: String,
    val channelName: String,
    val channelType: RTCChannelType,
    val isOk: Boolean,
    val channelExt: String ?= null
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * This write order is the layout that createFromParcel relies on; reordering either side
     * shifts every value.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(channelId)
        dest.writeString(channelName)
        // The enum is sent by name, and valueOf throws IllegalArgumentException on a name it does
        // not know.
        dest.writeString(channelType.name)
        // The Boolean is sent as 1 or 0, and any nonzero int reads back as true.
        dest.writeInt(if (isOk) 1 else 0)
        dest.writeString(channelExt)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChannelInfo> = Creator()
    }

    class Creator : Parcelable.Creator<ChannelInfo> {
        /**
         * Each !! read throws NullPointerException if its string is null; only channelExt may come
         * back null.
         */
        override fun createFromParcel(parcel: Parcel): ChannelInfo {
            return ChannelInfo(
                parcel.readString()!!,
                parcel.readString()!!,
                RTCChannelType.valueOf(parcel.readString()!!),
                parcel.readInt() != 0,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ChannelInfo?> = arrayOfNulls(size)
    }
}
