/*
 * Screen intents for teen mode: load its state, set a password, or turn it off or verify it with a
 * password.
 */
package com.tech.android.apps.heartline.feature.my

sealed interface TeenModeFragmentIntent {

    data object LoadTeenModeState : TeenModeFragmentIntent

    data class SetupTeenModePassword(val password: String) : TeenModeFragmentIntent

    data class TurnOffTeenMode(val password: String) : TeenModeFragmentIntent

    data class VerifyTeenModePassword(val password: String) : TeenModeFragmentIntent
}
