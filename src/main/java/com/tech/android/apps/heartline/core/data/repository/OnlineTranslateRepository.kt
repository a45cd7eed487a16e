/*
 * Converts a network translation response into a TranslateResult. It passes through the network
 * data source's Single, so that call's errors and threading carry over unchanged.
 */
package com.tech.android.apps.heartline.core.data.repository

import com.tech.android.apps.heartline.core.model.data.TranslateResult
import com.tech.android.apps.heartline.core.network.HlNetworkDataSource
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class OnlineTranslateRepository @Inject constructor(
    private val networkDatasource: HlNetworkDataSource
) : TranslateRepository {

    override fun doTranslate(text: String, language: String): Single<TranslateResult> {
        return networkDatasource.doTranslateText(text, language).map {
            // A null toContent becomes an empty string, so the result's content is never null.
            TranslateResult(it.toContent ?: "", it.toType)
        }
    }
}
