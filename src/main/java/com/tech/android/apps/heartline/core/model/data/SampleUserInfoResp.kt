package com.tech.android.apps.heartline.core.model.data

import com.google.gson.annotations.SerializedName

/**
 * 简单的用户信息
 *
 * @param userId 用户Id
 * @param userApplicationId 用户应用Id
 * @param nickname 用户昵称
 * @param birthday 生日
 * @param sex 性别
 * @param status 用户状态
 * @param avatar 头像
 */
data class SampleUserInfoResp(
    val userId: String,
    @SerializedName("yyId")
    val userApplicationId: String,
    val nickname: String,
    val birthday: String,
    val sex: Int,
    val status: Int,
    val avatar:String
)
