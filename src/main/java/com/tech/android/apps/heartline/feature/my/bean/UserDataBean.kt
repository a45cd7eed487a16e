/*
 * Holds one user's profile as an immutable value: name and location strings, status text,
 * verification flags, follower, fan, comment and visit counts, VIP fields, and photo and tag
 * lists.
 */
package com.tech.android.apps.heartline.feature.my.bean

/**
 * Every constructor call must pass the Int counts, sex, vip, verifyFace, age, nickname,
 * relationship, vipExpirationTime and yyId, because none has a default; the last five may still be
 * null, and lists default to empty except photoList, which defaults to null.
 */
data class UserDataBean(
    val age: String?,
    val annualIncome: String? = null,
    val avatar: String? = null,
    val carStatus: String? = null,
    val city: String? = null,
    val cityCode: String? = null,
    val commentResponseDTOS: List<Any> = listOf(),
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
    val userTags: List<String> = listOf(),
    val userVoiceIntro: String? = null,
    val verifyFace: Boolean,
    val vip: Int,
    val vipExpirationTime: String?,
    val vipLevel: String? = null,
    val visitCount: Int,
    val weightStatus: String? = null,
    val yyId: String?
)
