package com.tech.android.apps.heartline.core.model.data.exception

/**
 * 字段校验错误
 */
data class FieldError(val field: String, val message: String)
