/*
 * Gift and quantity pair that GiftAttachment converts with Gson.
 */
package com.tech.android.apps.heartline.core.imkit.model

import com.tech.android.apps.heartline.core.model.data.Gift

internal data class GiveGift(
    val gift: Gift,
    val quantity: Int
)
