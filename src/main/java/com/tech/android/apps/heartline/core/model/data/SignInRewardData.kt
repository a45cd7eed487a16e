/*
 * Parcelable sign-in state: consecutive day count, today's sign flag and the reward list.
 */
package com.tech.android.apps.heartline.core.model.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SignInRewardData(
    val consecutiveDays: Int,
    val todayHasSign:Boolean,
    val dataSet: List<SignInReward>
) : Parcelable
