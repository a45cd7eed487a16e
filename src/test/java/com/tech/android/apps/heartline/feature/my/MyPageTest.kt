/*
 * Tests the My tab against the stub server: the counts, name and id shown come from seeded users,
 * follows, visits and moments. The copy button puts the id on the clipboard, and the
 * do-not-disturb switch is turned on and off with its state checked both on screen and on the
 * server.
 */
package com.tech.android.apps.heartline.feature.my

import android.content.ClipboardManager
import android.content.Context
import android.widget.CompoundButton
import android.widget.TextView
import com.tech.android.apps.heartline.AppHarness
import com.tech.android.apps.heartline.AppHarness.Companion.click
import com.tech.android.apps.heartline.stubs.server.StubMoment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MyPageTest {
    private val h = AppHarness()

    @After
    fun tearDown() = h.close()

    @Test
    fun myPageShowsTheUsersDataFromTheServerAndCopiesTheId() {

        h.server.seedUser(PHONE, phone = PHONE, nickname = "小雨", sex = 2, birthday = "2000-01-01")
        // Two seeded fans follow the user, so the fans count must read 2 while the following count
        // reads 0.
        val fans = (1..2).map { h.server.seedUser("fan$it", nickname = "粉丝$it", sex = 1, birthday = "1995-05-05") }
        fans.forEach { h.server.state.profile.follow(it.userId, h.me().userId) }
        h.server.state.my.visited(fans[0], h.me())
        h.server.state.interesting.moments += StubMoment("m1", h.me().userId, "周末爬山", emptyList(), "2024-05-01 10:00:00")
        h.openMyTab()
        h.waitUntil("counts from the server") { h.visibleTexts().containsAll(listOf("2", "粉丝", "0", "关注")) }
        // The single seeded moment gives a count of 1.
        assertEquals("1", h.shownView<TextView>(R.id.tv_news).text.toString())

        assertTrue(h.visibleTexts().containsAll(listOf("小雨", "ID:" + h.me().applicationId)))
        h.activity.click(R.id.tv_copy_user_id)
        val clipboard = h.activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The clipboard holds the bare applicationId, without the "ID:" prefix shown on screen.
        assertEquals(h.me().applicationId, clipboard.primaryClip!!.getItemAt(0).text.toString())
    }

    @Test
    fun doNotDisturbIsTurnedOnAndOffOnTheServer() {
        h.openMyTab()
        // The switch is looked up afresh on each call instead of being held.
        val switch = { h.shownView<CompoundButton>(R.id.switch_my_menu_item_flag) }
        // The stub map starts empty, and the switch starts off.
        h.waitUntil("status from the server") { h.server.state.my.doNotDisturb.isEmpty() && !switch().isChecked }

        h.clickText("免打扰")
        // Each tap flips the user's entry in the stub map and the switch together.
        h.waitUntil("turned on") { h.server.state.my.doNotDisturb[h.me().userId] == true && switch().isChecked }
        h.clickText("免打扰")
        h.waitUntil("turned off") { h.server.state.my.doNotDisturb[h.me().userId] == false && !switch().isChecked }
    }
}
