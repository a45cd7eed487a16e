/*
 * Declares the social features the app asks of the server as a reactive contract: following and
 * fans, recommendations, greetings, matching, real-person checks, posted content, gifts, likes,
 * active users and blocking. Operations that only need to succeed or fail return Completable.
 * Every fetch or match returns a Single that emits one parsed value or an error. The interface
 * carries no HTTP annotations, so the paths and request bodies behind each call are left to
 * whatever implements it. Nothing here holds state or needs calls in a set order.
 */
package com.tech.android.apps.heartline.core.network.domain

import com.tech.android.apps.heartline.core.model.data.SampleUserInfoResp
import com.tech.android.apps.heartline.core.network.model.ActiveUserLabelResp
import com.tech.android.apps.heartline.core.network.model.ActiveUserResp
import com.tech.android.apps.heartline.core.network.model.AssetsDataReq
import com.tech.android.apps.heartline.core.network.model.FansOrFollowingResp
import com.tech.android.apps.heartline.core.network.model.GiftResp
import com.tech.android.apps.heartline.core.network.model.InterestingResp
import com.tech.android.apps.heartline.core.network.model.RecommendUserResp
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

/**
 * Six methods page their results through pageNo and pageSize; the other list calls take no paging
 * arguments. The relationship status comes back as a bare Int. Gift sending takes unitPrice as a
 * String next to an Int quantity. Greetings take every target id in one String rather than a list.
 * The match calls return SampleUserInfoResp from the core model package, unlike the other results,
 * which come from the network model package.
 */
interface SocialDomainNetworkDataSource {

    /**
     * 关注
     */
    fun followUser(userId: String): Completable

    /**
     * 取消关注
     */
    fun unfollowUser(userId: String): Completable

    /**
     * 查询关注列表
     */
    fun fetchFollowingList(pageNo: Int, pageSize: Int): Single<List<FansOrFollowingResp>>

    /**
     * 查询粉丝列表
     */
    fun fetchFansList(pageNo: Int, pageSize: Int): Single<List<FansOrFollowingResp>>

    /**
     * 查询推荐的用户列表
     */
    fun fetchRecommendUserList(): Single<List<RecommendUserResp>>

    /**
     * 用户间打招呼
     */
    fun doGreetingForUsers(userIdsWithCommaSeparated: String): Completable

    /**
     * 根据缘分配对匹配
     */
    fun findMatchGirlByDestiny(): Single<SampleUserInfoResp>

    /**
     * 根据视频配对匹配
     */
    fun findMatchGirlByVideo(): Single<SampleUserInfoResp>

    /**
     * 真人认证
     */
    fun doRealPersonAuthenticate(url: String): Completable

    /**
     * 查询用户和我的关系状态
     */
    fun fetchRelationshipStatusWithMe(userId: String): Single<Int>

    /**
     * 获取有趣的内容（推荐）列表
     */
    fun fetchInterestingListForRecommend(pageNo: Int, pageSize: Int): Single<List<InterestingResp>>

    /**
     * 提交发布有趣的内容
     *
     * @param content 文案
     * @param dataSet 图片或视频的信息
     */
    fun commitInterestingData(content: String, dataSet: List<AssetsDataReq>): Completable

    /**
     * 获取用户有趣的内容列表
     */
    fun fetchUserInterestingList(pageNo: Int, pageSize: Int, userId: String): Single<List<InterestingResp>>

    /**
     * 查询礼物列表
     */
    fun fetchGifts(): Single<List<GiftResp>>

    /**
     * 送礼
     */
    fun doGiveSomeoneGift(userId: String, commodityId: String, title: String, unitPrice: String, quantity: Int): Completable

    /**
     * 有趣内容点赞
     */
    fun doLikeActionForInteresting(masterId: String): Completable

    /**
     * 获取活跃用户标签列表
     */
    fun fetchActiveUserLabelsByPlaceCode(code: String): Single<List<ActiveUserLabelResp>>

    /**
     * 查询活跃用户列表
     */
    fun fetchActiveUserList(pageNo: Int, pageSize: Int, code: String): Single<List<ActiveUserResp>>

    /**
     * 打招呼用户列表
     */
    fun fetchHelloUserList(): Single<List<RecommendUserResp>>

    /**
     * 获取有趣的内容，用于新朋友
     */
    fun fetchInterestingListForNewFriends(pageNo: Int, pageSize: Int): Single<List<InterestingResp>>

    /**
     * 拉黑用户
     */
    fun blockUser(userId: String): Completable

    /**
     * 取消拉黑用户
     */
    fun cancelBlockUser(userId: String): Completable
}
