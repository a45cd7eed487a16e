/*
 * Four user actions; convertToAction never yields BlockUser, only the other three.
 */
package com.tech.android.apps.heartline.core.model.data

enum class RelationshipAction {
    BlockUser,
    FollowingUser,
    CancelFollowingUser,
    CancelBlockUser
}
