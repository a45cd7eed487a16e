/*
 * Holds a numeric code, a message and a nullable UserDataBean payload.
 */
package com.tech.android.apps.heartline.core.network.bean

data class UserInfoBean(
    val code: Long,
    val data: UserDataBean?,
    val message: String
)
