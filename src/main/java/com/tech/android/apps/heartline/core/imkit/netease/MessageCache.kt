/*
 * Keeps an in-memory map from session id to that session's message list, filled by sent, incoming
 * and history messages. Incoming and history inserts re-sort the list by message time. Sent
 * messages are only appended, and status updates swap in the new object at the slot holding the
 * same uuid. Read receipts mark messages older than the newest receipt through a callback the
 * caller supplies.
 */
package com.tech.android.apps.heartline.core.imkit.netease

import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.nimlib.sdk.msg.model.MessageReceipt
import timber.log.Timber

class MessageCache {
  private val messageStore = mutableMapOf<String, MutableList<IMMessage>>()

  fun get(sessionId: String, uuid: String): IMMessage? {
    return messageStore[sessionId]?.firstOrNull { it.uuid == uuid }
  }

  fun find(uuid: String): IMMessage? {
    // Flattens every session list into a new list before searching, so the cost grows with the
    // whole cache.
    return messageStore.flatMap { it.value }.firstOrNull { msg -> msg.uuid == uuid }
  }

  private fun obtainMessageForSession(sessionId: String): MutableList<IMMessage> {
    return messageStore.getOrPut(sessionId, { mutableListOf() })
  }

  fun handleSendMessage(message: IMMessage) {
    val sessionId = message.sessionId
    val messageList = obtainMessageForSession(sessionId)
    messageList.add(message)
  }

  fun handleMessageStatusUpdate(message: IMMessage): Boolean {
    val sessionId = message.sessionId
    val messageList = messageStore[sessionId] ?: return false
    val foundMessage = messageList.firstOrNull { it.uuid == message.uuid }
    if (foundMessage != null) {
      Timber.d(
        "Message update:" +
            "\n  UUID - ${message.uuid}" +
            "\n  Message Status - ${message.status}" +
            "\n  Attach status - ${message.attachStatus}"
      )
      // The list slot now holds the passed object; the earlier instance is not modified.
      val index = messageList.indexOf(foundMessage)
      messageList[index] = message
      return true
    }
    return false
  }

  fun handleIncomingMessage(messages: List<IMMessage>): Boolean {
    Timber.d("Invoke MessageCache.handleIncomingMessage($messages)")
    // Each message is filed under its own session.
    val firstMessage = messages.firstOrNull() ?: return false
    // Only the first message's session id is checked; the batch is then split by session id.
    if (firstMessage.sessionId == null) return false
    messages.groupBy { it.sessionId }.forEach { (sessionId, sessionMessages) ->
      val messageList = obtainMessageForSession(sessionId)
      messageList.addAll(sessionMessages)
      if (messageList.size > 1) {
        messageList.sortBy { it.time }
      }
    }
    return true
  }

  fun handleHistoryMessage(sessionId: String, anchorUUID: String?, messages: List<IMMessage>): Boolean {
    Timber.d("Invoke method handleHistoryMessage($sessionId, $anchorUUID, $messages)")
    val messageList = obtainMessageForSession(sessionId)
    if (anchorUUID != null) {
      val foundAnchorMessage = messageList.firstOrNull { it.uuid == anchorUUID }
      val insertIndex = if (foundAnchorMessage != null) {
        // Retrieve history message before anchor message.
        messageList.indexOf(foundAnchorMessage)
      } else {
        // Append to the end when the anchor message is not in the cache.
        messageList.size
      }
      // With the anchor found, the batch goes in just before it, but the sort below reorders
      // everything by time anyway.
      messageList.addAll(insertIndex, messages)
    } else {
      // No anchor means a fresh load, so the session's list is replaced by the given messages.
      if (messageList.isNotEmpty()) {
        messageList.clear()
      }
      messageList.addAll(messages)
    }
    if (messageList.size > 1) {
      messageList.sortBy { it.time }
    }
    return true
  }

  fun handleMessageReadReceipt(readReceipts: List<MessageReceipt>, markMessageAsRead: (IMMessage) -> Unit) {
    Timber.d("Invoke MessageCache.handleMessageReadReceipt($readReceipts, $markMessageAsRead)")
    val firstReadReceipt = readReceipts.firstOrNull() ?: return
    val sessionId = firstReadReceipt.sessionId ?: return
    val messageList = messageStore[sessionId] ?: return
    // Pick the latest read receipt.
    val latestReadReceipt = readReceipts.maxByOrNull { it.time } ?: return
    for (msg in messageList) {
      // Strictly older only: a message whose time equals the receipt time is not marked.
      if (msg.time < latestReadReceipt.time) {
        markMessageAsRead.invoke(msg)
      }
    }
  }
}
