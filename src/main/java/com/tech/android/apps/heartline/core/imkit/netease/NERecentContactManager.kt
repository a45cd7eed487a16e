/*
 * Bridges the NIM SDK's recent contact service to a RecentContactCache, whose changes go out as
 * RecentContactEvent through a PublishProcessor. Queries go through the SDK and feed their results
 * into the cache. SDK observer callbacks for contact changes, deletions and stick-top changes are
 * handed to a thread pool, and each cache access in this class is wrapped in synchronized on one
 * lock. The observers are built in init but take effect only once
 * updateObserversRegisterStatus(true) registers them; false unregisters the same instances.
 */
package com.tech.android.apps.heartline.core.imkit.netease

import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.RequestCallbackWrapper
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.MsgServiceObserve
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum
import com.netease.nimlib.sdk.msg.model.RecentContact
import com.netease.nimlib.sdk.msg.model.StickTopSessionInfo
import com.tech.android.apps.heartline.core.imkit.exception.NIMException
import com.tech.android.apps.heartline.core.imkit.ext.sessionTypeEnum
import com.tech.android.apps.heartline.core.imkit.interfaces.RecentContactManager
import com.tech.android.apps.heartline.core.model.data.RecentContactData
import com.tech.android.apps.heartline.core.model.data.RecentContactEvent
import com.tech.android.apps.heartline.core.model.data.SessionType
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.processors.PublishProcessor
import java.util.concurrent.ExecutorService
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import timber.log.Timber

class NERecentContactManager : RecentContactManager {
  /**
   * Guards recentContactCache, which is touched from SDK callback threads and pool threads.
   */
  private val lock = Object()
  /**
   * Because the LinkedBlockingQueue is unbounded, the pool never grows past its single core
   * thread, so cache tasks run one at a time in submission order.
   */
  private var threadExecutor: ExecutorService = ThreadPoolExecutor(
    1,
    Runtime.getRuntime().availableProcessors(),
    1000L,
    TimeUnit.MILLISECONDS,
    LinkedBlockingQueue()
  )
  private val recentContactEventProcessor = PublishProcessor.create<RecentContactEvent>()
  /**
   * The cache gets the processor so it can emit events; observeRecentContactEvent hands out the
   * same processor.
   */
  private val recentContactCache = RecentContactCache(recentContactEventProcessor)

  /**
   * The observers are lateinit and must exist before updateObserversRegisterStatus can register
   * them.
   */
  init {
    initObservers()
  }

  override fun updateObserversRegisterStatus(register: Boolean) {
    NIMClient.getService(MsgServiceObserve::class.java).apply {
      observeRecentContact(recentContactObserver, register)
      observeRecentContactDeleted(recentContactDeletedObserver, register)
      // One observer instance serves add, remove and update, so every stick-top change triggers
      // the same refresh.
      observeAddStickTopSession(stickTopSessionInfoChangedObserver, register)
      observeRemoveStickTopSession(stickTopSessionInfoChangedObserver, register)
      observeUpdateStickTopSession(stickTopSessionInfoChangedObserver, register)
      observeSyncStickTopSession(syncStickTopSessionInfoObserver, register)
    }
  }

  override fun queryRecentContact(anchor: RecentContactData?, limit: Int): Completable {
    Timber.d("Invoke method queryRecentMessages($anchor, $limit)")
    // Nothing runs until subscription, and the anchor is looked up in the cache to get the SDK's
    // RecentContact to page from.
    return Completable.create { emitter ->
      val recentMessage = if (anchor != null) {
        // An anchor missing from the cache gives null, the same as passing no anchor.
        synchronized(lock) { recentContactCache.get(anchor.contactId, anchor.sessionType) }
      } else {
        null
      }
      NIMClient.getService(MsgService::class.java)
        .queryRecentContacts(recentMessage, QueryDirectionEnum.QUERY_OLD, limit)
        .setCallback(object : RequestCallbackWrapper<List<RecentContact>>() {
          override fun onResult(code: Int, resultValue: List<RecentContact>?, exception: Throwable?) {
            Timber.d("Query recent contacts result: code - $code, result - $resultValue")
            // 200 is the success code; a null result is handled as an empty page, and the anchor
            // is passed to the cache along with it.
            if (code == 200) {
              synchronized(lock) {
                recentContactCache.handleRecentContact(recentMessage, resultValue ?: emptyList())
              }
              emitter.onComplete()
            } else {
              Timber.d("Query recent messages catch error: $exception")
              // The failure code and message are wrapped in NIMException; a missing exception
              // gives an empty message.
              emitter.onError(NIMException(code, exception?.localizedMessage.orEmpty()))
            }
          }
        })
    }
  }

