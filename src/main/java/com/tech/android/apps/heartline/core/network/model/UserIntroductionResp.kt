/*
 * Maps a user-profile response, parsed by Gson, into the domain Introduction model.
 * toExternalModel first changes the response object itself: it swaps in a pending avatar, makes
 * sure photoList exists and appends photos still under audit. It then builds Introduction, filling
 * defaults for missing values. Because photoList is changed in place, each further call on the
 * same object appends the audited photos again.
 */
package com.tech.android.apps.heartline.core.network.model

import com.google.gson.annotations.SerializedName
import com.tech.android.apps.heartline.core.common.Constants
import com.tech.android.apps.heartline.core.model.data.AuthenticationInfo
import com.tech.android.apps.heartline.core.model.data.Gender
import com.tech.android.apps.heartline.core.model.data.Introduction
import com.tech.android.apps.heartline.core.model.data.Pictures
import com.tech.android.apps.heartline.core.model.data.PlaceOfResidenceData
import com.tech.android.apps.heartline.core.model.data.RelationshipStatus
import com.tech.android.apps.heartline.core.model.data.VipState
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Only userApplicationId has its JSON key renamed, to "yyId". Every other field is read from a key
 * with the same name.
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

/**
 * userId comes from the caller, not from the response, so it must identify the same user the
 * response describes.
 */
fun UserIntroductionResp.toExternalModel(userId: String): Introduction {
    /**
     * Only the first audit entry is used. A null or empty audit list keeps the approved avatar.
     */
    avatarAuditList?.run {
        if (isNotEmpty()) {
            /*
             * 如果用户头像正在审核,将头像设置为正在审核的
             * */
            avatar = this[0].content
        }
    }
    /**
     * An empty list is created here because the add below uses a safe call. With photoList still
     * null, every audited photo would be dropped.
     */
    photoList ?: run {
        photoList = arrayListOf()
    }
    /*
    * 将照片的审核状态标识拼接到地址URL末尾
    * */
    this.photoAuditList?.forEach {
        // Audited photos go after the approved ones, each marked with a "?" followed by
        // Constants.IMG_AUDIT.
        photoList?.add(it.content + "?${Constants.IMG_AUDIT}")
    }
    /**
     * A missing expiry date is parsed as 1970-01-01, but a string that does not match yyyy-MM-dd
     * makes parse throw ParseException. The place of residence is built only when both province
     * and provinceCode are present, and a missing city becomes an empty string. For the
     * interesting preview, three comments (one text, one Pictures with no URLs, one Pictures with
     * ["x"]) give ["x"]. The first authentication flag is always false.
     */
    return Introduction(
        userId = userId,
        userApplicationId = userApplicationId,
        vipState = VipState.fromCode(vip),
        vipExpirationDate = SimpleDateFormat(
            "yyyy-MM-dd",
            Locale.CHINA
        ).parse(vipExpirationTime ?: "1970-01-01"),
        nickname = nickname,
        avatarUrl = avatar ?: "",
        relationshipWithMe = RelationshipStatus.fromCode(
            relationship
        ) ?: RelationshipStatus.NO_FOLLOW,
        gender = Gender.fromCode(sex) ?: Gender.UNKNOWN,
        age = age,
        birthday = birthday,
        height = heightStatus?.height,
        weight = weightStatus?.weight,
        placeOfResidence = (if (province != null && provinceCode != null) PlaceOfResidenceData(
            province = province,
            provinceCode = provinceCode,
            city = city ?: "",
            cityCode = cityCode ?: ""
        ) else null),
        maritalStatus = maritalStatus?.maritalName,
        annualIncome = annualIncome?.income,
        liveStatus = liveStatus?.liveStatus,
        houseStatus = houseStatus?.houseStatus,
        carStatus = carStatus?.carStatus,
        authenticationInfo = AuthenticationInfo(false, verifyFace ?: false),
        level = vipLevel ?: 0,
        slogan = sign ?: "这个人很懒,什么都没有留下~",
        infoTags = userTags ?: emptyList(),
        pictures = photoList ?: emptyList(),
        myVoiceData = userVoiceIntro?.toExternalModel(),
        latestInterestingPreview = commentResponseDTOS?.let { commentsRespList ->
            commentsRespList.map { it.toExternalModel() }
                .filter { it.attachment is Pictures }
                .map { (it.attachment as Pictures).urls.getOrNull(0) ?: "" }
                .filter { it.isNotEmpty() }
        } ?: emptyList(),
        fans = fansCount ?: 0,
        following = followCount ?: 0,
        posts = commentsCount ?: 0,
        visit = visitCount ?: 0,
    )
}
