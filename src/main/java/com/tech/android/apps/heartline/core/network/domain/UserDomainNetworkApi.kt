/*
 * Maps the user account endpoints to Retrofit calls: profile lookups, the nine tag lists under
 * /tags, profile completion, logout and account cancellation, VIP status, and four login methods.
 * It also covers the teen-mode password, the do-not-disturb switch, a random nickname and password
 * change. Every method returns a Single of NetworkResponse, so each request yields one wrapped
 * server reply or one error. Returning Single needs a call adapter for RxJava registered on the
 * Retrofit instance. Five calls declare their payload as Any, so no model type is bound to their
 * data.
 */
package com.tech.android.apps.heartline.core.network.domain

import com.tech.android.apps.heartline.core.network.model.AddressDataResp
import com.tech.android.apps.heartline.core.network.model.AnnualIncomeResp
import com.tech.android.apps.heartline.core.network.model.CarStatusResp
import com.tech.android.apps.heartline.core.network.model.CommitDoNotDisturbModeStatusReq
import com.tech.android.apps.heartline.core.network.model.CommitTeenModePasswordReq
import com.tech.android.apps.heartline.core.network.model.CompleteUserInfoReq
import com.tech.android.apps.heartline.core.network.model.DoNotDisturbModeStatusResp
import com.tech.android.apps.heartline.core.network.model.HeightStatusResp
import com.tech.android.apps.heartline.core.network.model.HouseStatusResp
import com.tech.android.apps.heartline.core.network.model.JobResp
import com.tech.android.apps.heartline.core.network.model.LiveStatusResp
import com.tech.android.apps.heartline.core.network.model.LoginByAccountReq
import com.tech.android.apps.heartline.core.network.model.LoginByEmailReq
import com.tech.android.apps.heartline.core.network.model.LoginByOneKeyReq
import com.tech.android.apps.heartline.core.network.model.LoginByPhoneReq
import com.tech.android.apps.heartline.core.network.model.LoginResp
import com.tech.android.apps.heartline.core.network.model.MaritalStatusResp
import com.tech.android.apps.heartline.core.network.model.ModifyPasswordReq
import com.tech.android.apps.heartline.core.network.model.UserInfoResp
import com.tech.android.apps.heartline.core.network.model.UserIntroductionResp
import com.tech.android.apps.heartline.core.network.model.VipStateResp
import com.tech.android.apps.heartline.core.network.model.WeightStatusResp
import com.tech.android.apps.heartline.core.network.retrofit.NetworkResponse
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Query parameters are non-null, so each one is always sent. fetchUserIntroduction("7") requests
 * /users/info?userId=7. fetchRandomNickname sends the Int gender under the server name sex, so
 * gender 2 gives /users/random/nickname?sex=2. POST calls serialize their request model as the
 * body through the Retrofit converter. Paths begin with a slash, so they resolve from the host
 * root and ignore any path prefix on the base URL. The do-not-disturb update returns
 * DoNotDisturbModeStatusResp, the same model as the status fetch, rather than Any.
 */
interface UserDomainNetworkApi {

    /**
     * 获取用户介绍信息
     */
    @GET("/users/info")
    fun fetchUserIntroduction(
        @Query("userId") userId: String
    ): Single<NetworkResponse<UserIntroductionResp>>

    /**
     * 获取用户介绍信息（新）
     */
    @GET("/users/mineInfo")
    fun fetchUserIntroductionNew(
        @Query("userId") userId: String
    ): Single<NetworkResponse<UserIntroductionResp>>

    /**
     * 根据用户id，批量获取用户信息
     */
    @GET("/users/batches")
    fun fetchUserInfoAndPushToIM(
        @Query("userId") userId: String
    ): Single<NetworkResponse<UserInfoResp>>

    /**
     * 获取地址信息
     */
    @GET("/tags/address")
    fun fetchAddressData(): Single<NetworkResponse<List<AddressDataResp>>>

