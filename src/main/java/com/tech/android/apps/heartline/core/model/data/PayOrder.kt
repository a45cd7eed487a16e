/*
 * Contract for order types that expose a read-only string order identifier.
 */
package com.tech.android.apps.heartline.core.model.data

interface PayOrder {
    val orderId: String
}
