/*
 * Holds user profile fields, each nullable and defaulting to null, so a caller can set only the
 * fields it has.
 */
package com.tech.android.apps.heartline.core.network.model

/**
 * Every field is a var, so one instance can be created empty and filled in step by step.
 */
data class CompleteUserInfoReq(
    var avatar: String? = null,
    var nickname: String? = null,
    var birthday: String? = null,
    var sex: Int? = null,
    var height: Int? = null,
    var weight: Int? = null,
    var annualIncome: Int? = null,

    var liveStatus: Int? = null,
    var houseStatus: Int? = null,
    var carStatus: Int? = null,
    var maritalValue: Int? = null,

    var province: String? = null,
    var provinceCode: String? = null,
    var city: String? = null,
    var cityCode: String? = null,

    var voiceTag: String? = null,
    var sign: String? = null,
    var photoList: List<String>? = null
)
