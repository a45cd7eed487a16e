/*
 * Drives NetEaseIMKit through InProcessKits, which every test starts fresh in setUp and closes in
 * tearDown. A test logs in only when it needs a working connection. Sends go through send, which
 * subscribes a TestObserver and then runs pending kit work with idle, so the call has finished
 * before any assertion. Events for the chat with "1002" are collected by subscribing to
 * observeMessageEvent before the action, so the events that the action causes land in the observer
 * in order.
 */
package com.tech.android.apps.heartline.core.imkit

import android.app.Application
import com.netease.nimlib.sdk.StandInNim
import com.netease.nimlib.sdk.msg.MessageBuilder
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.tech.android.apps.heartline.core.imkit.exception.NIMException
import com.tech.android.apps.heartline.core.imkit.model.TextContent
import com.tech.android.apps.heartline.core.model.data.Message
import com.tech.android.apps.heartline.core.model.data.MessageDirect
import com.tech.android.apps.heartline.core.model.data.MessageEvent
import com.tech.android.apps.heartline.core.model.data.MessageState
import com.tech.android.apps.heartline.core.model.data.MessageType
import com.tech.android.apps.heartline.core.model.data.SessionType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** NetEaseIMKit's chat with "1002": the states a sent message goes through, and history pages. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MessageFlowTest {
    /**
     * Assigned a new InProcessKits in setUp before every test and closed after it.
     */
    private lateinit var kits: InProcessKits
    /**
     * This is a getter rather than a stored value, so it always reads the kit of the current kits
     * instance.
     */
    private val imKit get() = kits.imKit

    @Before
    fun setUp() {
        kits = InProcessKits()
        // The IM side is started but not logged in, so the offline test can send before calling
        // login.
        kits.startIM()
    }

    @After
    fun tearDown() = kits.close()

    /**
     * Builds an outgoing text from user "42" to "1002", with receivedTime taken from the current
     * clock and formattedTime left empty.
     */
    private fun text(text: String) = Message(
        type = MessageType.TEXT, direct = MessageDirect.Out, fromUserId = "42", toUserId = "1002",
        receivedTime = System.currentTimeMillis(), formattedTime = "", content = TextContent(text)
    )

    /**
     * Subscribes first and only then idles the kits, so the returned TestObserver has already seen
     * the send complete or fail when the caller asserts.
     */
    private fun send(message: Message, resend: Boolean = false) =
        imKit.sendMessage(message, resend).test().also { kits.idle() }

    @Test
    fun sentMessageEndsInSuccessUnderItsUuid() {
        kits.login()
        val events = imKit.observeMessageEvent("1002").test()
        val message = text("hello")

        send(message).assertComplete()

        // Exactly two events are destructured: MessageSend first, then MessageStatusUpdate. The
        // destructuring depends on that order.
        events.awaitCount(2)
        val (sent, update) = events.values()
        // Both events carry the uuid of the Message that was passed in, which lets the update be
        // matched to the sent entry.
        assertEquals(message.uuid, (sent as MessageEvent.MessageSend).message.uuid)
        update as MessageEvent.MessageStatusUpdate
        assertEquals(message.uuid, update.message.uuid)
        assertEquals(MessageState.Success, update.message.state)
    }

    @Test
    fun messageSentOfflineFailsAndCanBeResent() {
        // There is no login here, so the send fails with NIMException. It still emits MessageSend
        // and then a status update with state Failed.
        val events = imKit.observeMessageEvent("1002").test()
        val message = text("hello")

        send(message).assertError(NIMException::class.java)
        events.awaitCount(2)
        assertEquals(MessageState.Failed, (events.values()[1] as MessageEvent.MessageStatusUpdate).message.state)

        kits.login()
        // Resends the same Message object, and with it the same uuid. The third event is already
        // its Success update, so the resend emits no second MessageSend before it.
        send(message, resend = true).assertComplete()
        events.awaitCount(3)
        assertEquals(MessageState.Success, (events.values()[2] as MessageEvent.MessageStatusUpdate).message.state)
        // Resending a uuid the kit never sent fails with NIMException.
        send(text("never sent").apply { uuid = "unknown" }, resend = true).assertError(NIMException::class.java)
    }

    @Test
    fun historyComesOldestFirstAndPagesBackwards() {
        kits.login()
        send(text("one")).assertComplete()
        // The 2 ms sleeps give the three messages distinct times, so their order in the history is
        // fixed.
        Thread.sleep(2)
        // An incoming message from "1002" is injected through StandInNim, between the two sent
        // ones.
        StandInNim.receiveMessage(MessageBuilder.createTextMessage("1002", SessionTypeEnum.P2P, "two"))
        Thread.sleep(2)
        send(text("three")).assertComplete()
        kits.idle()
        // Subscribes after the sends, so the results of the history queries are among the captured
        // events.
        val events = imKit.observeMessageEvent("1002").test()

        // A null anchor with a limit of 2 asks for the newest page. It holds "two" and "three",
        // oldest first.
        imKit.queryHistoryMessage("1002", SessionType.P2P, null, 2).test().also { kits.idle() }.assertComplete()
        // Read from copies: an IM event may still arrive on the IM thread while the list is read.
        val latest = events.values().toList().filterIsInstance<MessageEvent.HistoryMessageResult>().single().messages
        assertEquals(listOf("two", "three"), latest.map { (it.content as TextContent).text })
        assertEquals(MessageDirect.In, latest[0].direct)

        // Anchoring on the oldest message of the previous page returns what came before it,
        // without the anchor itself, so only "one" is left.
        imKit.queryHistoryMessage("1002", SessionType.P2P, latest[0].uuid, 2).test().also { kits.idle() }.assertComplete()
        val older = events.values().toList().filterIsInstance<MessageEvent.HistoryMessageResult>()[1].messages
        assertEquals(listOf("one"), older.map { (it.content as TextContent).text })
    }
}
