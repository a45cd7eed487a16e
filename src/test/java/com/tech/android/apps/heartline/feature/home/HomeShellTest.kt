/*
 * Covers the home shell: the bottom tabs that drive a ViewPager2, the unread badge fed by incoming
 * IM messages, and the three ways back to login. Those are logging out by hand, logging out with
 * the server stopped, and a token the server has expired. Each logout path goes through
 * `h.followRestart()` and ends on LoginRegistrationFragment.
 */
package com.tech.android.apps.heartline.feature.home

import android.view.View
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.didi.drouter.api.DRouter
import com.netease.nimlib.sdk.StandInNim
import com.netease.nimlib.sdk.msg.MessageBuilder
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.tech.android.apps.heartline.AppHarness
import com.tech.android.apps.heartline.AppHarness.Companion.click
import com.tech.android.apps.heartline.feature.login.ui.LoginRegistrationFragment
import com.tech.android.apps.heartline.core.model.data.LogoutReason
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import com.tech.android.apps.heartline.feature.foryou.R as ForYouR

@RunWith(RobolectricTestRunner::class)
class HomeShellTest {

    private val h = AppHarness()

    @After
    fun tearDown() = h.close()

    /**
     * The cast fails unless HomeFragment is the current fragment.
     */
    private fun pager() = (h.currentFragment() as HomeFragment).requireView().findViewById<ViewPager2>(ForYouR.id.view_pager)

    @Test
    fun tabsSwitchAndTheMessagesTabCountsUnreadMessages() {
        h.loginByPhone()
        // Each tab maps to a pager index. The list ends on For You so that the last click moves
        // the pager from page 3 back to 0.
        listOf(R.id.layout_navigator_interesting to 1, R.id.layout_navigator_messages to 2, R.id.layout_navigator_my to 3, R.id.layout_navigator_for_you to 0)
            .forEach { (tab, page) ->
                h.activity.click(tab)
                // Gives the pager time to switch pages before `currentItem` is read.
                h.idle(100)
                assertEquals(page, pager().currentItem)
                assertTrue(h.activity.findViewById<View>(tab).isSelected)
            }

        val sender = h.seedMan(1)
        StandInNim.receiveMessage(MessageBuilder.createTextMessage(sender.userId, SessionTypeEnum.P2P, "你好"))
        // Two P2P text messages from the same seeded man should make the messages badge read "2".
        StandInNim.receiveMessage(MessageBuilder.createTextMessage(sender.userId, SessionTypeEnum.P2P, "在吗"))
        val badge = h.activity.findViewById<View>(R.id.layout_navigator_messages).findViewById<TextView>(R.id.tv_unread_count)
        h.waitUntil("unread count") { badge.isShown && badge.text.toString() == "2" }
    }

    @Test
    fun loggingOutByHandReturnsToLogin() {
        h.loginByPhone()
        navigate("yk://router/settings")
        h.waitUntil("settings") { h.viewWithText("退出登录") != null }
        h.clickText("退出登录")
        h.waitUntil("confirmation") { h.viewWithText("确定退出当前账号吗？") != null }
        h.clickText("确定")
        h.followRestart()
        h.waitUntil("login page") { h.currentFragment() is LoginRegistrationFragment }
        // Logging out by hand also ends the session on the server.
        assertTrue(h.server.state.sessions.isEmpty())
    }

    @Test
    fun loggingOutWithTheServerUnreachableStillReturnsToLogin() {
        h.loginByPhone()
        navigate("yk://router/settings")
        h.waitUntil("settings") { h.viewWithText("退出登录") != null }
        // The server is stopped before the confirmation, so logout has to finish without the
        // server; no session check follows for that reason.
        h.server.stop()
        h.clickText("退出登录")
        h.waitUntil("confirmation") { h.viewWithText("确定退出当前账号吗？") != null }
        h.clickText("确定")
        h.followRestart()
        h.waitUntil("login page") { h.currentFragment() is LoginRegistrationFragment }
    }

    @Test
    fun anExpiredTokenLogsOut() {
        h.loginByPhone()
        // Expires the token that belongs to this user's session, whichever entry it is in the map.
        h.server.expireToken(h.server.state.sessions.entries.first { it.value == h.me().userId }.key)
        // Opening the fate dialog makes the app contact the server with the expired token, which
        // leads to the logout.
        DRouter.build("/dynamic/handler/home_activity/show_dialog?target=today_fate_girls").start()
        h.followRestart()
        // The logout toast shows the text of LogoutReason.TOKEN_EXPIRED.
        assertEquals(LogoutReason.TOKEN_EXPIRED.desc, ShadowToast.getTextOfLatestToast())
        h.waitUntil("login page") { h.currentFragment() is LoginRegistrationFragment }
    }
}
