/*
 * RecentContactCache keeps an in-memory list of SDK RecentContact objects, where a contact's
 * identity is its contactId plus its session type. Code can fill it with a whole page, insert a
 * page before an anchor, replace changed entries, or delete one entry. After each change,
 * notifyRecentContactUpdate maps the whole list to RecentContactData and sorts it. Sorting puts
 * "system" first, then stick-top sessions, then newer times. It then publishes the result and an
 * unread tip to the shared processor.
 */
package com.tech.android.apps.heartline.core.imkit.netease

import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.model.RecentContact
import com.tech.android.apps.heartline.core.imkit.ext.sessionTypeEnum
import com.tech.android.apps.heartline.core.imkit.ext.toExternalModel
import com.tech.android.apps.heartline.core.model.data.RecentContactData
import com.tech.android.apps.heartline.core.model.data.RecentContactEvent
import com.tech.android.apps.heartline.core.model.data.SessionType
import io.reactivex.rxjava3.processors.PublishProcessor

/**
 * Every event goes to the processor passed in by the caller. A PublishProcessor delivers only to
 * subscribers that are attached at the moment of onNext.
 */
internal class RecentContactCache(private val recentContactEventProcessor: PublishProcessor<RecentContactEvent>) {
    /**
     * The list is kept in insertion order; display order is applied only to the mapped copies
     * built in notifyRecentContactUpdate.
     */
    private val contactStore = ArrayList<RecentContact>()

    /**
     * This is a linear scan. The SessionType argument is converted with sessionTypeEnum so it can
     * be compared with the SDK field, and the method returns null when nothing matches.
     */
    operator fun get(contactId: String, sessionType: SessionType): RecentContact? {
        for (recent in contactStore) {
            if (recent.contactId == contactId && recent.sessionType == sessionType.sessionTypeEnum) {
                return recent
            }
        }
        return null
    }

    /**
     * This publishes an empty RecentContactResult directly and sends no UnreadContactTip.
     */
    fun clear() {
        contactStore.clear()
        recentContactEventProcessor.onNext(RecentContactEvent.RecentContactResult(null, emptyList()))
    }

    /**
     * Entries are matched by contactId and session type rather than by object identity. Only the
     * first match is removed, and no event is sent when nothing matches.
     */
    fun delete(recentContact: RecentContact) {
        var find: RecentContact? = null
        for (r in contactStore) {
            if (r.contactId == recentContact.contactId && r.sessionType == recentContact.sessionType) {
                find = r
                break
            }
        }
        if (find != null) {
            contactStore.remove(find)
            notifyRecentContactUpdate()
        }
    }

    /**
     * With an anchor, the page is inserted just before the anchor's position. For example, a store
     * of [A,B,C] with anchor B and page [D,E] becomes [A,D,E,B,C]. If the anchor is not in the
     * store, the page is dropped and no event is sent. A null anchor replaces the whole store.
     */
    fun handleRecentContact(anchorContact: RecentContact?, recentContacts: List<RecentContact>) {
        if (anchorContact != null) {

            var find: RecentContact? = null
            for (r in contactStore) {
                if (r.contactId == anchorContact.contactId && r.sessionType == anchorContact.sessionType) {
                    find = r
                    break
                }
            }
            if (find == null) {
                return
            }
            val index = contactStore.indexOf(find)
            contactStore.addAll(index, recentContacts)
        } else {
            contactStore.clear()
            contactStore.addAll(recentContacts)
        }
        notifyRecentContactUpdate()
    }

    /**
     * For each changed contact, any stored match is removed and the new object is appended. A
     * duplicate key later in dataSet replaces the earlier one. One event is sent after the whole
     * batch, even when dataSet is empty.
     */
    fun handleRecentContactsChanged(dataSet: List<RecentContact>) {
        for (contact in dataSet) {
            var find: RecentContact? = null
            for (r in contactStore) {
                if (r.contactId == contact.contactId && r.sessionType == contact.sessionType) {
                    find = r
                    break
                }
            }
            if (find != null) {
                contactStore.remove(find)
            }
            contactStore.add(contact)
        }
        notifyRecentContactUpdate()
    }

    fun notifyRecentContactUpdate() {

        // The tip is the contact with unreadCount above zero and the largest time, or null when no
        // contact has unread messages.
        val onUnreadTipsUpdate = {
            val latestUnreadRecentContact =
                contactStore.filter { it.unreadCount > 0 }.maxByOrNull { it.time }
            recentContactEventProcessor.onNext(
                RecentContactEvent.UnreadContactTip(
                    latestUnreadRecentContact?.toExternalModel()
                )
            )
        }

        // An empty store produces an empty result followed by a null unread tip.
        if (contactStore.isEmpty()) {
            recentContactEventProcessor.onNext(RecentContactEvent.RecentContactResult(null, emptyList()))
            onUnreadTipsUpdate()
            return
        }

        val externalRecentContactList = contactStore.map { contact ->
            contact.toExternalModel().also {
                // Stick-top state is read from MsgService for every contact on every notify, so it
                // is never cached here.
                it.stickTop = NIMClient.getService(MsgService::class.java)
                    .isStickTopSession(contact.contactId, contact.sessionType)
            }.apply {
                // officials should always stick to the top
                if (checkIsOfficial(contact.contactId)) {
                    stickTop = true
                }
            }
        }.toMutableList()

        externalRecentContactList.sortWith { o1: RecentContactData, o2: RecentContactData ->
            return@sortWith compareRecentContact(o1, o2)
        }
        recentContactEventProcessor.onNext(
            RecentContactEvent.RecentContactResult(null, externalRecentContactList)
        )
        onUnreadTipsUpdate()
    }

    /**
     * Sort order: the "system" contact first, then stick-top entries, then newer time first. For
     * example, system at time 1 sorts before a stick-top user at time 9. Between two non-stuck
     * users, time 9 sorts before time 5. Equal keys return 0, and sortWith is stable, so ties keep
     * their order from the store.
     */
    private fun compareRecentContact(o1: RecentContactData, o2: RecentContactData): Int {
        val isO1Official = checkIsOfficial(o1.contactId)
        val isO2Official = checkIsOfficial(o2.contactId)
        if (isO1Official != isO2Official) {
            return if (isO1Official) -1 else 1
        }
        if (o1.stickTop != o2.stickTop) {
            return if (o1.stickTop) {
                -1
            } else {
                1
            }
        }
        // Only the sign of this difference is used.
        val time = o1.time - o2.time
        return if (time > 0) {
            -1
        } else if (time < 0) {
            1
        } else {
            0
        }
    }

    private fun checkIsOfficial(contactId: String): Boolean {
        // "system" is the only contact id treated as official.
        return listOf("system").contains(contactId)
    }
}
