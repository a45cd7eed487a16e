/*
 * Gson maps the JSON key doNotDisturb onto the Kotlin property enable.
 */
package com.tech.android.apps.heartline.core.network.model

import com.google.gson.annotations.SerializedName

data class DoNotDisturbModeStatusResp(
    @SerializedName("doNotDisturb")
    val enable: Boolean
)
