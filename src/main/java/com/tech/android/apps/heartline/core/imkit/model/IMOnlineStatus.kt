/*
 * Status code for an IM connection, optionally tied to an account id.
 */
package com.tech.android.apps.heartline.core.imkit.model

import com.tech.android.apps.heartline.core.model.data.IMStatusCode

data class IMOnlineStatus(
    val code: IMStatusCode,
    val accountId: String? = null
)
