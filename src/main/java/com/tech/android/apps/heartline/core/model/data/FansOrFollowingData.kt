/*
 * One user row in a fans or following list; relationshipWithMe is a var, so it can change in
 * place.
 */
package com.tech.android.apps.heartline.core.model.data

data class FansOrFollowingData(
    val type: DataType,
    val userId: String,
    val avatarUrl: String,
    val nickname: String,
    val slogan: String,
    val gender: Gender,
    val age: Int,
    var relationshipWithMe: RelationshipStatus
) {
    enum class DataType {
        Fans,
        Following
    }
}
