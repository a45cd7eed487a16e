/*
 * An IOException that carries a numeric code and a message, which getLocalizedMessage also returns
 * unchanged.
 */
package com.tech.android.apps.heartline.core.model.data.exception

import java.io.IOException

// 用于自定义异常，以便我们可以更方便地处理它们
data class NetworkApiException(val code: Long, override val message: String) : IOException() {
    override fun getLocalizedMessage(): String = message
}
