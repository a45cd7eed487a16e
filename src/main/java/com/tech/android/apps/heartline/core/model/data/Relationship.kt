/*
 * Converts a relationship status to an action; the when has no else branch, so any new status must
 * be added here to compile.
 */
package com.tech.android.apps.heartline.core.model.data

fun RelationshipStatus.convertToAction() = when (this) {
    RelationshipStatus.BLOCKED -> RelationshipAction.CancelBlockUser
    RelationshipStatus.NO_FOLLOW,
    RelationshipStatus.FOLLOWED -> RelationshipAction.FollowingUser

    RelationshipStatus.MUTUAL_FOLLOW,
    RelationshipStatus.FOLLOWING -> RelationshipAction.CancelFollowingUser
}
