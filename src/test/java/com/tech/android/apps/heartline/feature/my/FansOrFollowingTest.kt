/*
 * Drives the fans and following lists: it seeds the user and two others and writes follows
 * straight into the stub profile state. Then it follows back a fan and unfollows someone, checking
 * both the labels shown and the relationship codes the stub server reports.
 */
package com.tech.android.apps.heartline.feature.my

import androidx.viewpager2.widget.ViewPager2
import com.tech.android.apps.heartline.AppHarness
import com.tech.android.apps.heartline.AppHarness.Companion.click
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FansOrFollowingTest {
    private val h = AppHarness()

    @After
    fun tearDown() = h.close()

    @Test
    fun followBackAFanAndUnfollowSomeone() {
        h.server.seedUser(PHONE, phone = PHONE, nickname = "小雨", sex = 2, birthday = "2000-01-01")
        val fan = h.server.seedUser("fan", nickname = "阿杰", sex = 1, birthday = "1995-05-05")
        val followed = h.server.seedUser("idol", nickname = "小北", sex = 1, birthday = "1996-06-06")
        h.server.state.profile.follow(fan.userId, h.me().userId)
        h.server.state.profile.follow(h.me().userId, followed.userId)
        h.openMyTab()
        h.activity.click(R.id.layout_fans)
        h.waitUntil("fans list") { h.visibleTexts().contains("阿杰") }

        h.clickText("回关")
        h.waitUntil("followed back") { h.visibleTexts().contains("互相关注") }
        // After following back, the stub reports code 3 between the user and the fan.
        assertEquals(3, h.server.state.profile.relationship(h.me().userId, fan.userId))

        // Swipe to the following page.
        h.activity.findViewById<ViewPager2>(R.id.view_pager).currentItem = 1
        h.waitUntil("following list") { h.visibleTexts().contains("小北") }
        h.clickText("取消关注")
        h.waitUntil("unfollowed") { !h.visibleTexts().contains("小北") }
        // After unfollowing, the stub reports code 4 between the user and the followed account.
        assertEquals(4, h.server.state.profile.relationship(h.me().userId, followed.userId))
    }
}
