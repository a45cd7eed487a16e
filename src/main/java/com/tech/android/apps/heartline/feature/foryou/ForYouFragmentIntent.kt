/*
 * Intents for the For You screen, where one requests active-user paging for a label code.
 */
package com.tech.android.apps.heartline.feature.foryou

sealed interface ForYouFragmentIntent {
    data class LoadActiveUserPagingData(
        val labelCode: String
    ): ForYouFragmentIntent
}
