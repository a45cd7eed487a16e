/*
 * Sealed set of actions the my-page screen sends: loading page data, or playing an introduction
 * audio clip.
 */
package com.tech.android.apps.heartline.feature.my

/**
 * 我的界面事件定义
 * */
sealed interface MyFragmentIntent {

    /**
     * 加载页面数据
     * */
    data object LoadPageData : MyFragmentIntent

    data class PlayUserIntroduceAudio(
        val url: String,
        val duration: Long
    ) : MyFragmentIntent
}
