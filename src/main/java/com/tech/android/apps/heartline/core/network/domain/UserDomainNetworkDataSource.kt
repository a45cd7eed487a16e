/*
 * Declares the user account contract in domain terms. Results are the payload type itself rather
 * than a NetworkResponse, and Completable is used where only success or failure matters. Logins,
 * the teen-mode password and the password change take plain strings instead of request models.
 * Profile completion takes a list of Payload items. Both do-not-disturb calls reduce the status to
 * a Boolean, in and out. The methods are independent of one another and need no particular call
 * order.
 */
package com.tech.android.apps.heartline.core.network.domain

import com.tech.android.apps.heartline.core.model.data.Payload
import com.tech.android.apps.heartline.core.network.model.AddressDataResp
import com.tech.android.apps.heartline.core.network.model.AnnualIncomeResp
import com.tech.android.apps.heartline.core.network.model.CarStatusResp
import com.tech.android.apps.heartline.core.network.model.HeightStatusResp
import com.tech.android.apps.heartline.core.network.model.HouseStatusResp
import com.tech.android.apps.heartline.core.network.model.JobResp
import com.tech.android.apps.heartline.core.network.model.LiveStatusResp
import com.tech.android.apps.heartline.core.network.model.LoginResp
import com.tech.android.apps.heartline.core.network.model.MaritalStatusResp
import com.tech.android.apps.heartline.core.network.model.UserInfoResp
import com.tech.android.apps.heartline.core.network.model.UserIntroductionResp
import com.tech.android.apps.heartline.core.network.model.VipStateResp
import com.tech.android.apps.heartline.core.network.model.WeightStatusResp
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

/**
 * commitDoNotDisturbModeStatus returns Completable, so here the state after an update can only be
 * read through fetchDoNotDisturbModeStatus. fetchUserIntroduction and fetchUserIntroductionNew
 * share the same parameter and result type, UserIntroductionResp. That lets a caller switch
 * between them without changing how it consumes the result. fetchUserInfoAndPushToIM takes one
 * userId and yields one UserInfoResp. modifyAccountPassword takes old, new and confirm values as
 * three separate strings.
 */
interface UserDomainNetworkDataSource {

    /**
     * 获取用户介绍信息
     */
    fun fetchUserIntroduction(userId: String): Single<UserIntroductionResp>

    /**
     * 获取用户介绍信息（新）
     */
    fun fetchUserIntroductionNew(userId: String): Single<UserIntroductionResp>

    /**
     * 根据用户id，批量获取用户信息
     */
    fun fetchUserInfoAndPushToIM(userId: String): Single<UserInfoResp>

    /**
     * 获取地址信息
     */
    fun fetchAddressData(): Single<List<AddressDataResp>>

    /**
     * 获取婚姻状态标签列表
     */
    fun fetchMaritalStatusList(): Single<List<MaritalStatusResp>>

    /**
     * 获取身高标签列表
     */
    fun fetchHeightList(): Single<List<HeightStatusResp>>

    /**
     * 获取体重标签列表
     */
    fun fetchWeightList(): Single<List<WeightStatusResp>>

    /**
     * 获取年收入标签列表
     */
    fun fetchAnnualIncomeList(): Single<List<AnnualIncomeResp>>

    /**
     * 获取房屋标签列表
     */
    fun fetchHouseStatusList(): Single<List<HouseStatusResp>>

    /**
     * 获取汽车标签列表
     */
    fun fetchCarStatusList(): Single<List<CarStatusResp>>

    /**
     * 获取生活状态标签列表
     */
    fun fetchLiveStatusList(): Single<List<LiveStatusResp>>

    /**
     * 获取职业标签列表
     */
    fun fetchJobList(): Single<List<JobResp>>

    /**
     * 提交补全用户信息
     */
    fun completeUserInfo(payloads: List<Payload>): Completable

    /**
     * 用户退出登录
     */
    fun logout(): Completable

    /**
     * 注销账户
     */
    fun cancelAccount(): Completable

    /**
     * 获取VIP会员状态
     */
    fun fetchVipState(): Single<VipStateResp>

    /**
     * 拉黑用户
     */
    fun commitBlockUser(userId: String): Completable

    /**
     * 账号登录
     */
    fun loginByAccount(account: String, password: String): Single<LoginResp>

    /**
     * 邮箱+验证码登录
     */
    fun loginByEmail(email: String, code: String): Single<LoginResp>

    /**
     * 手机号+验证码登录
     */
    fun loginByPhone(phone: String, code: String): Single<LoginResp>

    /**
     * 一键登录
     */
    fun loginByOneKey(accessToken: String): Single<LoginResp>

    /**
     * 提交未成年模式密码
     */
    fun commitTeenModePassword(password: String): Completable

    /**
     * 获取用户免扰模式是否开启
     */
    fun fetchDoNotDisturbModeStatus(): Single<Boolean>

    /**
     * 提交用户免扰模式是否开启
     */
    fun commitDoNotDisturbModeStatus(enable: Boolean): Completable

    /**
     * 获取随机昵称
     */
    fun fetchRandomNickname(gender: Int): Single<String>

    /**
     * 修改账户密码
     */
    fun modifyAccountPassword(
        oldPassword: String, newPassword: String, confirmPassword: String
    ): Completable
}
