/*
 * Holds a chosen province and city, each with a name and code.
 */
package com.tech.android.apps.heartline.core.model.data

data class PlaceOfResidenceData(
    val province: String,
    val provinceCode: String,
    val city: String,
    val cityCode: String
)
