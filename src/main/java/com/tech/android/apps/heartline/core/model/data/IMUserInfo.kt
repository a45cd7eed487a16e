/*
 * Holds an account's id, nickname, avatar URL and gender together.
 */
package com.tech.android.apps.heartline.core.model.data

data class IMUserInfo(
    val accountId: String,
    val nickname:String,
    val avatarUrl:String,
    val gender: Gender
)
