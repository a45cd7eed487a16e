/*
 * Auth outcomes: either the auth page opened, or a pre-registration result with optional error
 * text.
 */
package com.tech.android.apps.heartline.feature.gsmauth

sealed interface AuthResult {
    data object AuthPageLaunched : AuthResult
    data class PreRegistration(val isSuccess: Boolean, val errMsg: String? = null) : AuthResult
}
