/*
 * Declares user-info lookup by id list, initialization and forced refreshes.
 */
package com.tech.android.apps.heartline.core.imkit.interfaces

import com.tech.android.apps.heartline.core.model.data.IMUserInfo

import io.reactivex.rxjava3.core.Single

interface UserManager {
    fun initialize()
    fun getUserInfo(userIds: List<String>): Single<List<IMUserInfo>>
    fun forceUpdateUserInfo(type: ForceUpdateType)

    /**
     * Accurate carries user ids and Fully carries none, so a when over this sealed type needs only
     * these two branches.
     */
    sealed interface ForceUpdateType {
        data class Accurate(val userIds: List<String>): ForceUpdateType
        data object Fully: ForceUpdateType
    }
}
