/*
 * Declares one success hook that receives the gift and its quantity.
 */
package com.tech.android.apps.heartline.feature.gift

import com.tech.android.apps.heartline.core.model.data.Gift

interface GiveGiftCallback {
    fun onSuccess(gift: Gift, quantity: Int)
}
