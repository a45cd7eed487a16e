package com.tech.android.apps.heartline.core.imkit.netease

import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallbackWrapper
import com.netease.nimlib.sdk.uinfo.UserService
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo
import com.tech.android.apps.heartline.core.imkit.exception.NIMException
import com.tech.android.apps.heartline.core.imkit.ext.toExternalModel
import com.tech.android.apps.heartline.core.imkit.interfaces.UserManager
import com.tech.android.apps.heartline.core.model.data.IMUserInfo
import io.reactivex.rxjava3.core.Single
import timber.log.Timber

/**
 * Profiles from the SDK's user directory. Reads use the local copy and fetch only the accounts
 * missing from it; a forced update fetches again. Every account asked about is remembered, so a
 * Fully update refreshes all of them.
 */
class NEUserManager : UserManager {
    private val knownAccounts = mutableSetOf<String>()

    override fun initialize() {
        // The directory needs no setup; profiles are read when asked for.
        Timber.d("Invoke method NEUserManager.initialize()")
    }

    /**
     * Results follow the order of userIds; accounts the directory does not know are left out.
     */
    override fun getUserInfo(userIds: List<String>): Single<List<IMUserInfo>> {
        return Single.create<List<NimUserInfo>> { emitter ->
            synchronized(knownAccounts) { knownAccounts.addAll(userIds) }
            val service = NIMClient.getService(UserService::class.java)
            val local = service.getUserInfoList(userIds)
            val missing = userIds - local.map { it.account }.toSet()
            if (missing.isEmpty()) {
                emitter.onSuccess(local)
                return@create
            }
            service.fetchUserInfo(missing).setCallback(object : RequestCallbackWrapper<List<NimUserInfo>>() {
                override fun onResult(code: Int, result: List<NimUserInfo>?, exception: Throwable?) {
                    Timber.d("Fetch user info result: code - $code")
                    if (code == 200) {
                        emitter.onSuccess(local + result.orEmpty())
                    } else {
                        emitter.onError(NIMException(code, exception?.message.orEmpty()))
                    }
                }
            })
        }.map { found ->
            userIds.mapNotNull { id -> found.firstOrNull { it.account == id }?.toExternalModel() }
        }
    }

    override fun forceUpdateUserInfo(type: UserManager.ForceUpdateType) {
        val accounts = when (type) {
            is UserManager.ForceUpdateType.Accurate -> type.userIds
            UserManager.ForceUpdateType.Fully -> synchronized(knownAccounts) { knownAccounts.toList() }
        }
        if (accounts.isEmpty()) return
        NIMClient.getService(UserService::class.java).fetchUserInfo(accounts)
            .setCallback(object : RequestCallbackWrapper<List<NimUserInfo>>() {
                override fun onResult(code: Int, result: List<NimUserInfo>?, exception: Throwable?) {
                    Timber.d("Force update user info result: code - $code, count - ${result?.size}")
                }
            })
    }
}
