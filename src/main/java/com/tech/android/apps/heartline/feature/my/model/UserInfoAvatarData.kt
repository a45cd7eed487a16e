/*
 * Pairs a user id and gender with a mutable avatar URI and a changed flag.
 */
package com.tech.android.apps.heartline.feature.my.model

import com.tech.android.apps.heartline.core.model.data.Gender

data class UserInfoAvatarData(
    val userId: String,
    val gender: Gender,
    var avatarUri: String = "",
    var changed: Boolean = false
)
