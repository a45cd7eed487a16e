/*
 * Declares the sign-in operations as plain Rx types: the commit is a Completable with no data, and
 * the fetch is a Single of SignInRewardDataResp with no NetworkResponse wrapper.
 */
package com.tech.android.apps.heartline.core.network.domain

import com.tech.android.apps.heartline.core.network.model.SignInRewardDataResp
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

interface ActivitiesDomainNetworkDataSource {

    fun commitSignInAndReceiveRewards(): Completable

    fun fetchSignInRewardData(): Single<SignInRewardDataResp>

}
