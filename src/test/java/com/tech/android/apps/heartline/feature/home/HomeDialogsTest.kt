/*
 * Covers the dialogs the home screen shows after login and the My page's sign-in center. Each test
 * seeds the stub server's `home` state (fate users, sign-ins, popups, releases), logs in, and then
 * works the dialog the harness exposes through `h.dialog()`. Some tests end the activity and call
 * `h.launch()` to see what a fresh start shows, such as the home ad after the fate dialog has been
 * put off for the day, or a same-version release that shows nothing.
 */
package com.tech.android.apps.heartline.feature.home

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.didi.drouter.api.DRouter
import com.tech.android.apps.heartline.AppHarness
import com.tech.android.apps.heartline.AppHarness.Companion.click
import com.tech.android.apps.heartline.feature.container.WebFragment
import com.tech.android.apps.heartline.feature.recharge.RechargeFragment
import com.tech.android.apps.heartline.stubs.server.GREETING_TEXT
import com.tech.android.apps.heartline.stubs.server.PopupAd
import com.tech.android.apps.heartline.stubs.server.Release
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.LocalDate
import com.tech.android.apps.heartline.feature.my.R as MyR

@RunWith(RobolectricTestRunner::class)
class HomeDialogsTest {

    private val h = AppHarness()

    @After
    fun tearDown() = h.close()

    /**
     * Null while no dialog is open or the open dialog has no such list.
     */
    private fun fateDialogRows(): RecyclerView? = h.dialog()?.findViewById(R.id.rv_list)

    @Test
    fun todaysFateUsersAreGreetedAsChosen() {
        val men = (1..3).map { h.seedMan(it) }
        h.loginByPhone()
        h.waitUntil("today's fate users") { (fateDialogRows()?.childCount ?: 0) == 3 }
        // The rows list the most recently seeded man first, so for men 1, 2, 3 the order is 3, 2,
        // 1.
        assertEquals(men.reversed().map { it.nickname }, (0 until 3).map {
            fateDialogRows()!!.getChildAt(it).findViewById<TextView>(R.id.tv_username).text.toString()
        })
        // Clicking row 1 (men[1]) leaves him out, so the one-key greeting goes only to men[2] and
        // men[0], which gives the 2 greetings and the set checked below.
        fateDialogRows()!!.getChildAt(1).performClick()
        h.dialog()!!.findViewById<View>(R.id.btn_one_key_greeting).performClick()
        h.waitUntil("greetings stored") { h.server.state.home.greetings.size == 2 }
        assertEquals(setOf(men[2].userId, men[0].userId), h.server.state.home.greetings.map { it.to }.toSet())
        assertNull(h.dialog())
        h.activity.click(R.id.layout_navigator_messages)
        // Each greeted man gets a conversation whose visible text is GREETING_TEXT, so the
        // messages tab shows it twice.
        h.waitUntil("the greeted users' conversations") { h.visibleTexts().count { it == GREETING_TEXT } == 2 }
    }

    /** The sign-in center is on a man's my page. */
    private fun signInCenterAsAMan() {
        // The account is seeded as sex 1 before login so that My opens as a man's page with the
        // sign-in center.
        h.server.seedUser(account = "13800000000", phone = "13800000000", nickname = "大伟", sex = 1, birthday = "1996-06-06")
        h.loginByPhone()
        h.activity.click(R.id.layout_navigator_my)
    }

    @Test
    fun theDailyRewardIsClaimedOnce() {
        signInCenterAsAMan()
        // `?.isShown == true` treats a missing view the same as a hidden one.
        h.waitUntil("my page") { h.activity.findViewById<View>(MyR.id.imv_sign_in_center)?.isShown == true }
        h.activity.click(MyR.id.imv_sign_in_center)
        h.waitUntil("sign-in dialog") { h.dialog()?.findViewById<TextView>(R.id.btn_sign_in)?.text == "签到" }
        h.dialog()!!.findViewById<View>(R.id.btn_sign_in).performClick()
        h.waitUntil("signed") { h.dialog()?.findViewById<TextView>(R.id.btn_sign_in)?.text == "已签到" }
        assertFalse(h.dialog()!!.findViewById<View>(R.id.btn_sign_in).isEnabled)
        assertEquals("1", h.dialog()!!.findViewById<TextView>(R.id.tv_sign_in_days).text.toString())
        // The server keeps a set of days per user, and today is the only entry after the first
        // claim.
        assertEquals(setOf(LocalDate.now()), h.server.state.home.signIns[h.me().userId])
    }

