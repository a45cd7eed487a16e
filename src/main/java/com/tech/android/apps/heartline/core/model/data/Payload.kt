package com.tech.android.apps.heartline.core.model.data

/**
 * data and changed are mutable and both count in equals and hashCode.
 */
data class Payload(
    val tag: String,
    var data: Any,
    var changed: Boolean = false
)
