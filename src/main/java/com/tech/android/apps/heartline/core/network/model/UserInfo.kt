/*
 * Converts a network user response into the app's UserInfo model, copying most fields unchanged,
 * renaming marriageStatusValue to marriageStatus, and collapsing the numeric vip code into a
 * VipState.
 */
package com.tech.android.apps.heartline.core.network.model

import com.tech.android.apps.heartline.core.model.data.UserInfo
import com.tech.android.apps.heartline.core.model.data.VipState

/**
 * A null avatar becomes an empty string; sign maps to slogan.
 */
fun UserInfoResp.toExternalModel() = UserInfo(
    userId = this.userId,
    userApplicationId = this.userApplicationId,
    nickname = this.nickname,
    birthday = this.birthday,
    sex = this.sex,
    age = this.age,
    marriageStatus = this.marriageStatusValue,
    avatar = this.avatar ?: "",
    phoneNumber = this.phoneNumber,
    country = this.country,
    countryCode = this.countryCode,
    province = this.province,
    provinceCode = this.provinceCode,
    city = this.city,
    cityCode = this.cityCode,
    email = this.email,
    height = this.height,
    job = this.job,
    education = this.education,
    slogan = this.sign,
    vipState = when (this.vip) {
        // Codes 0, 1 and 2 map to EXPIRED, VIP and SVIP; any other code, such as -1 or 3, yields
        // NEVER.
        0 -> VipState.EXPIRED
        1 -> VipState.VIP
        2 -> VipState.SVIP
        else -> VipState.NEVER
    }
)
