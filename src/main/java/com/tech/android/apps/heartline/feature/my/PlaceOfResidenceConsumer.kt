/*
 * Takes loaded province and city data, caches it in the view model, builds a
 * CityDataLinkageProvider from its province list and city map, then sets cityDefaultData to a
 * province–city pair.
 */
package com.tech.android.apps.heartline.feature.my

import com.tech.android.apps.heartline.core.model.data.City
import com.tech.android.apps.heartline.core.model.data.Introduction
import com.tech.android.apps.heartline.core.model.data.Province
import com.tech.android.apps.heartline.core.model.data.ProvinceAndCityData

import io.reactivex.rxjava3.functions.Consumer

internal class PlaceOfResidenceConsumer(
    private val viewModel: UserInfoViewModel,
    private val introduction: Introduction
) : Consumer<ProvinceAndCityData> {
    @Throws(Exception::class)
    override fun accept(it: ProvinceAndCityData) {
        viewModel.memoryCacheData["place_of_residence"] = it
        viewModel.cityDataLinkageProvider =
            CityDataLinkageProvider(it.provinceList, it.cityMap)
        // Preselect the saved residence, or the first province/city when none is saved
        viewModel.cityDefaultData = if (null != introduction.placeOfResidence) {
            // Matches province id to provinceCode, then city id to cityCode within that province's
            // list; any miss leaves the default null, with no fallback to the first entries.
            it.provinceList.find { province ->
                province.id == introduction.placeOfResidence?.provinceCode
            }?.let { province ->
                it.cityMap[province.id]?.find { city ->
                    city.id == introduction.placeOfResidence?.cityCode
                }?.let { city ->
                    province to city
                }
            }
        } else {
            // Because of getOrNull, an empty province list, a missing map entry or an empty city
            // list yields null instead of throwing.
            it.provinceList.getOrNull(0)?.let { province ->
                it.cityMap[province.id]?.getOrNull(0)?.let { city ->
                    province to city
                }
            }
        }
    }
}
