/*
 * Declares the sign-in reward feature: reading the reward data as a Single, and signing in as a
 * Completable.
 */
package com.tech.android.apps.heartline.core.data.repository

import com.tech.android.apps.heartline.core.model.data.SignInRewardData
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

interface ActivitiesRepository {

    fun getSignInRewardData(): Single<SignInRewardData>

    fun doSignInAndReceiveRewards(): Completable
}
