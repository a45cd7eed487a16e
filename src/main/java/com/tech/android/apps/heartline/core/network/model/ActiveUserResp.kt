/*
 * Active user's profile as Gson deserializes it, with the JSON key yyId filling userApplicationId
 * through SerializedName.
 */
package com.tech.android.apps.heartline.core.network.model

import com.google.gson.annotations.SerializedName

/**
 * Only userId, userApplicationId, labelCode and hasInfoDone are declared non-null, and marital
 * status and job arrive as nested response objects.
 */
data class ActiveUserResp(
    val userId: String,
    @SerializedName(value = "yyId")
    val userApplicationId: String,
    val vip: Int?,
    val nickname: String?,
    val birthday: String?,
    val sex: Int?,
    val avatar: String?,
    val onlineStatus: String?,
    val phoneNumber: String?,
    val email: String?,
    val height: Int?,
    val maritalVO: MaritalStatusResp?,
    val jobVO: JobResp?,
    val age: Int?,
    val sign: String?,
    val vipLevel: Int?,
    val verifyFace: Boolean?,
    val labelCode: String,
    val hasInfoDone: String
)
