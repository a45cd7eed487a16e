package com.tech.android.apps.heartline.core.model.data

/**
 * The province id is a String, like City's; province.json holds a list of these.
 */
data class Province(
    val name: String,
    val id: String
)
