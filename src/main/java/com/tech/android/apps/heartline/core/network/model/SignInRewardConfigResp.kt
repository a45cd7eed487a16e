/*
 * Sign-in reward configuration with a day count, type and description, plus its
 * SignInRewardCommodityData reward items.
 */
package com.tech.android.apps.heartline.core.network.model

data class SignInRewardConfigResp(
    val signDay: Int, // 签到天数配置
    val signType: String, // 签到类型
    val signContent: String, // 签到描述
    val signInWare: List<SignInRewardCommodityData> // 商品信息
)
