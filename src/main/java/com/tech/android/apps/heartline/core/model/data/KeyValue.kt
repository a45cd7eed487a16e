/*
 * Pairs a String key with a value of any type.
 */
package com.tech.android.apps.heartline.core.model.data

data class KeyValue<T>(
    val key: String,
    val value: T
)
