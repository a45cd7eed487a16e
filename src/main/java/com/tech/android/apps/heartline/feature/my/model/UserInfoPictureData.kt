/*
 * Holds a mutable list of asset items together with a flag recording whether that list was
 * changed.
 */
package com.tech.android.apps.heartline.feature.my.model

import com.tech.android.apps.heartline.core.model.data.AssetsData

data class UserInfoPictureData(
    val dataSet: MutableList<AssetsData> = mutableListOf(),
    var changed: Boolean = false,
)
