package com.tech.android.apps.heartline.core.network.model

/**
 * Request body with only the URL of the uploaded verification video; the property name becomes
 * the JSON key.
 */
data class RealPersonAuthenticateReq(
    val fileUrl: String
)
