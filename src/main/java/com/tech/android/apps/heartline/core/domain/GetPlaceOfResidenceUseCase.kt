/*
 * Turns the address tree from UserRepository into a province list plus a map from each province
 * code string to its cities. The result is emitted once as ProvinceAndCityData. Provinces keep
 * their source order, and every province code gets a map key.
 */
package com.tech.android.apps.heartline.core.domain

import com.tech.android.apps.heartline.core.data.repository.UserRepository
import com.tech.android.apps.heartline.core.model.data.City
import com.tech.android.apps.heartline.core.model.data.Province
import com.tech.android.apps.heartline.core.model.data.ProvinceAndCityData
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class GetPlaceOfResidenceUseCase @Inject constructor(
    private val repository: UserRepository
) {

    operator fun invoke(): Single<ProvinceAndCityData> = repository.getAddressData().map { data ->
        val provinceList = mutableListOf<Province>()
        val cityMap = mutableMapOf<String, List<City>>()

        data.forEach { province ->
            val p = Province(province.address, province.code.toString())
            provinceList.add(p)
            // A province with null or empty junior still gets a single City whose parent is its
            // own code and whose name and code are empty strings.
            if (province.junior.isNullOrEmpty()) {
                cityMap[province.code.toString()] = listOf(City(province.code.toString(), "", ""))
            } else {
                // The !! cannot throw here because null took the branch above; each city's parent
                // comes from its own parent field, not from the province key.
                cityMap[province.code.toString()] = province.junior!!.map {
                    City(it.parent.toString(), it.address, it.code.toString())
                }
            }
        }

        ProvinceAndCityData(provinceList, cityMap)
    }
}
