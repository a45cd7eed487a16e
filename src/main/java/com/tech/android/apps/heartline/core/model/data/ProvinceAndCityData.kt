/*
 * Holds the province list plus city lists grouped under string keys.
 */
package com.tech.android.apps.heartline.core.model.data

data class ProvinceAndCityData(
    val provinceList: List<Province>,
    val cityMap: Map<String, List<City>>
)
