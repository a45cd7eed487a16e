/*
 * Bundles the token, user info, profile state and IM login data into one Parcelable value.
 */
package com.tech.android.apps.heartline.core.model.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CombineUserData(
    val token: String,
    val userInfo: UserInfo,
    val profileState: UserProfileState,
    val imLoginInfo: IMLoginInfo
) : Parcelable
