/*
 * Carries consecutive sign-in days, today's sign flag and reward configuration entries.
 */
package com.tech.android.apps.heartline.core.network.model

data class SignInRewardDataResp(
    val userSignInConsecutiveDays: Int,
    val todayHasSign: String,
    val userSignInConfig: List<SignInRewardConfigResp>
)
