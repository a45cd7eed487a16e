/*
 * Ignores the loaded province-and-city data and returns an already completed Completable, so a
 * flatMapCompletable step finishes without doing more work.
 */
package com.tech.android.apps.heartline.feature.my

import com.tech.android.apps.heartline.core.model.data.ProvinceAndCityData

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Function

internal object ProvinceAndCityCompletion :
    Function<ProvinceAndCityData, CompletableSource> {
    @Throws(Exception::class)
    override fun apply(it: ProvinceAndCityData): CompletableSource {
        return Completable.complete()
    }
}
