/*
 * Reads province.json from the app assets and parses it with Gson into a list of Province, then
 * emits the result as a Single.
 */
package com.tech.android.apps.heartline.core.domain

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tech.android.apps.heartline.core.common.ext.loadJsonFromAssets
import com.tech.android.apps.heartline.core.model.data.Province
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class GetChinaProvinceListUseCase @Inject constructor(
    @ApplicationContext private val context: Context,
    private val gson: Gson,
) {

    operator fun invoke(): Single<List<Province>> = Single.create { emitter ->
        val json = context.loadJsonFromAssets("province.json")
        if (!json.isNullOrEmpty()) {
            // The TypeToken subclass keeps the List<Province> element type at runtime, so Gson can
            // build Province objects.
            val type = object : TypeToken<List<Province>>() {}.type
            emitter.onSuccess(gson.fromJson(json, type))
        } else {
            // Missing or empty JSON yields an empty list rather than an error.
            emitter.onSuccess(emptyList())
        }
    }
}
