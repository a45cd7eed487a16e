/*
 * Carries a user's profile across Android Parcels by writing each field in a fixed order in
 * writeToParcel and reading it back in the same order in createFromParcel. Each nullable Int is
 * written as a presence flag, 0 for null, or 1 followed by the value. vipState travels as its enum
 * name. The two methods must change together, because reordering or adding a field shifts every
 * later read.
 */
package com.tech.android.apps.heartline.core.model.data

import android.os.Parcel
import android.os.Parcelable

data class UserInfo constructor(
    val userId: String,
    val userApplicationId: String,
    val nickname: String?,
    val birthday: String?,
    val sex: Int?,
    val age: Int?,
    val marriageStatus: Int?,
    val avatar: String,
    val phoneNumber: String?,
    val country: String?,
    val countryCode: String?,
    val province: String?,
    val provinceCode: String?,
    val city: String?,
    val cityCode: String?,
    val email: String?,
    val height: Int?,
    val job: Int?,
    val education: String?,
    val slogan: String?,
    val vipState: VipState = VipState.NEVER
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<UserInfo> {
        /**
         * Reads in exactly writeToParcel's order. The !! on userId, userApplicationId, avatar and
         * vipState throws if the parcel holds null there. For each Int the flag is read first: the
         * ints 1, 25 give 25, and a lone 0 gives null with no second read.
         */
        override fun createFromParcel(parcel: Parcel) = UserInfo(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            VipState.valueOf(parcel.readString()!!)
        )

        override fun newArray(size: Int) = arrayOfNulls<UserInfo>(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        writeString(userId)
        writeString(userApplicationId)
        writeString(nickname)
        writeString(birthday)
        // A null sex writes only the 0 flag, which matches the reader skipping the value read.
        if (sex == null) writeInt(0) else {
            writeInt(1)
            writeInt(sex)
        }
        if (age == null) writeInt(0) else {
            writeInt(1)
            writeInt(age)
        }
        if (marriageStatus == null) writeInt(0) else {
            writeInt(1)
            writeInt(marriageStatus)
        }
        writeString(avatar)
        writeString(phoneNumber)
        writeString(country)
        writeString(countryCode)
        writeString(province)
        writeString(provinceCode)
        writeString(city)
        writeString(cityCode)
        writeString(email)
        if (height == null) writeInt(0) else {
            writeInt(1)
            writeInt(height)
        }
        if (job == null) writeInt(0) else {
            writeInt(1)
            writeInt(job)
        }
        writeString(education)
        writeString(slogan)
        // Stored by name, so VipState.valueOf throws if the name no longer matches a constant.
        writeString(vipState.name)
    }
}
