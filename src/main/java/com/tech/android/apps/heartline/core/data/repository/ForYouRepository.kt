/*
 * Declares the data contract behind the recommendation feed. It offers one-shot Single lists of
 * recommended users and of users to greet, and labels looked up by a place code. It also offers a
 * paged stream of active users for one label code, and a Completable that greets a batch of users
 * by their ids.
 */
package com.tech.android.apps.heartline.core.data.repository

import androidx.paging.PagingData
import com.tech.android.apps.heartline.core.model.data.ActiveUser
import com.tech.android.apps.heartline.core.model.data.RecommendUser
import com.tech.android.apps.heartline.core.model.data.UserLabel
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single

interface ForYouRepository {
    fun getRecommendUserList(): Single<List<RecommendUser>>
    fun getHelloUserList(): Single<List<RecommendUser>>
    fun getActiveUserLabels(placeCode: String): Single<List<UserLabel>>
    /**
     * This returns Flowable of PagingData rather than a Single, so the caller receives successive
     * pages of the list instead of one finished list.
     */
    fun getActiveUserListByLabelCode(labelCode: String): Flowable<PagingData<ActiveUser>>
    fun doGreetingForUsers(userIds: List<String>): Completable
}