    /**
     * 获取婚姻状态标签列表
     */
    @GET("/tags/marital/status")
    fun fetchMaritalStatusList(): Single<NetworkResponse<List<MaritalStatusResp>>>

    /**
     * 获取身高标签列表
     */
    @GET("/tags/heights")
    fun fetchHeightList(): Single<NetworkResponse<List<HeightStatusResp>>>

    /**
     * 获取体重标签列表
     */
    @GET("/tags/weights")
    fun fetchWeightList(): Single<NetworkResponse<List<WeightStatusResp>>>

    /**
     * 获取年收入标签列表
     */
    @GET("/tags/annuals")
    fun fetchAnnualIncomeList(): Single<NetworkResponse<List<AnnualIncomeResp>>>

    /**
     * 获取房屋标签列表
     */
    @GET("/tags/house/status")
    fun fetchHouseStatusList(): Single<NetworkResponse<List<HouseStatusResp>>>

    /**
     * 获取汽车标签列表
     */
    @GET("/tags/car/status")
    fun fetchCarStatusList(): Single<NetworkResponse<List<CarStatusResp>>>

    /**
     * 获取生活状态标签列表
     */
    @GET("/tags/live/status")
    fun fetchLiveStatusList(): Single<NetworkResponse<List<LiveStatusResp>>>

    /**
     * 获取职业标签列表
     */
    @GET("/tags/jobs")
    fun fetchJobList(): Single<NetworkResponse<List<JobResp>>>

    /**
     * 提交补全用户信息
     */
    @POST("/users/completeInfo")
    fun commitDataForCompleteUserInfo(
        @Body body: CompleteUserInfoReq
    ): Single<NetworkResponse<Any>>

    /**
     * 用户退出登录
     */
    @GET("/users/logout")
    fun logout(): Single<NetworkResponse<Any>>

    /**
     * 注销账户
     */
    @GET("/users/write/off")
    fun commitCancelAccount(): Single<NetworkResponse<Any>>

    /**
     * 获取VIP会员状态
     */
    @GET("/users/vip/status")
    fun fetchVipState(): Single<NetworkResponse<VipStateResp>>

    /**
     * 账号登录
     */
    @POST("/users/account/login")
    fun loginByAccount(
        @Body body: LoginByAccountReq
    ): Single<NetworkResponse<LoginResp>>

    /**
     * 邮箱+验证码登录
     */
    @POST("/users/email/login")
    fun loginByEmail(
        @Body body: LoginByEmailReq
    ): Single<NetworkResponse<LoginResp>>

    /**
     * 手机号+验证码登录
     */
    @POST("/users/mobile/login")
    fun loginByPhone(
        @Body body: LoginByPhoneReq
    ): Single<NetworkResponse<LoginResp>>

    /**
     * 一键登录
     */
    @POST("/users/oneKey/login")
    fun loginByOnKey(
        @Body body: LoginByOneKeyReq
    ): Single<NetworkResponse<LoginResp>>

    /**
     * 提交未成年模式密码
     */
    @POST("/teen/pwd")
    fun commitTeenModePassword(
        @Body body: CommitTeenModePasswordReq
    ): Single<NetworkResponse<Any>>

    /**
     * 获取用户免扰模式开关状态
     */
    @GET("/users/dnd/status")
    fun fetchDoNotDisturbModeStatus(): Single<NetworkResponse<DoNotDisturbModeStatusResp>>

    /**
     * 提交用户免扰模式开关状态
     */
    @POST("/users/dnd/update")
    fun commitDoNotDisturbModeStatus(
        @Body body: CommitDoNotDisturbModeStatusReq
    ): Single<NetworkResponse<DoNotDisturbModeStatusResp>>

    /**
     * 获取随机昵称
     */
    @GET("/users/random/nickname")
    fun fetchRandomNickname(
        @Query("sex") gender: Int
    ): Single<NetworkResponse<String>>

    /**
     * 修改账户密码
     */
    @POST("/users/update/pwd")
    fun modifyAccountPassword(
        @Body body: ModifyPasswordReq
    ): Single<NetworkResponse<Any>>

}
