/*
 * Converts a VoiceDataResp into a MyVoiceData model, copying each field unchanged by name.
 */
package com.tech.android.apps.heartline.core.network.model

import com.tech.android.apps.heartline.core.model.data.MyVoiceData

fun VoiceDataResp.toExternalModel() = MyVoiceData(
    id = id,
    tag = tag,
    duration = duration,
    url = url,
    localFilePath = localFilePath,
    display = display
)
