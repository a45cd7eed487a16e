/*
 * Screen commands for the view model: fetch a random nickname by gender, record a loaded avatar
 * path, or submit the profile.
 */
package com.tech.android.apps.heartline.feature.login.ui

sealed interface CompleteUserInfoFragmentIntent {
    data class GetRandomNickname(val gender: Int) : CompleteUserInfoFragmentIntent
    data class AvatarLoaded(val path: String = "") : CompleteUserInfoFragmentIntent
    data class CommitUserInfo(
        val gender: Int,
        val nickname: String,
        val birthday: String
    ) : CompleteUserInfoFragmentIntent
}
