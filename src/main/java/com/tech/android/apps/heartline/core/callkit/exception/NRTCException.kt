/*
 * Exception that folds a code and message into its text, keeping neither as a property.
 */
package com.tech.android.apps.heartline.core.callkit.exception

class NRTCException(
    code: Int,
    message: String
) : Exception("code - $code, message - $message")
