/*
 * Implements UserRepository by pairing network calls with values kept in the preferences store.
 * Login calls pass the server reply through processUserStatus, which rejects deleted, disabled or
 * unknown accounts before the reply is converted to CombineUserData. saveUserData writes the login
 * flag, the token and three JSON strings, which getUserData reads back, decodes with the shared
 * Gson instance and hands to UserState. completeUserInfo chains a server update with local
 * rewrites of the profile state and user info, then re-runs getUserData. The remaining methods
 * mostly forward to the network source, some mapping replies into KeyValue lists.
 */
package com.tech.android.apps.heartline.core.data.repository

import com.google.gson.Gson
import com.tech.android.apps.heartline.core.datastore.HlPreferencesDataSource
import com.tech.android.apps.heartline.core.model.data.CombineUserData
import com.tech.android.apps.heartline.core.model.data.IMLoginInfo
import com.tech.android.apps.heartline.core.model.data.Introduction
import com.tech.android.apps.heartline.core.model.data.KeyValue
import com.tech.android.apps.heartline.core.model.data.Payload
import com.tech.android.apps.heartline.core.model.data.UserInfo
import com.tech.android.apps.heartline.core.model.data.UserProfileState
import com.tech.android.apps.heartline.core.model.data.VipState
import com.tech.android.apps.heartline.core.model.data.cache.TokenState
import com.tech.android.apps.heartline.core.model.data.cache.UserState
import com.tech.android.apps.heartline.core.model.data.exception.IllegalLoginStateException
import com.tech.android.apps.heartline.core.model.data.exception.InternalLogicProcessError
import com.tech.android.apps.heartline.core.network.HlNetworkDataSource
import com.tech.android.apps.heartline.core.network.model.AddressDataResp
import com.tech.android.apps.heartline.core.network.model.LoginResp
import com.tech.android.apps.heartline.core.network.model.UserStatus
import com.tech.android.apps.heartline.core.network.model.toExternalData
import com.tech.android.apps.heartline.core.network.model.toExternalModel
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import timber.log.Timber
import javax.inject.Inject

/**
 * 用户数据操作管理类实现类
 */
