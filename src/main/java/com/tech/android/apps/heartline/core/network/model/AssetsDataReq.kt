/*
 * Immutable pair of an integer asset type code and a URL string.
 */
package com.tech.android.apps.heartline.core.network.model

data class AssetsDataReq(
    val assetsType: Int,
    val url: String
)
