/*
 * Actions the cancel-account screen sends to its view model.
 */
package com.tech.android.apps.heartline.feature.my

sealed interface CancelAccountFragmentIntent {

    data object CancelAccount: CancelAccountFragmentIntent
}
