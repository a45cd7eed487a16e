package com.tech.android.apps.heartline.core.model.data.exception

/**
 * 保护性检查无效
 */
class IllegalLoginStateException : Exception()
