/*
 * Pairs one NERtc beauty effect type with the strength level applied to it.
 */
package com.tech.android.apps.heartline.core.callkit.model

import com.netease.lava.nertc.sdk.video.NERtcBeautyEffectType

data class NEEffect(
    val type: NERtcBeautyEffectType,
    val level: Float,
)