    @Test
    fun aSecondClaimTheSameDayIsRefusedAsTheServerSays() {
        signInCenterAsAMan()
        h.waitUntil("my page") { h.activity.findViewById<View>(MyR.id.imv_sign_in_center)?.isShown == true }
        h.activity.click(MyR.id.imv_sign_in_center)
        h.waitUntil("sign-in dialog") { h.dialog()?.findViewById<TextView>(R.id.btn_sign_in)?.text == "签到" }
        // Claimed meanwhile on another device.
        h.server.state.home.signIns[h.me().userId] = mutableSetOf(LocalDate.now())
        h.dialog()!!.findViewById<View>(R.id.btn_sign_in).performClick()
        // The refusal shown is the server's message; the dialog had offered the claim before the
        // server state changed.
        h.waitUntil("refusal") { h.viewWithText("今日已签到，明天再来吧") != null }
    }

    @Test
    fun theHomeAdLeadsToTheVipRecharge() {
        h.seedMan(1)
        // linkOptions 0 with an inner code points the ad inside the app; the web ad below uses 1
        // with a url.
        h.server.state.home.popups["home_page"] = mutableListOf(PopupAd("https://img.example/vip.png", linkOptions = 0, linkInnerCode = "vip_page"))
        h.loginByPhone()
        h.waitUntil("today's fate users") { fateDialogRows() != null }
        // Ticking the box before closing puts the fate dialog off for today, so the relaunch can
        // reach the ad.
        h.dialog()!!.findViewById<View>(R.id.cb_never_show_today).performClick()
        h.dialog()!!.findViewById<View>(R.id.iv_close).performClick()
        // Ends the current activity before `launch` so only the fresh start is on screen.
        h.controller.pause().stop().destroy()
        h.launch()
        h.waitUntil("home ad") { h.dialog()?.findViewById<View>(R.id.iv_ad) != null }
        h.dialog()!!.findViewById<View>(R.id.iv_ad).performClick()
        h.waitUntil("recharge") { h.currentFragment() is RechargeFragment }
        // The inner code leads to the recharge screen opened on its "vip" tab.
        assertEquals("vip", h.currentFragment()!!.requireArguments().getString("tab"))
    }

    @Test
    fun aWebPageAdOpensTheBrowser() {
        h.server.state.home.popups["home_page"] = mutableListOf(PopupAd("https://img.example/a.png", linkOptions = 1, linkUrl = "https://activity.example/summer"))
        h.loginByPhone()
        // Calls the dialog-ad handler route directly instead of relaunching the app.
        DRouter.build("/dynamic/handler/home_activity/show_dialog_ad").start()
        h.waitUntil("home ad") { h.dialog()?.findViewById<View>(R.id.iv_ad) != null }
        h.dialog()!!.findViewById<View>(R.id.iv_ad).performClick()
        h.waitUntil("web page") { h.currentFragment() is WebFragment }
        assertEquals("https://activity.example/summer", h.currentFragment()!!.requireArguments().getString("url"))
    }

    @Test
    fun aNewerVersionDownloadsIntoTheInstallerTheSameVersionSaysNothing() {
        // 1.301 is newer than the installed version, while the 1.300 added later is treated as the
        // same version and offers nothing.
        h.server.state.home.releases += Release("1.301", "修复了一些问题")
        h.loginByPhone()
        h.waitUntil("update offer") { h.viewWithText("发现新版本 v1.301") != null }
        h.viewWithText("修复了一些问题")!!
        val apk = "the 1.301 package".toByteArray()
        // The package is put on the server before "升级" is clicked, so the download finds it.
        h.server.state.files["apk/heartline-1.301.apk"] = apk
        h.clickText("升级")
        val app = shadowOf(RuntimeEnvironment.getApplication())
        h.waitUntil("the installer") { app.peekNextStartedActivity() != null }
        val install = app.nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, install.action)
        assertEquals("application/vnd.android.package-archive", install.type)
        // The install uri comes from this file provider authority, not from a file path.
        assertEquals("com.syvetia.ydy.fileProvider", install.data!!.authority)
        // The uri names the downloaded file.
        assertArrayEquals(apk, File(h.activity.externalCacheDir ?: h.activity.cacheDir, install.data!!.lastPathSegment!!).readBytes())

        h.server.state.home.releases += Release("1.300", null)
        // The fate dialog that follows on the next launch shows that the update dialog was
        // skipped, not merely still pending.
        h.seedMan(1)
        h.controller.pause().stop().destroy()
        h.launch()
        h.waitUntil("today's fate users, the next dialog") { fateDialogRows() != null }
        assertNull(h.viewWithText("发现新版本 v1.300"))
    }
}
