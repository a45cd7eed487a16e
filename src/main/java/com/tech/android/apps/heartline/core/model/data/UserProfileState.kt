/*
 * Packs three profile status booleans into a Parcel as ints, 1 for true and 0 for false, in
 * declaration order. createFromParcel reads them back in that same order and treats any nonzero
 * int as true.
 */
package com.tech.android.apps.heartline.core.model.data

import android.os.Parcel
import android.os.Parcelable

data class UserProfileState(
    val incompleteUserInfo: Boolean,
    val isNewlyRegistered: Boolean,
    val isFaceVerificationRequired: Boolean
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<UserProfileState> {
        override fun createFromParcel(parcel: Parcel) = UserProfileState(
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0
        )

        override fun newArray(size: Int) = arrayOfNulls<UserProfileState>(size)
    }

    override fun describeContents() = 0

    /**
     * This write order must match the constructor argument order read in createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        writeInt(if (incompleteUserInfo) 1 else 0)
        writeInt(if (isNewlyRegistered) 1 else 0)
        writeInt(if (isFaceVerificationRequired) 1 else 0)
    }
}
