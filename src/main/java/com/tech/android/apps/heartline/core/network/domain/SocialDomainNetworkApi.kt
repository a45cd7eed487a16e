/*
 * Retrofit endpoints for the social features: blocking, following, greeting, liking, gifts,
 * matching, Interesting posts, and paged lists of active users, fans, followings and
 * recommendations. Each call returns a Single of a NetworkResponse envelope. Action calls carry a
 * payload typed Any, and list calls return either a bare List or a PaginationResp. Paging goes in
 * the pageNum and pageSize query parameters, while a user id travels in a path segment, a query
 * parameter or a BaseUserIdReq body, depending on the endpoint.
 */
package com.tech.android.apps.heartline.core.network.domain

import com.tech.android.apps.heartline.core.model.data.SampleUserInfoResp
import com.tech.android.apps.heartline.core.network.model.ActiveUserLabelResp
import com.tech.android.apps.heartline.core.network.model.ActiveUserResp
import com.tech.android.apps.heartline.core.network.model.BaseUserIdReq
import com.tech.android.apps.heartline.core.network.model.FansOrFollowingResp
import com.tech.android.apps.heartline.core.network.model.GiftResp
import com.tech.android.apps.heartline.core.network.model.GiveSomeoneGiftReq
import com.tech.android.apps.heartline.core.network.model.InterestingResp
import com.tech.android.apps.heartline.core.network.model.LikeActionReq
import com.tech.android.apps.heartline.core.network.model.PaginationResp
import com.tech.android.apps.heartline.core.network.model.PublishInterestingReq
import com.tech.android.apps.heartline.core.network.model.RealPersonAuthenticateReq
import com.tech.android.apps.heartline.core.network.model.RecommendUserResp
import com.tech.android.apps.heartline.core.network.retrofit.NetworkResponse
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface SocialDomainNetworkApi {

    /**
     * Block and unblock put the user id in the URL path, so blockUser("42") posts to
     * /follows/blocking/42. The follow calls send the id in a body instead.
     */
    @POST("/follows/blocking/{userId}")
    fun blockUser(@Path("userId") userId: String): Single<NetworkResponse<Any>>

    @POST("/follows/unblocking/{userId}")
    fun cancelBlockUser(@Path("userId") userId: String): Single<NetworkResponse<Any>>

    @POST("/comment/master")
    fun commitDataForPublishInteresting(@Body body: PublishInterestingReq): Single<NetworkResponse<Any>>

    @POST("/users/chatUp")
    fun doGreetingForUsers(@Body body: BaseUserIdReq): Single<NetworkResponse<Any>>

    @POST("/comment/master/liking")
    fun doLikeActionForInteresting(@Body body: LikeActionReq): Single<NetworkResponse<Any>>

    /**
     * 通过视频进行真人校验
     */
    @POST("/face/verify")
    fun doRealPersonAuthenticate(@Body body: RealPersonAuthenticateReq): Single<NetworkResponse<Any>>

    @GET("/users/labels")
    fun fetchActiveUserLabels(@Query("placeCode") code: String): Single<NetworkResponse<List<ActiveUserLabelResp>>>

    /**
     * pageNo is sent as query parameter pageNum, so page 2 of size 20 adds pageNum=2&pageSize=20
     * alongside labelCode.
     */
    @GET("/users/list")
    fun fetchActiveUserList(
        @Query("pageNum") pageNo: Int,
        @Query("pageSize") pageSize: Int,
        @Query("labelCode") code: String,
    ): Single<NetworkResponse<List<ActiveUserResp>>>

    @GET("/follows/fans/list")
    fun fetchFansList(
        @Query("pageNum") pageNo: Int,
        @Query("pageSize") pageSize: Int
    ): Single<NetworkResponse<List<FansOrFollowingResp>>>

    @GET("/follows/follow/list")
    fun fetchFollowingList(
        @Query("pageNum") pageNo: Int,
        @Query("pageSize") pageSize: Int
    ): Single<NetworkResponse<List<FansOrFollowingResp>>>

    @GET("/trade/gifts")
    fun fetchGifts(): Single<NetworkResponse<List<GiftResp>>>

    /**
     * Takes only a page size, with no page number, unlike the other list calls.
     */
    @GET("/recommend/user/filter/list")
    fun fetchHelloUserList(
        @Query("pageSize") pageSize: Int
    ): Single<NetworkResponse<List<RecommendUserResp>>>

    /**
     * The two Interesting feeds wrap their items in PaginationResp, while the user lists return a
     * bare List.
     */
    @GET("/comments/newbies")
    fun fetchInterestingListForNewFriends(
        @Query("pageNum") pageNo: Int,
        @Query("pageSize") pageSize: Int
    ): Single<NetworkResponse<PaginationResp<InterestingResp>>>

    @GET("/comments/recommendations")
    fun fetchInterestingListForRecommend(
        @Query("pageNum") pageNo: Int,
        @Query("pageSize") pageSize: Int
    ): Single<NetworkResponse<PaginationResp<InterestingResp>>>

    @GET("/users/recommend")
    fun fetchRecommendUserList(): Single<NetworkResponse<List<RecommendUserResp>>>

    /**
     * Sends the user id in a POST body and returns the relationship as a bare Int code.
     */
    @POST("/follows/relationship")
    fun fetchRelationshipStatusWithMe(@Body body: BaseUserIdReq): Single<NetworkResponse<Int>>

    /**
     * Uses the same paging as the feeds, narrowed to one user by the userId query parameter.
     */
    @GET("/comment/list")
    fun fetchUserInterestingList(
        @Query("pageNum") pageNo: Int,
        @Query("pageSize") pageSize: Int,
        @Query("userId") userId: String
    ): Single<NetworkResponse<PaginationResp<InterestingResp>>>

    @POST("/follows/follow")
    fun followUser(@Body body: BaseUserIdReq): Single<NetworkResponse<Any>>

    @POST("/gift/send")
    fun giveSomeoneGift(@Body body: GiveSomeoneGiftReq): Single<NetworkResponse<Any>>

    /**
     * Both match calls take no input and return a single SampleUserInfoResp.
     */
    @GET("/users/fate/match")
    fun matchByDestiny(): Single<NetworkResponse<SampleUserInfoResp>>

    @GET("/users/video/match")
    fun matchByVideo(): Single<NetworkResponse<SampleUserInfoResp>>

    @POST("/follows/unfollow")
    fun unfollowUser(@Body body: BaseUserIdReq): Single<NetworkResponse<Any>>
}
