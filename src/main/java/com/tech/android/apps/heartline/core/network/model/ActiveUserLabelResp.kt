/*
 * Network shape of a user label; disable stays a raw string, not a Boolean.
 */
package com.tech.android.apps.heartline.core.network.model

data class ActiveUserLabelResp(
    val labelCode: String,
    val labelValue: String,
    val disable: String
)
