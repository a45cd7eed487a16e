/*
 * Maps RecommendUserResp to RecommendUser using userId, avatar and nickname; a null avatar becomes
 * an empty string.
 */
@file:JvmName("RecommendUserRespKt")

package com.tech.android.apps.heartline.core.network.model

import com.tech.android.apps.heartline.core.model.data.RecommendUser

fun RecommendUserResp.toExternalModel() = RecommendUser(
    userId,
    avatar ?: "",
    nickname
)
