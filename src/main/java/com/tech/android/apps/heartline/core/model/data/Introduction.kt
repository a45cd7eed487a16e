/*
 * Immutable profile record that gathers a user's identity, VIP state, personal details, picture
 * and tag lists, and fan, following, post and visit counts into one data class value.
 */
package com.tech.android.apps.heartline.core.model.data

import java.util.Date

/**
 * Optional details are nullable Strings, while age, level and the counts are required Ints; visit
 * is the only parameter with a default, 0, so callers may omit it.
 */
data class Introduction(
    val userId: String,
    val userApplicationId: String,
    val vipState: VipState,
    val vipExpirationDate: Date,
    val nickname: String,
    val avatarUrl: String,
    val relationshipWithMe: RelationshipStatus,
    val gender: Gender,
    val age: Int,
    val birthday: String?,
    val height: String?,
    val weight: String?,
    val placeOfResidence: PlaceOfResidenceData?,
    val maritalStatus: String?,
    val annualIncome: String?,
    val liveStatus: String?,
    val houseStatus: String?,
    val carStatus: String?,
    val authenticationInfo: AuthenticationInfo,
    val level: Int,
    val slogan: String,
    val infoTags: List<String>,
    val pictures: List<String>,
    val myVoiceData: MyVoiceData?,
    val latestInterestingPreview: List<String>,
    val fans: Int,
    val following: Int,
    val posts: Int,
    val visit: Int = 0,
)
