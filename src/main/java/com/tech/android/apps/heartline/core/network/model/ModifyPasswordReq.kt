package com.tech.android.apps.heartline.core.network.model

/**
 * Modify password request
 */
data class ModifyPasswordReq(val oldPwd: String, val pwd: String, val confirmPwd: String)
