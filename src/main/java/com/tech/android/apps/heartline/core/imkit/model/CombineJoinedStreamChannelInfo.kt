/*
 * Carries a joined stream channel's details across Android Parcel boundaries. writeToParcel and
 * Creator.createFromParcel must handle the fields in the same order: two strings, the channel type
 * name, the nullable extra, the uid, the token, then a count followed by that many user ids.
 */
package com.tech.android.apps.heartline.core.imkit.model

import android.os.Parcel
import android.os.Parcelable
import com.tech.android.apps.heartline.core.model.data.rtc.RTCChannelType

internal data class CombineJoinedStreamChannelInfo(
    val channelId: String,
    val channelName: String,
    val channelType: RTCChannelType,
    val channelExt: String?,
    val selfUid: Long,
    val token: String?,
    val joinedUserList: HashSet<Long> = hashSetOf(),
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(channelId)
        dest.writeString(channelName)
        // The channel type is stored by its constant name, so renaming an enum constant breaks
        // reading parcels written before the rename.
        dest.writeString(channelType.name)
        dest.writeString(channelExt)
        dest.writeLong(selfUid)
        dest.writeString(token)

        // The set is written as a length prefix and then each id, so {5, 9} becomes 2, 5, 9.
        val size = joinedUserList.size
        dest.writeInt(size)
        joinedUserList.forEach {
            dest.writeLong(it)
        }
    }

    class Creator : Parcelable.Creator<CombineJoinedStreamChannelInfo> {
        override fun createFromParcel(source: Parcel): CombineJoinedStreamChannelInfo {
            val channelId = source.readString()!!
            val channelName = source.readString()!!
            // valueOf throws IllegalArgumentException when the stored name matches no constant.
            val channelType = RTCChannelType.valueOf(source.readString()!!)
            val channelExt = source.readString()
            val selfUid = source.readLong()
            val token = source.readString()
            val size = source.readInt()
            // Reads exactly size longs, which leaves the parcel position just after the list.
            val joinedUserList = HashSet<Long>(size)
            for (i in 0 until size) {
                joinedUserList.add(source.readLong())
            }
            return CombineJoinedStreamChannelInfo(
                channelId = channelId,
                channelName = channelName,
                channelType = channelType,
                channelExt = channelExt,
                selfUid = selfUid,
                token = token,
                joinedUserList = joinedUserList
            )
        }

        override fun newArray(size: Int): Array<CombineJoinedStreamChannelInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CombineJoinedStreamChannelInfo> = Creator()
    }
}
