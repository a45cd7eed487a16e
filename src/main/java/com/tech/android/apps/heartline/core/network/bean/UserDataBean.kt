/*
 * Holds one user's profile as a single value of read-only properties, combining counters, flags
 * and optional descriptive fields.
 */
package com.tech.android.apps.heartline.core.network.bean

/**
 * Only fields with defaults may be omitted, so a caller must always pass age, nickname,
 * relationship, vipExpirationTime and yyId (null allowed), plus the non-null counts, sex,
 * verifyFace and vip. Both lists default to empty, but photoList defaults to null.
 */
data class UserDataBean(
    val age: String?,
    val annualIncome: String? = null,
    val avatar: String? = null,
    val carStatus: String? = null,
    val city: String? = null,
    val cityCode: String? = null,
    val commentResponseDTOS: List<Any> = emptyList(), // 评论数据，根据需要定义类型
    val commentsCount: Int,
    val fansCount: Int,
    val followCount: Int,
    val heightStatus: String? = null,
    val houseStatus: String? = null,
    val isRealNameAuth: Boolean? = null,
    val isRealPersonAuth: Boolean? = null,
    val liveStatus: String? = null,
    val maritalStatus: String? = null,
    val nickname: String?,
    val photoList: List<String>? = null,
    val province: String? = null,
    val provinceCode: String? = null,
    val recentNews: String? = null,
    val relationship: String?,
    val sex: Int,
    val sign: String? = null,
    val userTags: List<String> = emptyList(), // 用户标签数据，根据需要定义类型
    val userVoiceIntro: String? = null,
    val verifyFace: Boolean,
    val vip: Int,
    val vipExpirationTime: String?,
    val vipLevel: String? = null,
    val visitCount: Int,
    val weightStatus: String? = null,
    val yyId: String?,
)
