/*
 * Converts a NetEase user profile to IMUserInfo, using an empty avatar when it is missing and
 * UNKNOWN for gender codes that Gender does not recognize.
 */
package com.tech.android.apps.heartline.core.imkit.ext

import com.netease.nimlib.sdk.uinfo.model.NimUserInfo
import com.tech.android.apps.heartline.core.model.data.Gender
import com.tech.android.apps.heartline.core.model.data.IMUserInfo

fun NimUserInfo.toExternalModel(): IMUserInfo {
    return IMUserInfo(
        account,
        name,
        avatar.orEmpty(),
        Gender.fromCode(genderEnum.value) ?: Gender.UNKNOWN
    )
}
