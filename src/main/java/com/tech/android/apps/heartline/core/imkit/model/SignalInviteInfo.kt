/*
 * Packs a signalling invitation into an Android Parcel and restores it. The invitation holds a
 * request ID, account ID, channel details, a timestamp and an optional extra. The hand-written
 * writer and Creator must agree on field order.
 */
package com.tech.android.apps.heartline.core.imkit.model

import android.os.Parcel
import android.os.Parcelable

data class SignalInviteInfo(
    val requestId: String,
    val accountId: String,
    val channelInfo: ChannelInfo,
    val time: Long = System.currentTimeMillis(),
    val extra: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Write order must match the reads in createFromParcel. channelInfo writes itself inline,
     * between accountId and time.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(requestId)
        dest.writeString(accountId)
        channelInfo.writeToParcel(dest, flags)
        dest.writeLong(time)
        dest.writeString(extra)
    }

    class Creator : Parcelable.Creator<SignalInviteInfo> {
        override fun createFromParcel(parcel: Parcel): SignalInviteInfo {
            return SignalInviteInfo(
                parcel.readString()!!,
                parcel.readString()!!,
                ChannelInfo.CREATOR.createFromParcel(parcel),
                parcel.readLong(),
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<SignalInviteInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SignalInviteInfo> = Creator()
    }
}
