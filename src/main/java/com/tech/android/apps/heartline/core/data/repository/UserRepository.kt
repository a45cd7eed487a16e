/*
 * Declares account, session and profile operations. IM login info, token, user info and profile
 * state are Flowable streams that can emit more than once, while one-shot queries and option lists
 * are Single. Every login method yields a CombineUserData, the same type that saveUserData stores
 * and getUserData reads back.
 */
package com.tech.android.apps.heartline.core.data.repository

import com.tech.android.apps.heartline.core.model.data.CombineUserData
import com.tech.android.apps.heartline.core.model.data.IMLoginInfo
import com.tech.android.apps.heartline.core.model.data.Introduction
import com.tech.android.apps.heartline.core.model.data.KeyValue
import com.tech.android.apps.heartline.core.model.data.Payload
import com.tech.android.apps.heartline.core.model.data.UserInfo
import com.tech.android.apps.heartline.core.model.data.UserProfileState
import com.tech.android.apps.heartline.core.model.data.VipState
import com.tech.android.apps.heartline.core.network.model.AddressDataResp
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single

/**
 * Interface representing a repository for interacting with User data.
 *
 */
interface UserRepository {

    fun getIMLoginInfo(): Flowable<IMLoginInfo>


    fun getToken(): Flowable<String>

    fun getUserInfo(): Flowable<UserInfo>


    fun clearUserData(): Completable

    /**
     * Returns one snapshot, unlike the Flowable getters above it.
     */
    fun getUserData(): Single<CombineUserData>

    fun saveUserData(data: CombineUserData): Completable

    fun getRandomNickname(gender: Int): Single<String>

    fun getUserIntroduction(userId: String): Single<Introduction>

    /**
     * Shares getUserIntroduction's parameter and result type.
     */
    fun getUserIntroductionNew(userId: String): Single<Introduction>

    fun getProfileState(): Flowable<UserProfileState>

    fun getJobList(): Single<List<KeyValue<Int>>>

    fun getAnnualIncomeList(): Single<List<KeyValue<Int>>>

    fun getHeightList(): Single<List<KeyValue<Int>>>

    fun getWeightList(): Single<List<KeyValue<Int>>>

    fun getHouseStatusList(): Single<List<KeyValue<Int>>>

    fun getLiveStatusList(): Single<List<KeyValue<Int>>>

    fun getCarStatusList(): Single<List<KeyValue<Int>>>

    fun getMaritalStatusList(): Single<List<KeyValue<Int>>>

    /**
     * Unlike the other lists, this returns the network model AddressDataResp directly rather than
     * a core model type.
     */
    fun getAddressData(): Single<List<AddressDataResp>>

    /**
     * Submits all the given Payload entries in one call and reports only completion or failure.
     */
    fun completeUserInfo(payloads: List<Payload>): Completable

    fun doLoginByOneKey(accessToken: String): Single<CombineUserData>

    fun doLoginByEmail(email:String,code: String): Single<CombineUserData>

    fun doLoginByPhone(phone:String,code:String): Single<CombineUserData>

    fun doLoginByAccount( account: String, password: String) : Single<CombineUserData>


    /**
     * The confirmation is passed as its own argument; this interface does not compare it with
     * newPassword.
     */
    fun modifyAccountPassword(oldPassword:String,newPassword:String,confirmPassword:String): Completable

    fun commitTeenModePassword(password: String): Completable

    /**
     * Reads the do-not-disturb flag as a Boolean; the method below writes the same flag.
     */
    fun getDoNotDisturbModeStatus(): Single<Boolean>

    fun commitDoNotDisturbModeStatus(enable: Boolean): Completable

    fun doLogout(): Completable

    fun doBlockUser(userId: String): Completable

    fun cancelAccount(): Completable

    fun getVipState(): Single<VipState>

}