  override fun deleteRecentContact(sessionId: String, sessionType: SessionType) {
    Timber.d("Invoke method deleteRecentContact($sessionId, $sessionType)")
    // Removes the recent contact, then the local and server history for the session; nothing here
    // waits for or checks their results.
    NIMClient.getService(MsgService::class.java).deleteRecentContact2(sessionId, sessionType.sessionTypeEnum)
    NIMClient.getService(MsgService::class.java).clearChattingHistory(sessionId, sessionType.sessionTypeEnum)
    NIMClient.getService(MsgService::class.java).clearServerHistory(sessionId, sessionType.sessionTypeEnum)
  }

  override fun observeRecentContactEvent(): Flowable<RecentContactEvent> {
    return recentContactEventProcessor
  }

  override fun markRecentContactStickTop(sessionId: String, sessionType: SessionType, flag: Boolean, extend: String) {
    // true adds the session as stick-top and false removes it; both branches only log a non-200
    // result.
    if (flag) {
      NIMClient.getService(MsgService::class.java)
        .addStickTopSession(sessionId, sessionType.sessionTypeEnum, extend)
        .setCallback(object : RequestCallbackWrapper<StickTopSessionInfo>() {
          override fun onResult(code: Int, resultValue: StickTopSessionInfo?, exception: Throwable?) {
            Timber.d("Add stick top contact result: code - $code, result - $resultValue")
            if (code != 200) {
              Timber.d("Add stick top contact catch error: $exception")
            }
          }
        })
    } else {
      NIMClient.getService(MsgService::class.java)
        .removeStickTopSession(sessionId, sessionType.sessionTypeEnum, extend)
        .setCallback(object : RequestCallbackWrapper<Void>() {
          override fun onResult(code: Int, resultValue: Void?, exception: Throwable?) {
            Timber.d("Remove stick top contact result: code - $code, result - $resultValue")
            if (code != 200) {
              Timber.d("Remove stick top contact catch error: $exception")
            }
          }
        })
    }
  }

  private lateinit var recentContactObserver: Observer<List<RecentContact>>
  private lateinit var recentContactDeletedObserver: Observer<RecentContact?>
  private lateinit var stickTopSessionInfoChangedObserver: Observer<StickTopSessionInfo?>
  private lateinit var syncStickTopSessionInfoObserver: Observer<List<StickTopSessionInfo?>?>

  private fun initObservers() {
    recentContactObserver = Observer { list -> handleRecentContactsChanged(list) }
    // A null deleted contact is handled as all contacts deleted and clears the cache.
    recentContactDeletedObserver = Observer { contact -> if (contact == null) handleAllRecentContactDeleted() else handleRecentContactDeleted(contact) }
    stickTopSessionInfoChangedObserver = Observer { handleRecentContactStickTopChanged() }
    syncStickTopSessionInfoObserver = Observer { handleRecentContactStickTopChanged() }
  }

  private fun handleRecentContactDeleted(recentContact: RecentContact) {
    // Cache changes run on the pool under the lock rather than on the SDK's callback thread.
    threadExecutor.execute { synchronized(lock) { recentContactCache.delete(recentContact) } }
  }

  private fun handleAllRecentContactDeleted() {
    threadExecutor.execute { synchronized(lock) { recentContactCache.clear() } }
  }

  private fun handleRecentContactsChanged(dataSet: List<RecentContact>) {
    threadExecutor.execute { synchronized(lock) { recentContactCache.handleRecentContactsChanged(dataSet) } }
  }

  /**
   * The stick-top observers ignore the changed info and just ask the cache to notify an update.
   */
  private fun handleRecentContactStickTopChanged() {
    threadExecutor.execute { synchronized(lock) { recentContactCache.notifyRecentContactUpdate() } }
  }
}
