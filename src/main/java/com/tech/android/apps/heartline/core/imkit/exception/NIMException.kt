/*
 * Exception carrying a numeric error code, which also prefixes its message text.
 */
package com.tech.android.apps.heartline.core.imkit.exception

class NIMException(val code: Int, message: String) : Exception("code - $code, message - $message")
