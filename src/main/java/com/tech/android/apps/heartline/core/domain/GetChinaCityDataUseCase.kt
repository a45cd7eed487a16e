/*
 * Reads city.json from the app assets and parses it with Gson into a map from String keys to lists
 * of City, then emits the result as a Single.
 */
package com.tech.android.apps.heartline.core.domain

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tech.android.apps.heartline.core.common.ext.loadJsonFromAssets
import com.tech.android.apps.heartline.core.model.data.City
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class GetChinaCityDataUseCase @Inject constructor(
    @ApplicationContext private val context: Context,
    private val gson: Gson,
) {

    operator fun invoke(): Single<Map<String, List<City>>> = Single.create { emitter ->
        val json = context.loadJsonFromAssets("city.json")
        // A null or empty file gives an empty map instead of an error, so subscribers still get a
        // value in that case.
        if (!json.isNullOrEmpty()) {
            val type = object : TypeToken<Map<String, List<City>>>() {}.type
            emitter.onSuccess(gson.fromJson(json, type))
        } else {
            emitter.onSuccess(hashMapOf())
        }
    }
}
