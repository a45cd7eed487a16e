/*
 * Actions the home screen can dispatch; most carry no data, while logout and greeting carry the
 * values they need.
 */
package com.tech.android.apps.heartline.feature.home

sealed interface HomeFragmentIntent {
    data object LoadTodayFateGirls : HomeFragmentIntent

    data object SignInToReceiveRewards: HomeFragmentIntent

    data object ClearUnreadContact : HomeFragmentIntent

    data object ViewCreated: HomeFragmentIntent

    data object CheckVersionUpdates : HomeFragmentIntent

    /**
     * hasTokenExpired defaults to true, so a bare UserLogout() counts as an expired token.
     */
    data class UserLogout(val hasTokenExpired: Boolean = true) : HomeFragmentIntent

    /**
     * Holds the IDs of the users to greet in one intent.
     */
    data class GreetingForUsers(val userIds: List<String>) : HomeFragmentIntent
}
