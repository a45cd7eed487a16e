/*
 * The error a failed put raises, carrying the SDK status code and error text.
 */
package com.tech.android.apps.heartline.core.oss.kodo

class KodoUploadError(
    val code: Int,
    val info: String,
): Throwable("Info - $info, Code - $code")
