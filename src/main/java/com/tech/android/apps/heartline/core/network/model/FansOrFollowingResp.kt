/*
 * Describes a user entry, with Gson mapping the JSON keys yyId and relationship onto clearer
 * property names.
 */
package com.tech.android.apps.heartline.core.network.model

import com.google.gson.annotations.SerializedName

/**
 * Avatar, nickname, age and sign may be null; other fields are non-null.
 */
data class FansOrFollowingResp(
    val userId: String,
    @SerializedName("yyId")
    val userApplicationId: String,
    val avatar: String?,
    val nickname: String?,
    val birthday: String,
    val age: Int?,
    val sex: Int,
    val sign: String?,
    @SerializedName("relationship")
    val relationshipWithMe: Int
)
