/*
 * Implements the social repository on top of the injected network data source, turning each
 * request into an RxJava type and each response into app model objects. Single actions such as
 * following, blocking, likes, reports, gifts and authentication go straight through as a
 * Completable. Lookups return a Single mapped into a model, with unknown codes and missing fields
 * replaced by defaults. Paged lists build a Pager whose factory creates a fresh anonymous
 * HlNetworkPagingSource that only supplies getDataSource, and each Pager is exposed as a Flowable
 * of PagingData. The network data source is the only state the class keeps.
 */
package com.tech.android.apps.heartline.core.data.repository

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.rxjava3.flowable

import com.tech.android.apps.heartline.core.data.HlNetworkPagingSource
import com.tech.android.apps.heartline.core.model.data.FansOrFollowingData
import com.tech.android.apps.heartline.core.model.data.FansOrFollowingData.DataType
import com.tech.android.apps.heartline.core.model.data.Gender
import com.tech.android.apps.heartline.core.model.data.Gender.UNKNOWN
import com.tech.android.apps.heartline.core.model.data.Gift
import com.tech.android.apps.heartline.core.model.data.IMUserInfo
import com.tech.android.apps.heartline.core.model.data.Interesting
import com.tech.android.apps.heartline.core.model.data.InterestingAssetsData
import com.tech.android.apps.heartline.core.model.data.MatchGirlType
import com.tech.android.apps.heartline.core.model.data.PAGE_SIZE
import com.tech.android.apps.heartline.core.model.data.RelationshipAction
import com.tech.android.apps.heartline.core.model.data.RelationshipAction.BlockUser
import com.tech.android.apps.heartline.core.model.data.RelationshipAction.CancelBlockUser
import com.tech.android.apps.heartline.core.model.data.RelationshipAction.CancelFollowingUser
import com.tech.android.apps.heartline.core.model.data.RelationshipAction.FollowingUser
import com.tech.android.apps.heartline.core.model.data.RelationshipStatus
import com.tech.android.apps.heartline.core.model.data.RelationshipStatus.NO_FOLLOW
import com.tech.android.apps.heartline.core.model.data.ReportType
import com.tech.android.apps.heartline.core.network.HlNetworkDataSource
import com.tech.android.apps.heartline.core.network.model.AssetsDataReq
import com.tech.android.apps.heartline.core.network.model.toExternalModel

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

/**
 * The fans and following pagers repeat the same mapping almost line for line, so the
 * duplicated-code warning is silenced for the class.
 */
