/*
 * Checks the visitors list: a visitor seeded twice shows with a count. A tap sends a non-VIP user
 * to the VIP recharge tab, and once the stub user is made VIP the same tap opens the visitor's
 * profile.
 */
package com.tech.android.apps.heartline.feature.my

import com.tech.android.apps.heartline.AppHarness
import com.tech.android.apps.heartline.feature.introduction.IntroductionFragment
import com.tech.android.apps.heartline.feature.recharge.RechargeFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LookMeTest {
    private val h = AppHarness()

    @After
    fun tearDown() = h.close()

    @Test
    fun aNonVipIsSentToVipRechargeAndAVipOpensTheVisitor() {
        h.server.seedUser(PHONE, phone = PHONE, nickname = "小雨", sex = 2, birthday = "2000-01-01")
        val visitor = h.server.seedUser("visitor", nickname = "阿杰", sex = 1, birthday = "1995-05-05")
        // Two recorded visits from the same visitor make the count of "2" the wait looks for.
        repeat(2) { h.server.state.my.visited(visitor, h.me()) }
        h.openMyTab()
        h.clickText("谁看过我")
        h.waitUntil("visitors") { h.visibleTexts().containsAll(listOf("阿杰", "2")) }

        h.clickText("阿杰")
        h.waitUntil("vip recharge") { h.currentFragment() is RechargeFragment }
        assertEquals("vip", h.currentFragment()!!.requireArguments().getString("tab"))

        // The VIP flag is changed on the stub user directly. The second tap, made after going
        // back, must see it.
        h.me().vip = 1
        h.activity.onBackPressedDispatcher.onBackPressed()
        h.idle(1000)
        h.clickText("阿杰")
        h.waitUntil("visitor's profile") { h.currentFragment() is IntroductionFragment }
        assertEquals(visitor.userId, h.currentFragment()!!.requireArguments().getString("user_id"))
    }
}
