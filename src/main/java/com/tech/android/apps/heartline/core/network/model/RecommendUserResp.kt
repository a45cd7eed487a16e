/*
 * Recommended user as parsed by Gson; the JSON key yyId fills userApplicationId, and avatar and
 * chatUp may be null.
 */
package com.tech.android.apps.heartline.core.network.model

import com.google.gson.annotations.SerializedName

data class RecommendUserResp(
    val userId: String,
    @SerializedName("yyId")
    val userApplicationId: String,
    val avatar: String?,
    val nickname: String,
    val chatUp: String?,
    val labelCode: String
)
