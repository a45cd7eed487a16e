/*
 * Carries a picked media file's path, cut and compressed flags and MIME type, and parcels them by
 * hand through an explicit Creator.
 */
package com.tech.android.apps.heartline.core.model.data

import android.os.Parcel
import android.os.Parcelable

data class MediaData(
    val availablePath: String,  // 使用的路径
    val isCut: Boolean,         // 是否裁剪
    val isCompressed: Boolean,  // 是否压缩
    val mimeType: String        // 类型
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Write order must match the read order in createFromParcel, because a Parcel stores values by
     * position.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(availablePath)
        // Booleans travel as ints, and the reader treats any nonzero value as true.
        dest.writeInt(if (isCut) 1 else 0)
        dest.writeInt(if (isCompressed) 1 else 0)
        dest.writeString(mimeType)
    }

    class Creator : Parcelable.Creator<MediaData> {
        override fun createFromParcel(source: Parcel): MediaData {
            // Reads the path, cut flag, compressed flag and MIME type in the order they were
            // written.
            return MediaData(
                source.readString()!!,
                source.readInt() != 0,
                source.readInt() != 0,
                source.readString()!!
            )
        }

        override fun newArray(size: Int): Array<out MediaData?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MediaData> = Creator()
    }
}
