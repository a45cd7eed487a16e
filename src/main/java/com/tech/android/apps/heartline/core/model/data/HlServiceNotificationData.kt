/*
 * A generic server notification made of a message type string and a typed body.
 */
package com.tech.android.apps.heartline.core.model.data

data class HlServiceNotificationData<T>(val msgType: String, val body: T)
