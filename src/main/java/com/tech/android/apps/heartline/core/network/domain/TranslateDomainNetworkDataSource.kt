/*
 * Translation contract that takes text and language as plain strings and emits the unwrapped
 * TranslateTextResp once.
 */
package com.tech.android.apps.heartline.core.network.domain

import com.tech.android.apps.heartline.core.network.model.TranslateTextResp
import io.reactivex.rxjava3.core.Single

interface TranslateDomainNetworkDataSource {

    fun doTranslateText(text: String, language: String): Single<TranslateTextResp>

}
