package com.tech.android.apps.heartline.core.data.repository

import com.tech.android.apps.heartline.core.model.data.TranslateResult
import io.reactivex.rxjava3.core.Single

/**
 * OnlineTranslateRepository maps a missing translation to empty content, not an error.
 */
interface TranslateRepository {

    /**
     * 翻译文本
     *
     * @param text 文本
     * @param language 目标语言
     * @return 返回 TranslateResult 翻译结果
     */
    fun doTranslate(text: String, language: String): Single<TranslateResult>
}
