package com.tech.android.apps.heartline.feature.authenticate

/**
 * The state of a real-person authentication: submitted and waiting, passed, or refused with the
 * server's message.
 */
sealed interface AuthenticateState {
    data object Processing : AuthenticateState
    data object Success : AuthenticateState
    data class Failed(val message: String?) : AuthenticateState
}
