/*
 * Translates text into the given language through TranslateRepository, returning one
 * TranslateResult or an error.
 */
package com.tech.android.apps.heartline.core.domain

import com.tech.android.apps.heartline.core.data.repository.TranslateRepository
import com.tech.android.apps.heartline.core.model.data.TranslateResult
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class TranslateTextUseCase @Inject constructor(private val repository: TranslateRepository) {
    fun invoke(text: String, language: String): Single<TranslateResult> {
        return repository.doTranslate(text, language)
    }
}
