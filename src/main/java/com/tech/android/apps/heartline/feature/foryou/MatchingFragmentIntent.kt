/*
 * Carries the fragment's one request to its view model: search with a given MatchGirlType.
 */
package com.tech.android.apps.heartline.feature.foryou

import com.tech.android.apps.heartline.core.model.data.MatchGirlType

sealed interface MatchingFragmentIntent {
    data class FindGirl(val type: MatchGirlType) : MatchingFragmentIntent
}