class CombineUserRepository @Inject constructor(
    private val networkDatasource: HlNetworkDataSource,
    private val preferencesDataSource: HlPreferencesDataSource,
    private val gson: Gson
) : UserRepository {

    /**
     * Only the server is called; stored values are not changed here, and clearUserData is the
     * method in this class that resets them.
     */
    override fun doLogout(): Completable {
        return networkDatasource.logout()
    }

    /**
     * 验证码登录
     *
     * @param phone 手机号
     * @param code 验证码
     */
    override fun doLoginByPhone(phone: String, code: String): Single<CombineUserData> {
        // The status check runs before conversion. A deleted, disabled or unknown account makes
        // processUserStatus throw, so the Single fails with that message and toExternalData is
        // never reached. The email, one-key and account logins below follow the same path.
        return networkDatasource.loginByPhone(phone, code)
            .map(::processUserStatus)
            .map {
                it.toExternalData()
            }
    }

    /**
     * 验证码登录
     *
     * @param email 邮箱
     * @param code 验证码
     */
    override fun doLoginByEmail(
        email: String,
        code: String
    ): Single<CombineUserData> {
        return networkDatasource.loginByEmail(email, code)
            .map(::processUserStatus)
            .map {
                it.toExternalData()
            }
    }

    /**
     * 一键登录
     *
     * @param accessToken 一键登录所用的 accessToken
     */
    override fun doLoginByOneKey(accessToken: String): Single<CombineUserData> {
        return networkDatasource.loginByOneKey(accessToken)
            .map(::processUserStatus)
            .map {
                it.toExternalData()
            }
    }

    /**
     * 账号密码登录
     *
     * @param account 账号
     * @param password 账号密码
     */
    override fun doLoginByAccount(account: String, password: String): Single<CombineUserData> {
        return networkDatasource.loginByAccount(account, password)
            .map(::processUserStatus)
            .map {
                it.toExternalData()
            }
    }

    /**
     * 修改账号密码
     *
     * @param oldPassword 旧密码
     * @param newPassword 新密码
     * @param confirmPassword 确认新密码
     */
    override fun modifyAccountPassword(
        oldPassword: String,
        newPassword: String,
        confirmPassword: String
    ): Completable {
        // All three values go to the server as given; no local comparison of newPassword and
        // confirmPassword happens here.
        return networkDatasource.modifyAccountPassword(
            oldPassword,
            newPassword,
            confirmPassword
        )
    }

    /**
     * 保存登录后的用户数据
     *
     * @param data 用户数据
     */
    override fun saveUserData(data: CombineUserData): Completable {
        // Writes run one after another, each subscribed only when the previous one completes, with
        // the login flag first. An error stops the chain, leaves earlier writes in place and skips
        // the UserState update, which runs only after all five writes complete.
        return preferencesDataSource.saveLoginStatus(true)
            .andThen(preferencesDataSource.saveUserToken(data.token))
            .andThen(preferencesDataSource.saveUserInfo(gson.toJson(data.userInfo)))
            .andThen(
                preferencesDataSource.saveUserProfileState(
                    gson.toJson(data.profileState)
                )
            )
            .andThen(
                preferencesDataSource.saveImLoginInfo(
                    gson.toJson(data.imLoginInfo)
                )
            )
            .doOnComplete { UserState.updateUserData(data) }
    }

    /**
     * 获取用户数据
     */
    override fun getUserData(): Single<CombineUserData> {
        // combineLatest emits only once each of the four sources has emitted at least one value.
        // An error from any source, such as an empty stored string, fails the whole combination.
        // Each emission also pushes the assembled data into UserState.
        val combineFlowable = Flowable.combineLatest(
            getToken(),
            getUserInfo(),
            getProfileState(),
            getIMLoginInfo()
        ) { token, userInfo, profileState, imLoginInfo ->
            val combineData = CombineUserData(
                token, userInfo, profileState, imLoginInfo
            )
            // 将用户数据保存到全局状态中
            UserState.updateUserData(combineData)
            return@combineLatest combineData
        }
        // The login flag is checked first: take(1) plus singleOrError turns its first value into a
        // Single, which fails with NoSuchElementException if the flag source completes without a
        // value.
        return preferencesDataSource.isLoggedIn()
            .take(1)
            .singleOrError()
            .flatMap {
                if (it) {
                    // firstOrError keeps only the first combined value, so later preference
                    // changes are not followed by the returned Single.
                    combineFlowable
                        .firstOrError()
                } else {
                    // A false flag fails with IllegalLoginStateException without subscribing to
                    // any of the stored user fields.
                    Single.error(
                        IllegalLoginStateException()
                    )
                }
            }
    }

    /**
     * 清空登录后保存的用户数据
     */
    override fun clearUserData(): Completable {
        // Resets the same five values that saveUserData writes, in the same order. The empty
        // strings make getUserInfo, getProfileState and getIMLoginInfo fail on later reads, while
        // getToken still emits the empty token. UserState and TokenState are not updated here.
        return preferencesDataSource.saveLoginStatus(false)
            .andThen(preferencesDataSource.saveUserToken(""))
            .andThen(preferencesDataSource.saveUserInfo(""))
            .andThen(preferencesDataSource.saveUserProfileState(""))
            .andThen(preferencesDataSource.saveImLoginInfo(""))
    }

    /**
     * 获取 token
     */
    override fun getToken(): Flowable<String> {
        return preferencesDataSource.getUserToken()
            .doOnNext {
                // Every emitted token, including an empty one after clearUserData, is passed to
                // TokenState as it flows through.
                TokenState.updateToken(it)
            }
    }

    /**
     * 获取用户信息
     */
    override fun getUserInfo(): Flowable<UserInfo> {
        return preferencesDataSource.getUserInfo()
            .flatMap {
                // An empty string means nothing is stored and ends the stream with an
                // IllegalStateException. Otherwise the JSON is decoded, and any exception Gson
                // throws inside flatMap also becomes a stream error. getProfileState and
                // getIMLoginInfo use the same rule.
                return@flatMap if (it.isNotEmpty()) {
                    Flowable.just(gson.fromJson(it, UserInfo::class.java))
                } else {
                    Flowable.error(IllegalStateException(""))
                }
            }
            .doOnNext {
            }
    }

    /**
     * 获取用户资料状态
     */
    override fun getProfileState(): Flowable<UserProfileState> {
        return preferencesDataSource.getUserProfileState()
            .flatMap {
                return@flatMap if (it.isNotEmpty()) {
                    Flowable.just(gson.fromJson(it, UserProfileState::class.java))
                } else {
                    Flowable.error(IllegalStateException(""))
                }
            }
    }

    /**
     * 获取IM登录信息
     */
    override fun getIMLoginInfo(): Flowable<IMLoginInfo> {
        return preferencesDataSource.getIMLoginInfo()
            .flatMap {
                return@flatMap if (it.isNotEmpty()) {
                    Flowable.just(gson.fromJson(it, IMLoginInfo::class.java))
                } else {
                    Flowable.error(IllegalStateException(""))
                }
            }
    }

    /**
     * 获取随机昵称
     *
     * @param gender 性别
     */
    override fun getRandomNickname(gender: Int): Single<String> {
        return networkDatasource.fetchRandomNickname(gender)
    }

    /**
     * 完善用户信息
     */
    override fun completeUserInfo(payloads: List<Payload>): Completable {
        // Local updates are subscribed only after the server call completes, so a failed request
        // leaves the stored data unchanged.
        return networkDatasource.completeUserInfo(payloads)
            // 服务器提交完成后，再处理本地保存的用户信息
            .doOnComplete {
                Timber.d("networkDatasource completeUserInfo completed")
            }
            .andThen(
                // 获取用户资料状态
                getProfileState()
                    .firstOrError()
                    .doOnSuccess {
                        Timber.d("getProfileState success: $it")
                    }
                    .map {
                        // 更新用户资料状态
                        it.copy(incompleteUserInfo = false)
                    }
                    // 保存完善的用户资料状态
                    .flatMapCompletable {
                        // Only incompleteUserInfo was changed by the copy above; every other
                        // profile field read from storage is written back as it was.
                        val data = gson.toJson(it)
                        preferencesDataSource.saveUserProfileState(data)
                            .doOnComplete {
                                Timber.d("saveUserProfileState completed")
                            }
                    }
            )
            .andThen(
                // 获取用户信息
                preferencesDataSource.getUserInfo()
                    .firstOrError()
                    .doOnSuccess {
                        Timber.d("getUserInfo success: $it")
                    }
                    .map {
                        // Reads the user info JSON that was last stored, after the profile-state
                        // save has completed.
                        gson.fromJson(it, UserInfo::class.java)
                    }
                    .map {
                        payloads.forEach { payload ->
                            Timber.d("Processing payload: ${payload.tag} with data: ${payload.data}")
                        }
                        // 将处理中的异常包装后抛出
                        var context = ""
                        try {
                            // Payloads are applied left to right on immutable copies, so a later
                            // payload with the same tag overrides an earlier one. Example:
                            // [nickname "Amy", height 170, city "X"] yields a copy with nickname
                            // Amy and height 170, and the city payload is ignored because no
                            // branch matches its tag.
                            payloads.fold(it) { acc, payload ->
                                payload.run {
                                    // context is set before the cast, so when a cast fails the
                                    // message names that payload, e.g. "gender, male" when gender
                                    // arrives as a String.
                                    context = "$tag, $data"
                                }
                                // Each branch casts data to the type the field expects: gender,
                                // marital_status and height need Int, the other tags need String,
                                // and a mismatch throws ClassCastException.
                                when (payload.tag) {
                                    // 更新头像url
                                    "avatar" -> acc.copy(avatar = payload.data as String)
                                    // 更新昵称
                                    "nickname" -> acc.copy(nickname = payload.data as String)
                                    // 出生日期
                                    "birthday" -> acc.copy(birthday = payload.data as String)
                                    // 性别
                                    "gender" -> acc.copy(sex = payload.data as Int)
                                    // 情感状态
                                    "marital_status" -> acc.copy(marriageStatus = payload.data as Int)
                                    // 宣言
                                    "slogan" -> acc.copy(slogan = payload.data as String)
                                    // 身高
                                    "height" -> acc.copy(height = payload.data as Int)
                                    else -> acc
                                }
                            }
                        } catch (e: Exception) {
                            // Any exception from the fold is logged and rethrown as
                            // InternalLogicProcessError carrying the context and the cause. That
                            // ends the chain with this error before the user info is saved, though
                            // the profile-state save has already completed.
                            Timber.e(e, "Error processing payloads. Context: $context")
                            // 包裹错误
                            throw InternalLogicProcessError(
                                "When call method 'completeUserInfo' catch error. " +
                                        "Context: $context",
                                e
                            )
                        }
                    }
                    // 保存完善的用户信息
                    .flatMapCompletable {
                        val data = gson.toJson(it)
                        // The merged user info replaces the stored JSON. getUserData then rebuilds
                        // CombineUserData from storage, passing it to UserState.updateUserData;
                        // its value is dropped by the next step.
                        preferencesDataSource.saveUserInfo(data)
                            .doOnComplete {
                                Timber.d("saveUserInfo completed")
                            }
                            // 更新全局状态信息
                            .andThen(getUserData())
                            .flatMapCompletable {
                                // Turns the Single result into a plain completion. An error from
                                // getUserData, such as a false login flag, still fails
                                // completeUserInfo even though both saves are done.
                                Completable.complete()
                            }
                    }
            )
            .doOnComplete {
                Timber.d("completeUserInfo chain completed")
            }
    }

    /**
     * 获取用户简介
     *
     * @param userId 用户id
     */
    override fun getUserIntroduction(userId: String): Single<Introduction> {
        // userId goes to toExternalModel as well as to the request, so the conversion receives the
        // id the caller asked for.
        return networkDatasource.fetchUserIntroduction(userId)
            .map { it.toExternalModel(userId) }
    }

    /**
     * 获取用户简介（新接口）
     *
     * @param userId 用户id
     */
    override fun getUserIntroductionNew(userId: String): Single<Introduction> {
        return networkDatasource.fetchUserIntroductionNew(userId)
            .map { it.toExternalModel(userId) }
    }

    /**
     * 获取情感状态列表
     */
    override fun getMaritalStatusList(): Single<List<KeyValue<Int>>> {
        // Each item becomes a KeyValue with the display field first and the id second, keeping the
        // server's order; an empty list maps to an empty list. The other list methods below follow
        // the same pattern with their own fields.
        return networkDatasource.fetchMaritalStatusList()
            .map { list ->
                list.map {
                    KeyValue(it.maritalName, it.id)
                }
            }
    }

    /**
     * 獲取職業列表
     */
    override fun getJobList(): Single<List<KeyValue<Int>>> {
        return networkDatasource.fetchJobList()
            .map { list ->
                list.map {
                    // Unlike the other list methods, the second value here is jobValue rather than
                    // id.
                    KeyValue(it.jobName, it.jobValue)
                }
            }
    }

    /**
     * 獲取身高列表
     */
    override fun getHeightList(): Single<List<KeyValue<Int>>> {
        return networkDatasource.fetchHeightList()
            .map { list ->
                list.map {
                    KeyValue(it.height, it.id)
                }
            }
    }

    /**
     * 獲取體重列表
     */
    override fun getWeightList(): Single<List<KeyValue<Int>>> {
        return networkDatasource.fetchWeightList()
            .map { list ->
                list.map {
                    KeyValue(it.weight, it.id)
                }
            }
    }

    /**
     * 獲取居住狀態列表
     */
    override fun getLiveStatusList(): Single<List<KeyValue<Int>>> {
        return networkDatasource.fetchLiveStatusList()
            .map { list ->
                list.map {
                    KeyValue(it.liveStatus, it.id)
                }
            }
    }

    /**
     * 獲取房產狀態列表
     */
    override fun getHouseStatusList(): Single<List<KeyValue<Int>>> {
        return networkDatasource.fetchHouseStatusList()
            .map { list ->
                list.map {
                    KeyValue(it.houseStatus, it.id)
                }
            }
    }

    /**
     * 獲取汽車狀態列表
     */
    override fun getCarStatusList(): Single<List<KeyValue<Int>>> {
        return networkDatasource.fetchCarStatusList()
            .map { list ->
                list.map {
                    KeyValue(it.carStatus, it.id)
                }
            }
    }

    /**
     * 獲取年收入列表
     */
    override fun getAnnualIncomeList(): Single<List<KeyValue<Int>>> {
        return networkDatasource.fetchAnnualIncomeList()
            .map { list ->
                list.map {
                    KeyValue(it.income, it.id)
                }
            }
    }

    /**
     * 获取地址数据
     */
    override fun getAddressData(): Single<List<AddressDataResp>> {
        return networkDatasource.fetchAddressData()
    }

    /**
     * 拉黑用户
     */
    override fun doBlockUser(userId: String): Completable {
        return networkDatasource.commitBlockUser(userId)
    }

    /**
     * 提交未成年保护模式密码
     */
    override fun commitTeenModePassword(password: String): Completable {
        return networkDatasource.commitTeenModePassword(password)
    }

    /**
     * 注销账号
     */
    override fun cancelAccount(): Completable {
        return networkDatasource.cancelAccount()
    }

    /**
     * 获取是否开启 VIP
     */
    override fun getVipState(): Single<VipState> {
        return networkDatasource.fetchVipState()
            .map {
                return@map VipState.fromCode(it.vip)
            }
    }

    /**
     * 获取勿扰模式状态
     */
    override fun getDoNotDisturbModeStatus(): Single<Boolean> {
        return networkDatasource.fetchDoNotDisturbModeStatus()
    }

    /**
     * 提交勿扰模式状态（是否开启勿扰模式）
     */
    override fun commitDoNotDisturbModeStatus(enable: Boolean): Completable {
        // Only the server is told; the new status is not stored locally by this class, so
        // getDoNotDisturbModeStatus reads it back from the network.
        return networkDatasource.commitDoNotDisturbModeStatus(enable)
    }

    /**
     * 验证用户是否可正常登陆应用
     */
    private fun processUserStatus(resp: LoginResp): LoginResp {
        // 未知状态按已删除处理
        return when (UserStatus.fromCode(resp.user.status) ?: UserStatus.Delete) {
            // 已删除
            UserStatus.Delete ->
                error("此账户已删除，如有疑问，请联系平台管理员")

            // error() throws IllegalStateException with the given message. Because this runs
            // inside map in the login chains, the login Single fails with that message. A null
            // from fromCode falls back to Delete above, so an unknown code is rejected the same
            // way.
            UserStatus.Disable ->
                // 已封禁
                error("您的账户已被封禁，请联系平台管理员")

            // Only an Enable status lets the reply pass on unchanged to toExternalData.
            UserStatus.Enable ->
                // 未被封禁
                resp
        }
    }

}
