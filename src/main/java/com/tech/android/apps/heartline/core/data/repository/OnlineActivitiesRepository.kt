/*
 * Implements ActivitiesRepository by turning the network sign-in response into display models.
 * Today counts as signed only when todayHasSign equals "1". Each configured day becomes a
 * SignInReward with a summary of its wares, the image of its first ware, and flags for the next
 * reward, past days and day 7. The sign-in call itself goes straight through to the data source.
 */
package com.tech.android.apps.heartline.core.data.repository

import com.tech.android.apps.heartline.core.model.data.SignInReward
import com.tech.android.apps.heartline.core.model.data.SignInRewardData
import com.tech.android.apps.heartline.core.network.HlNetworkDataSource
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class OnlineActivitiesRepository @Inject constructor(private val networkDatasource: HlNetworkDataSource) :
    ActivitiesRepository {
    override fun getSignInRewardData(): Single<SignInRewardData> {
        return networkDatasource.fetchSignInRewardData().map { resp ->
            val todayGotReward = resp.todayHasSign == "1"
            val rewardList = resp.userSignInConfig.map {
                // Each ware is written as count then name, and the wares are joined with "+", so 2
                // of A and 1 of B give "2A+1B". A day with no wares gives an empty string.
                val rewardTypeDesc = it.signInWare.map { "${it.wareCount}${it.wareName}" }.joinToString("+")
                // the next reward to claim; today's once today has been signed
                val isTomorrowReward =
                    it.signDay == resp.userSignInConsecutiveDays + (if (todayGotReward) 0 else 1)
                // Days up to the streak count are marked old. With a streak of 3, days 1 to 3 are
                // old. The next-reward flag falls on day 3 if today is signed, otherwise on day 4.
                val isOldReward = it.signDay <= resp.userSignInConsecutiveDays
                val isLuxury = it.signDay == 7
                // Day 7 gets 2 in the sixth argument and other days get 1; the fifth argument is
                // always 1. A day without wares gets an empty image URL.
                SignInReward(
                    it.signContent,
                    rewardTypeDesc,
                    it.signInWare.firstOrNull()?.wareUrl ?: "",
                    isTomorrowReward,
                    1,
                    if (isLuxury) 2 else 1,
                    isOldReward
                )
            }
            SignInRewardData(
                resp.userSignInConsecutiveDays, todayGotReward, rewardList
            )
        }
    }

    override fun doSignInAndReceiveRewards(): Completable {
        return networkDatasource.commitSignInAndReceiveRewards()
    }

}
