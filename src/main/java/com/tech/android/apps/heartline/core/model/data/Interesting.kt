/*
 * Represents one posted item with its author details, content, attachment and mutable like and
 * comment counts, and writes it to a Parcel field by field so it can pass between Android
 * components.
 */
package com.tech.android.apps.heartline.core.model.data

import android.os.Parcel
import android.os.Parcelable

data class Interesting(
    val id: String,
    val userId :String,
    val nickname :String,
    val gender: Gender,
    val userOnlineState : Boolean,
    val avatar: String,
    val publishDate: String,
    val content: String,
    val attachment: InterestingAttachment,
    var likes: Int = 0,
    var commentCount: Int = 0
) : Parcelable {
    /**
     * Fields are read back in exactly the order writeToParcel writes them, so changing one side
     * alone misaligns every later field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        Gender.valueOf(parcel.readString()!!),
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readParcelable(Interesting::class.java.classLoader)!!,
        parcel.readInt(),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(userId)
        parcel.writeString(nickname)
        // Gender travels as its enum name, and valueOf on read throws for a name no constant has.
        parcel.writeString(gender.name)
        // The boolean is stored as 1 or 0, and the reader treats any nonzero value as true.
        parcel.writeInt(if (userOnlineState) 1 else 0)
        parcel.writeString(avatar)
        parcel.writeString(publishDate)
        parcel.writeString(content)
        parcel.writeParcelable(attachment, flags)
        parcel.writeInt(likes)
        parcel.writeInt(commentCount)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Interesting> {
        override fun createFromParcel(parcel: Parcel): Interesting {
            return Interesting(parcel)
        }

        override fun newArray(size: Int): Array<Interesting?> {
            return arrayOfNulls(size)
        }
    }
}
