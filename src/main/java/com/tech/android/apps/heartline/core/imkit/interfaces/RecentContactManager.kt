/*
 * Declares recent-contact operations: registering observers, paged queries anchored on a
 * RecentContactData or null, deletion and pinning by session id and type, and a RecentContactEvent
 * stream.
 */
package com.tech.android.apps.heartline.core.imkit.interfaces

import com.tech.android.apps.heartline.core.model.data.RecentContactData
import com.tech.android.apps.heartline.core.model.data.RecentContactEvent
import com.tech.android.apps.heartline.core.model.data.SessionType

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable

interface RecentContactManager {
    fun updateObserversRegisterStatus(register: Boolean)
    // 最近会话
    fun queryRecentContact(anchor: RecentContactData?, limit: Int): Completable
    fun deleteRecentContact(sessionId: String, sessionType: SessionType)
    /**
     * extend defaults to an empty string when omitted.
     */
    fun markRecentContactStickTop(sessionId: String, sessionType: SessionType, flag: Boolean, extend: String = "")
    fun observeRecentContactEvent(): Flowable<RecentContactEvent>

}
