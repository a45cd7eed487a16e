/*
 * Supplies data for a two-level province and city picker. The first level lists province names.
 * The second lists the names of the cities stored in cityData under the selected province's id.
 * The third level is hidden, always empty, and its lookup always returns -1.
 */
package com.tech.android.apps.heartline.feature.my

import com.github.gzuliyujiang.wheelpicker.contract.LinkageProvider
import com.tech.android.apps.heartline.core.model.data.City
import com.tech.android.apps.heartline.core.model.data.Province

class CityDataLinkageProvider(
    val province: List<Province>,
    val cityData: Map<String, List<City>>
) : LinkageProvider {

    override fun provideFirstData(): MutableList<*> {
        return province.map { it.name }.toMutableList()
    }

    override fun linkageSecondData(firstIndex: Int): MutableList<*> {
        val prov = province[firstIndex]
        // A province whose id has no entry yields an empty list rather than null.
        return cityData[prov.id]?.map { it.name }?.toMutableList() ?: mutableListOf<String>()
    }

    override fun linkageThirdData(firstIndex: Int, secondIndex: Int): MutableList<*> {
        return mutableListOf<String>()
    }

    override fun findFirstIndex(firstValue: Any?): Int {
        return province.indexOf(firstValue)
    }

    override fun findSecondIndex(firstIndex: Int, secondValue: Any?): Int {
        // An unmatched first value arrives as -1, which would make province[firstIndex] throw.
        if (firstIndex == -1) {
            return -1
        }
        val prov = province[firstIndex]
        return cityData[prov.id]?.indexOf(secondValue) ?: -1
    }

    override fun findThirdIndex(
        firstIndex: Int,
        secondIndex: Int,
        thirdValue: Any?
    ): Int {
        return -1
    }

    override fun firstLevelVisible() = true
    override fun thirdLevelVisible() = false
}
