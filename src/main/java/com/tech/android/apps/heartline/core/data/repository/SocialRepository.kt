/*
 * Declares social operations on other users and on interesting items: likes, relationship changes,
 * gifts, matching, reports and publishing. One-shot actions return Completable and lookups return
 * Single. Following, fan and interesting lists come as Flowable streams of PagingData for Paging
 * 3.
 */
package com.tech.android.apps.heartline.core.data.repository

import androidx.paging.PagingData
import com.tech.android.apps.heartline.core.model.data.FansOrFollowingData
import com.tech.android.apps.heartline.core.model.data.Gift
import com.tech.android.apps.heartline.core.model.data.IMUserInfo
import com.tech.android.apps.heartline.core.model.data.Interesting
import com.tech.android.apps.heartline.core.model.data.InterestingAssetsData
import com.tech.android.apps.heartline.core.model.data.MatchGirlType
import com.tech.android.apps.heartline.core.model.data.RelationshipAction
import com.tech.android.apps.heartline.core.model.data.RelationshipStatus
import com.tech.android.apps.heartline.core.model.data.ReportType
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single

/**
 * Interface representing a repository for interacting with user's social status.
 *
 */
interface SocialRepository {

    fun doLikeActionForInteresting(masterId:String):Completable

    fun getRelationshipStatusWithMe(userId:String): Single<RelationshipStatus>
    /**
     * Takes a RelationshipAction rather than a target status, and reports only completion or
     * failure.
     */
    fun updateUserRelationshipStatus( userId:String, action: RelationshipAction): Completable

    fun getFollowingList(): Flowable<PagingData<FansOrFollowingData>>

    fun getFansList(): Flowable<PagingData<FansOrFollowingData>>

    fun doRealPersonAuthenticate(url:String): Completable

    fun getGifts(): Single<List<Gift>>

    /**
     * The price is passed as a String, together with an Int quantity and the commodity's id and
     * title.
     */
    fun doGiveSomeoneGift(
        userId: String,
        commodityId: String,
        title: String,
        unitPrice: String,
        quantity: Int
    ): Completable

    fun findMatchGirl(type: MatchGirlType): Single<IMUserInfo>

    fun doReportAction(resId:String,
                      content: String,
                      reportType:ReportType,
                      urls:List<String>): Completable

    fun publishInteresting(content:String,dataSet:List<InterestingAssetsData>): Completable

    /**
     * Public lists are filtered by label code, while the per-user list is keyed by userId; both
     * page through Paging 3.
     */
    fun getInterestingList(labelCode:String):Flowable<PagingData<Interesting>>
    fun getUserInterestingList(userId:String):Flowable<PagingData<Interesting>>

}
