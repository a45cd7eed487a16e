/*
 * Converts a network label to UserLabel, where only a disable value of exactly "1" yields true.
 */
@file:JvmName("ActiveUserLabelRespKt")

package com.tech.android.apps.heartline.core.network.model

import com.tech.android.apps.heartline.core.model.data.UserLabel

fun ActiveUserLabelResp.toExternalModel() = UserLabel(
    name = labelValue,
    code = labelCode,
    disable = disable == "1"
)
