/*
 * Holds a user's account and profile data decoded from a JSON response with Gson; four properties
 * take their values from JSON keys that differ from their Kotlin names through SerializedName.
 */
package com.tech.android.apps.heartline.core.network.model

import com.google.gson.annotations.SerializedName

/**
 * Properties typed with a question mark may be missing or null in the payload, and hasInfoDone is
 * read as a string, unlike the boolean isRegister.
 */
data class UserInfoResp(
    val userId: String,
    @SerializedName("yyId")
    val userApplicationId: String,
    val status: Int,
    val username: String,
    val nickname: String?,
    val avatar: String?,
    @SerializedName("yxToken")
    val imToken: String,
    val birthday: String?,
    val sex: Int?,
    val age: Int?,
    @SerializedName("marital_value")
    val marriageStatusValue: Int?,
    @SerializedName("marital_name")
    val marriageStatusName: String?,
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
    val labelCode: String?,
    val sign: String?,
    val inviteCode: String,
    val hasInfoDone: String,
    val isRegister: Boolean,
    val vip: Int?,
    val verifyFace: Boolean?
)
