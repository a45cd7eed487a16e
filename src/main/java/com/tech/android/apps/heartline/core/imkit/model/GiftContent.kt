/*
 * Message content that pairs a gift with how many of it were given.
 */
package com.tech.android.apps.heartline.core.imkit.model

import com.tech.android.apps.heartline.core.model.data.Content
import com.tech.android.apps.heartline.core.model.data.Gift

data class GiftContent(
    val gift: Gift,
    val quantity: Int
) : Content
