/*
 * Single sign-in reward item; the count is a string, and wareDuration, giftValue and yamount may
 * be null.
 */
package com.tech.android.apps.heartline.core.network.model

data class SignInRewardCommodityData(
    val wareCode: String,
    val wareName: String,
    val wareUrl: String,
    val wareCount: String,
    val wareType: String, // 奖励品类
    val wareDuration: String?, // 奖励道具时长
    val giftValue: String?,
    val yamount: String?
)
