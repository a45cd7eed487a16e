/*
 * Request to publish text content with assets, serialized under JSON key "assets".
 */
package com.tech.android.apps.heartline.core.network.model

import com.google.gson.annotations.SerializedName

data class PublishInterestingReq(
    val content: String,
    @SerializedName("assets")
    val dataSet: List<AssetsDataReq>
)
