package com.tech.android.apps.heartline.core.network.model

import com.google.gson.annotations.SerializedName

/**
 * Gson reads this from JSON and ignores Kotlin nullability, so non-null fields such as nickname
 * can still be null when the key is missing. The JSON key "yyId" maps to userApplicationId. avatar
 * and photoList are var, so they can be replaced after parsing.
 */
data class UserIntroductionResp(
    @SerializedName("yyId")
    val userApplicationId: String,
    val vip: Int?,
    val vipExpirationTime: String?,
    /**
     * 昵称
     */
    val nickname: String,
    /**
     * 默认头像
     */
     var avatar: String?,
     val avatarAuditList: List<AvatarListResp>?,
     val photoAuditList: List<AvatarListResp>?,
    /**
     * 意向分类
     */
    val relationship: Int,
    /**
     * 性别
     */
    val sex: Int,
    /**
     * 年龄
     */
    val age: Int,
    /**
     * 出生日期
     */
    val birthday: String?,
    /**
     * 身高状态
     */
    val heightStatus: HeightStatusResp?,
    /**
     * 体重状态
     */
    val weightStatus: WeightStatusResp?,
    val province: String?,
    val provinceCode: String?,
    val city: String?,
    val cityCode: String?,
    /**
     * 婚姻状态
     */
    val maritalStatus: MaritalStatusResp?,
    /**
     * 年收入状态
     */
    val annualIncome: AnnualIncomeResp?,
    /**
     * 独居状态
     */
    val liveStatus: LiveStatusResp?,
    /**
     * 住房状态
     */
    val houseStatus: HouseStatusResp?,
    /**
     * 车辆状态
     */
    val carStatus: CarStatusResp?,
    val vipLevel: Int?,
    val sign: String?,
    val userTags: List<String>?,
    var photoList: ArrayList<String>?,
    val userVoiceIntro: VoiceDataResp?,
    val commentResponseDTOS: List<InterestingResp>?,
    val fansCount: Int?,
    val followCount: Int?,
    val commentsCount: Int?,

    val visitCount: Int?,
    val verifyFace: Boolean?
)
