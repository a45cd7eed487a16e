/*
 * Implements IMRepository mostly by passing calls straight to IMKit, which covers login, online
 * status, messages, recent contacts and custom notifications. Only getUserInfo with forceUpdate
 * uses the network data source. It fetches each account from the server, converts the responses
 * into IMUserInfo, and then asks IMKit to refresh exactly those accounts. initializeIMKit checks
 * hasInitialized first, so it can be called more than once without re-running initialize. The
 * class holds no state of its own beyond its two injected collaborators.
 */
package com.tech.android.apps.heartline.core.data.repository

import com.tech.android.apps.heartline.core.imkit.IMKit
import com.tech.android.apps.heartline.core.imkit.interfaces.UserManager
import com.tech.android.apps.heartline.core.imkit.model.IMOnlineStatus
import com.tech.android.apps.heartline.core.model.data.CustomNotificationData
import com.tech.android.apps.heartline.core.model.data.Gender
import com.tech.android.apps.heartline.core.model.data.IMUserInfo
import com.tech.android.apps.heartline.core.model.data.Message
import com.tech.android.apps.heartline.core.model.data.MessageEvent
import com.tech.android.apps.heartline.core.model.data.RecentContactData
import com.tech.android.apps.heartline.core.model.data.RecentContactEvent
import com.tech.android.apps.heartline.core.model.data.SessionType
import com.tech.android.apps.heartline.core.network.HlNetworkDataSource
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class CombineIMRepository @Inject constructor(
    private val networkDatasource: HlNetworkDataSource,
    private val imKit: IMKit,
) : IMRepository {

    override fun initializeIMKit() {
        if (imKit.hasInitialized()) {
            return
        }
        imKit.initialize()
    }

    override fun loginManually(
        account: String,
        token: String,
    ): Completable {
        return imKit.loginManually(account, token)
    }

    override fun logout() {
        imKit.logout()
    }

    override fun getLatestOnlineStatus(): IMOnlineStatus {
        return imKit.getLatestOnlineStatus()
    }

    override fun observeOnlineStatus(): Flowable<IMOnlineStatus> {
        return imKit.observeOnlineStatus()
    }

    override fun getUserInfo(
        accountIds: List<String>,
        forceUpdate: Boolean,
    ): Single<List<IMUserInfo>> {
        if (forceUpdate) {
            // flatMap subscribes to all account fetches at once, so responses may come back in a
            // different order than accountIds.
            return Flowable.fromIterable(accountIds)
                .flatMap { userId ->
                    networkDatasource.fetchUserInfoAndPushToIM(userId).toFlowable()
                }
                .buffer(accountIds.size)
                .map { list ->
                    list.map { response ->
                        IMUserInfo(
                            accountId = response.userId,
                            nickname = response.nickname.orEmpty(),
                            avatarUrl = response.avatar.orEmpty(),
                            gender = Gender.fromCode(response.sex ?: -1) ?: Gender.UNKNOWN,
                        )
                    }.toList()
                }
                .singleOrError()
                .doFinally {
                    // doFinally runs on success, error or disposal. So IMKit is told to refresh
                    // these exact accounts even when a server fetch failed.
                    imKit.forceUpdateUserInfo(
                        type = UserManager.ForceUpdateType.Accurate(accountIds)
                    )
                }
        }
        // Without forceUpdate, the result comes from IMKit alone and the network data source is
        // never called.
        return imKit.getUserInfo(accountIds)
    }

    override fun observeCustomNotification(): Flowable<CustomNotificationData> {
        return imKit.observeCustomNotification()
    }

    override fun updateChatting(
        account: String?,
        sessionType: SessionType,
    ) {
        // A null account is passed through to setChattingAccount unchanged, along with the session
        // type.
        return imKit.setChattingAccount(account, sessionType)
    }

    override fun observeMessageEvent(sessionId: String): Flowable<MessageEvent> {
        return imKit.observeMessageEvent(sessionId)
    }

    override fun sendMessage(
        message: Message,
        resend: Boolean,
    ): Completable {
        return imKit.sendMessage(message, resend)
    }

    override fun updateMessageLocalExtension(
        sessionId: String,
        uuid: String,
        localExtension: Map<String, Any?>?,
    ) {
        // The extension map may be null; it is forwarded to IMKit as is.
        return imKit.updateMessageLocalExtension(sessionId, uuid, localExtension)
    }

    override fun queryHistoryMessage(
        sessionId: String,
        sessionType: SessionType,
        anchorUUID: String?,
        limit: Int,
    ): Completable {
        // anchorUUID may be null. The results arrive through IMKit's observable streams rather
        // than through this Completable, which carries no value.
        return imKit.queryHistoryMessage(sessionId, sessionType, anchorUUID, limit)
    }

    override fun queryRecentContact(
        anchor: RecentContactData?,
        limit: Int,
    ): Completable {
        return imKit.queryRecentContact(anchor, limit)
    }

    override fun deleteRecentContact(
        sessionId: String,
        sessionType: SessionType,
    ) {
        return imKit.deleteRecentContact(sessionId, sessionType)
    }

    override fun observeRecentContactEvent(): Flowable<RecentContactEvent> {
        return imKit.observeRecentContactEvent()
    }

    override fun markRecentContactStickTop(
        sessionId: String,
        sessionType: SessionType,
        flag: Boolean,
        extend: String,
    ) {
        return imKit.markRecentContactStickTop(sessionId, sessionType, flag, extend)
    }
}
