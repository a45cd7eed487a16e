/*
 * A recommended user whose mutable selected flag defaults to true.
 */
package com.tech.android.apps.heartline.core.model.data

data class RecommendUser(
    val userId: String,
    val avatarUrl: String,
    val nickname: String,
    var selected: Boolean = true
)
