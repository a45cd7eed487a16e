/*
 * Wraps the single password string sent when committing teen mode.
 */
package com.tech.android.apps.heartline.core.network.model

data class CommitTeenModePasswordReq(
    /** 待提交的密码*/
    val pwd: String,
)
