package com.tech.android.apps.heartline.core.network.model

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
 * Mutates this response before mapping: avatar and photoList are rewritten, so a second call
 * appends the pending photos again.
 */
fun UserIntroductionResp.toExternalModel(userId: String): Introduction {
    avatarAuditList?.run {
        // An empty audit list keeps the current avatar; otherwise the first pending avatar is
        // shown.
        if (isNotEmpty()) {
            /*
             * 如果用户头像正在审核,将头像设置为正在审核的
             * */
            avatar = this[0].content
        }
    }
    // Guarantees a list exists so pending photos can be appended.
    photoList ?: run {
        photoList = arrayListOf()
    }
    /*
    * 将照片的审核状态标识拼接到地址URL末尾
    * */
    this.photoAuditList?.forEach {
        // Pending photos go after approved ones, each tagged with the IMG_AUDIT marker, e.g.
        // "x.jpg" becomes "x.jpg?" plus the marker.
        photoList?.add(it.content + "?${Constants.IMG_AUDIT}")
    }
    // A missing expiry parses as 1970-01-01; a malformed one makes parse throw ParseException.
    // Comments keep only the first URL of picture attachments, dropping empty ones.
    return Introduction(
        id = userId,
        customId = userApplicationId,
        vipState = VipState.fromCode(vip),
        vipExpirationTime = SimpleDateFormat(
            "yyyy-MM-dd",
            Locale.CHINA
        ).parse(vipExpirationTime ?: "1970-01-01"),
        nickName = nickname,
        headPic = avatar ?: "",
        relationship = RelationshipStatus.fromCode(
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
        marriage = maritalStatus?.maritalName,
        income = annualIncome?.income,
        liveStatus = liveStatus?.liveStatus,
        houseStatus = houseStatus?.houseStatus,
        carStatus = carStatus?.carStatus,
        authenticationStatus = AuthenticationInfo(false, verifyFace ?: false),
        vipLevel = vipLevel ?: 0,
        sign = sign ?: "这个人很懒,什么都没有留下~",
        interests = userTags ?: emptyList(),
        photoList = photoList ?: emptyList(),
        voiceIntro = userVoiceIntro?.toExternalModel(),
        comments = commentResponseDTOS?.let { commentsRespList ->
            commentsRespList.map { it.toExternalModel() }
                .filter { it.attachment is Pictures }
                .map { (it.attachment as Pictures).urls.getOrNull(0) ?: "" }
                .filter { it.isNotEmpty() }
        } ?: emptyList(),
        fansCount = fansCount ?: 0,
        followsCount = followCount ?: 0,
        followCount = commentsCount ?: 0,
        viewCount = visitCount ?: 0,
    )
}
