package com.tech.android.apps.heartline.feature.interesting

/**
 * Actions the interesting fragment sends; each names the label list it applies to through
 * labelCode.
 */
sealed interface InterestingFragmentIntent {

    /**
     * Intent that loads the interesting paging data
     * */
    data class LoadInterestingPagingData(
        val labelCode: String
    ) : InterestingFragmentIntent


    /**
     * Intent for the user's like action
     * */
    data class DoLikeAction(
        val labelCode: String,
        val position: Int,
        val masterId: String,
        val currentLikes: Int
    ) : InterestingFragmentIntent

}
