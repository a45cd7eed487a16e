/*
 * Groups three integer counts: fans, following and posts, in that order.
 */
package com.tech.android.apps.heartline.feature.my.model

data class SocialCombineData(
    val fans: Int,
    val following: Int,
    val posts: Int
)
