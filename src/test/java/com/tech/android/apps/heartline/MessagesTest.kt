/*
 * Tests the messages tab. Female users are seeded on the server and in StandInNim, a male user
 * logs in and opens the tab, and messages are pushed in through StandInNim.receiveMessage. The
 * conversations list is read row by row as the texts of its shown views in tree order, so the
 * first text of a row serves as its nickname. Rows are found by nickname to click their content,
 * pin or delete areas.
 */
package com.tech.android.apps.heartline

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.netease.nimlib.sdk.StandInNim
import com.netease.nimlib.sdk.msg.MessageBuilder
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.uinfo.constant.GenderEnum
import com.tech.android.apps.heartline.AppHarness.Companion.click
import com.tech.android.apps.heartline.feature.chat.ui.ChatFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import com.tech.android.apps.heartline.core.ui.R as CoreUiR
import com.tech.android.apps.heartline.feature.home.R as HomeR
import com.tech.android.apps.heartline.feature.messages.R as MessagesR

@RunWith(RobolectricTestRunner::class)
class MessagesTest {

    /**
     * A new instance per test gives each test its own harness and server.
     */
    private val h = AppHarness()

    @After
    fun tearDown() = h.close()

    /** Users who write to the logged-in user, known to the server and to IM. */
    private fun girls(vararg names: String) = names.mapIndexed { i, name ->
        h.server.seedUser(account = "1390000000$i", phone = "1390000000$i", nickname = name, sex = 2, birthday = "1999-09-09")
            .also { StandInNim.updateUserInfo(it.userId, name, null, GenderEnum.FEMALE) }
    }

    private fun openMessagesTab() {
        // Seeding 阿杰 first makes loginByPhone skip its own seeding, so the logged-in user is male.
        h.server.seedUser(account = "13800000000", phone = "13800000000", nickname = "阿杰", sex = 1, birthday = "1995-05-05")
        h.loginByPhone()
        // Login ends on home, where the navigator's messages item switches to the tab.
        h.activity.click(HomeR.id.layout_navigator_messages)
    }

    private fun list(id: Int) = h.activity.findViewById<RecyclerView>(id)

    /** Each shown row of the conversations list: the texts it shows. */
    private fun rows(): List<List<String>> = list(MessagesR.id.rv_recent_contact).let { rv ->
        (0 until rv.childCount).map { rv.getChildAt(it) }.filter { it.isShown }.map { texts(it) }
    }

    /**
     * Unlike the harness's version, this keeps empty texts. The order is depth-first, with each
     * parent before its children.
     */
    private fun texts(v: View): List<String> =
        if (!v.isShown) emptyList()
        else listOfNotNull((v as? TextView)?.text?.toString()) +
            (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { texts(g.getChildAt(it)) } }.orEmpty()

    /**
     * Throws NoSuchElementException when no child row shows the nickname.
     */
    private fun row(nickname: String): View = list(MessagesR.id.rv_recent_contact).let { rv ->
        (0 until rv.childCount).map { rv.getChildAt(it) }.first { nickname in texts(it) }
    }

    @Test
    fun recommendedUsersShowWhileThereIsNoConversationAndAnIncomingMessageShowsUnread() {
        // The phones are 13900000000 and 13900000001. Only the first user is named here, but the
        // second is still seeded, and the recommended list's count of 2 relies on that.
        val (mei) = girls("小美", "小雪")
        openMessagesTab()
        h.waitUntil("recommended users") { list(MessagesR.id.rv_recommend_girls).let { it.isShown && it.childCount == 2 } }
        // No conversation exists yet.
        assertEquals(0, list(MessagesR.id.rv_recent_contact).childCount)

        StandInNim.receiveMessage(MessageBuilder.createTextMessage(mei.userId, SessionTypeEnum.P2P, "在吗"))
        // The row must show the name, the message and an unread count of 1.
        h.waitUntil("conversation") { rows().any { it.containsAll(listOf("小美", "在吗", "1")) } }

        // Tapping the row's content opens the chat with 小美.
        row("小美").findViewById<View>(CoreUiR.id.layout_content).performClick()
        h.waitUntil("chat") { h.currentFragment() is ChatFragment }
    }

    @Test
    fun aConversationIsPinnedToTheTopAndOneIsDeleted() {
        val (mei, xue) = girls("小美", "小雪")
        openMessagesTab()
        StandInNim.receiveMessage(MessageBuilder.createTextMessage(mei.userId, SessionTypeEnum.P2P, "在吗"))
        // A short pause between the two messages makes the second one newer.
        h.idle(20)
        StandInNim.receiveMessage(MessageBuilder.createTextMessage(xue.userId, SessionTypeEnum.P2P, "晚上好"))
        // Newest first: 小雪 wrote last.
        h.waitUntil("two conversations, newest first") { rows().map { it.first() } == listOf("小雪", "小美") }

        row("小美").findViewById<View>(MessagesR.id.layout_mark_stick_top).performClick()
        // Pinning moves 小美 above the newer conversation, and its action turns to the unpin label.
        h.waitUntil("pinned first") { rows().map { it.first() } == listOf("小美", "小雪") && "取消置顶" in rows().first() }

        row("小雪").findViewById<View>(MessagesR.id.layout_delete_contact).performClick()
        // Deleting first asks for confirmation in a dialog.
        h.waitUntil("confirm") { h.dialog()?.findViewById<View>(CoreUiR.id.tv_confirm_operation) != null }
        h.dialog()!!.findViewById<View>(CoreUiR.id.tv_confirm_operation).performClick()
        h.waitUntil("deleted") { rows().map { it.first() } == listOf("小美") }
    }
}
