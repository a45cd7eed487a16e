/*
 * Pairs a numeric code and a message with a UserDataBean that may be null.
 */
package com.tech.android.apps.heartline.feature.my.bean

data class UserInfoBean(
    val code: Long,
    val data: UserDataBean?,
    val message: String
)