@Suppress("DuplicatedCode")
class OnlineSocialRepository @Inject constructor(
    private val networkDatasource: HlNetworkDataSource
) : SocialRepository {

    /**
     * Each RelationshipAction picks its own endpoint and the returned Completable is that call.
     * The when has no else branch, so it compiles only while it covers every RelationshipAction
     * case. A case added there must get a branch here.
     */
    override fun updateUserRelationshipStatus(
        userId: String,
        action: RelationshipAction
    ): Completable {
        return when (action) {
            BlockUser -> {
                networkDatasource.blockUser(userId)
            }
            FollowingUser -> {
                networkDatasource.followUser(userId)
            }
            CancelFollowingUser -> {
                networkDatasource.unfollowUser(userId)
            }
            CancelBlockUser -> {
                networkDatasource.cancelBlockUser(userId)
            }
        }
    }

    /**
     * fromCode yields null for a code it does not recognise, and that null becomes NO_FOLLOW. For
     * example, an unknown status code shows as not followed. A network error passes through
     * unchanged.
     */
    override fun getRelationshipStatusWithMe(userId: String): Single<RelationshipStatus> {
        return networkDatasource.fetchRelationshipStatusWithMe(userId)
            .map { resp ->
                RelationshipStatus.fromCode(resp) ?: NO_FOLLOW
            }
    }

    /**
     * The Pager calls the factory lambda each time it needs a new PagingSource, for example after
     * invalidation, so every source starts from a fresh object. Placeholders are off, so the list
     * holds only items that have actually loaded.
     */
    override fun getFansList(): Flowable<PagingData<FansOrFollowingData>> {
        return Pager(
            config = PagingConfig(
                pageSize = PAGE_SIZE,
                enablePlaceholders = false
            ),
            pagingSourceFactory = {
                object : HlNetworkPagingSource<FansOrFollowingData>() {
                    override fun getDataSource(
                        pageNo: Int,
                        pageSize: Int
                    ): Single<List<FansOrFollowingData>> {
                        // Missing fields get defaults so the model has no nulls. Avatar and
                        // nickname become empty strings, a missing sign becomes a fixed default
                        // slogan, an unknown sex code becomes UNKNOWN, a missing age becomes 0 and
                        // an unknown relationship code becomes NO_FOLLOW. Each item is tagged
                        // DataType.Fans.
                        return networkDatasource.fetchFansList(pageNo, pageSize)
                            .map { resp ->
                                resp.map { fansData ->
                                    FansOrFollowingData(
                                        type = DataType.Fans,
                                        userId = fansData.userId,
                                        avatarUrl = fansData.avatar ?: "",
                                        nickname = fansData.nickname ?: "",
                                        slogan = fansData.sign
                                            ?: "这个人很懒,什么都没有留下~",
                                        gender = Gender.fromCode(fansData.sex) ?: UNKNOWN,
                                        age = fansData.age ?: 0,
                                        relationshipWithMe = RelationshipStatus.fromCode(fansData.relationshipWithMe)
                                            ?: NO_FOLLOW
                                    )
                                }
                            }
                    }
                }
            }
        ).flowable
    }

    /**
     * Works the same way as getFansList but reads the following endpoint.
     */
    override fun getFollowingList(): Flowable<PagingData<FansOrFollowingData>> {
        return Pager(
            config = PagingConfig(
                pageSize = PAGE_SIZE,
                enablePlaceholders = false
            ),
            pagingSourceFactory = {
                object : HlNetworkPagingSource<FansOrFollowingData>() {
                    override fun getDataSource(
                        pageNo: Int,
                        pageSize: Int
                    ): Single<List<FansOrFollowingData>> {
                        // The field mapping and defaults here must match getFansList, except that
                        // items are tagged DataType.Following. A change made to one mapping has to
                        // be made to the other as well.
                        return networkDatasource.fetchFollowingList(pageNo, pageSize)
                            .map { resp ->
                                resp.map { fansData ->
                                    FansOrFollowingData(
                                        type = DataType.Following,
                                        userId = fansData.userId,
                                        avatarUrl = fansData.avatar ?: "",
                                        nickname = fansData.nickname ?: "",
                                        slogan = fansData.sign
                                            ?: "这个人很懒,什么都没有留下~",
                                        gender = Gender.fromCode(fansData.sex) ?: UNKNOWN,
                                        age = fansData.age ?: 0,
                                        relationshipWithMe = RelationshipStatus.fromCode(fansData.relationshipWithMe)
                                            ?: NO_FOLLOW
                                    )
                                }
                            }
                    }
                }
            }
        ).flowable
    }

    /**
     * Each asset becomes a request entry holding its type's code and its URL, in the same order as
     * dataSet. An empty dataSet sends an empty list along with the content.
     */
    override fun publishInteresting(
        content: String,
        dataSet: List<InterestingAssetsData>
    ): Completable {
        return networkDatasource.commitInterestingData(
            content,
            dataSet.map { source ->
                AssetsDataReq(
                    assetsType = source.type.code,
                    url = source.url
                )
            }
        )
    }

    /**
     * labelCode is captured by the factory, so every page of this Pager reads the same endpoint.
     */
    override fun getInterestingList(labelCode: String): Flowable<PagingData<Interesting>> {
        return Pager(
            config = PagingConfig(
                pageSize = PAGE_SIZE,
                enablePlaceholders = false
            ),
            pagingSourceFactory = {
                object : HlNetworkPagingSource<Interesting>() {
                    /**
                     * An unsupported code does not throw here. It returns a Single that fails with
                     * IllegalArgumentException, and the map below is then skipped. For example, a
                     * labelCode of "3" fails every page load.
                     */
                    override fun getDataSource(
                        pageNo: Int,
                        pageSize: Int
                    ): Single<List<Interesting>> {
                        // "1" = recommend, "2" = new friends
                        return when (labelCode) {
                            "1" -> networkDatasource.fetchInterestingListForRecommend(
                                pageNo,
                                pageSize
                            )
                            "2" -> networkDatasource.fetchInterestingListForNewFriends(
                                pageNo,
                                pageSize
                            )
                            else -> Single.error(
                                IllegalArgumentException(
                                    "Unexpected value for label code when get interesting list"
                                )
                            )
                        }.map { resp ->
                            resp.map { it.toExternalModel() }
                        }
                    }
                }
            }
        ).flowable
    }

    /**
     * Pages through one user's posts. The userId is captured by the factory and sent with every
     * page request.
     */
    override fun getUserInterestingList(userId: String): Flowable<PagingData<Interesting>> {
        return Pager(
            config = PagingConfig(
                pageSize = PAGE_SIZE,
                enablePlaceholders = false
            ),
            pagingSourceFactory = {
                object : HlNetworkPagingSource<Interesting>() {
                    override fun getDataSource(
                        pageNo: Int,
                        pageSize: Int
                    ): Single<List<Interesting>> {
                        // The userId goes after the page number and page size, matching the data
                        // source's parameter order.
                        return networkDatasource.fetchUserInterestingList(
                            pageNo,
                            pageSize,
                            userId
                        ).map { resp ->
                            resp.map { it.toExternalModel() }
                        }
                    }
                }
            }
        ).flowable
    }

    /**
     * masterId is forwarded as given, with no local state or mapping.
     */
    override fun doLikeActionForInteresting(masterId: String): Completable {
        return networkDatasource.doLikeActionForInteresting(masterId)
    }

    /**
     * Renames the response fields into Gift: url becomes resourceUrl, title becomes name and
     * unitPrice becomes virtualCurrencyPrice. The order of the list is kept.
     */
    override fun getGifts(): Single<List<Gift>> {
        return networkDatasource.fetchGifts().map { resp ->
            resp.map {
                // The animation type and url are copied through unchanged.
                Gift(
                    commodityId = it.commodityId,
                    resourceUrl = it.url,
                    name = it.title,
                    virtualCurrencyPrice = it.unitPrice,
                    animationType = it.animationType,
                    animationUrl = it.animationUrl
                )
            }
        }
    }

    /**
     * Only reportType is converted, into its code. The resource id, text and image URLs are
     * forwarded unchanged.
     */
    override fun doReportAction(
        resId: String,
        content: String,
        reportType: ReportType,
        urls: List<String>
    ): Completable {
        return networkDatasource.commitReportData(resId, content, reportType.code, urls)
    }

    override fun doRealPersonAuthenticate(url: String): Completable {
        return networkDatasource.doRealPersonAuthenticate(url)
    }

    /**
     * All five values are forwarded unchanged and in the same order. The quantity and price are
     * not checked here.
     */
    override fun doGiveSomeoneGift(
        userId: String,
        commodityId: String,
        title: String,
        unitPrice: String,
        quantity: Int
    ): Completable {
        return networkDatasource.doGiveSomeoneGift(userId, commodityId, title, unitPrice, quantity)
    }

    /**
     * The when has no else branch, so every MatchGirlType must map to an endpoint for the code to
     * compile.
     */
    override fun findMatchGirl(type: MatchGirlType): Single<IMUserInfo> {
        val action = when (type) {
            MatchGirlType.Destiny -> networkDatasource.findMatchGirlByDestiny()
            MatchGirlType.Video -> networkDatasource.findMatchGirlByVideo()
        }

        // Both match endpoints share one mapping. userId, nickname and avatar are copied without
        // defaults, and only an unknown sex code is replaced, with UNKNOWN.
        return action.map { resp->
            IMUserInfo(resp.userId,
                resp.nickname,
                resp.avatar,
                Gender.fromCode(resp.sex) ?: UNKNOWN)
        }
    }
}
