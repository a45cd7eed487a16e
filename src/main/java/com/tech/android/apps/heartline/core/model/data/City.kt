/*
 * Immutable city record with its province name and a string id.
 */
package com.tech.android.apps.heartline.core.model.data

data class City(
    val province: String,
    val name: String,
    val id: String
)
