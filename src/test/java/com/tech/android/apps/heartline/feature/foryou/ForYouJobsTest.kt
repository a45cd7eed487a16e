/*
 * Covers the jobs of the For You home page against the stub server: paged lists of active users
 * per label, opening a profile or chat from a row, and the fate and video matching routes.
 * `activeUsers` finds the shown list by walking the ForYouFragment's views, and `count` reads its
 * first sub-adapter. Match outcomes are checked by the fragment shown and its arguments. The video
 * test changes the server state in steps, from unable to pay, to paying but unverified, to
 * verified with permissions, and each step changes where matching ends up.
 */
package com.tech.android.apps.heartline.feature.foryou

import android.Manifest
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.tech.android.apps.heartline.AppHarness
import com.tech.android.apps.heartline.feature.authenticate.RealPersonAuthFragment
import com.tech.android.apps.heartline.feature.chat.ui.ChatFragment
import com.tech.android.apps.heartline.feature.home.HomeFragment
import com.tech.android.apps.heartline.feature.home.navigate
import com.tech.android.apps.heartline.feature.home.seedMan
import com.tech.android.apps.heartline.feature.introduction.IntroductionFragment
import com.tech.android.apps.heartline.feature.netcall.ui.NetCallFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ForYouJobsTest {

    private val h = AppHarness()

    @After
    fun tearDown() = h.close()

    /** The list of active users of the label page shown. */
    private fun activeUsers(): RecyclerView? {
        // Returns null until a ForYouFragment exists and has a view, so `count` reads 0 during
        // startup.
        val forYou = h.activity.supportFragmentManager.fragments.filterIsInstance<ForYouFragment>().firstOrNull()?.view ?: return null
        // Collects every RecyclerView whose adapter is a ConcatAdapter below `v`, in depth-first
        // order.
        fun lists(v: View): List<RecyclerView> =
            (if (v is RecyclerView && v.adapter is ConcatAdapter) listOf(v) else emptyList()) +
                ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { lists(g.getChildAt(it)) } } ?: emptyList())
        // Several label pages can hold such a list; only the one on screen is shown, so that one
        // is taken.
        return lists(forYou).firstOrNull { it.isShown }
    }

    /**
     * The first sub-adapter holds the user rows, so this is the number of users loaded. It is 0
     * when there is no list.
     */
    private fun count() = (activeUsers()?.adapter as? ConcatAdapter)?.adapters?.first()?.itemCount ?: 0

    @Test
    fun activeUsersByLabelArePagedAndOpenAProfileOrAChat() {
        (1..44).forEach { h.seedMan(it) }
        // The 45th man is the only one with the "new" label, so that label's page should list just
        // him.
        val newcomer = h.seedMan(45, label = "new")
        h.loginByPhone()
        // The first pages bring 40 of the 45 users. Scrolling to the last loaded row, index 39,
        // brings the remaining 5.
        h.waitUntil("first pages") { count() == 40 }
        activeUsers()!!.scrollToPosition(39)
        h.waitUntil("last page") { count() == 45 }

        h.clickText("新人")
        h.waitUntil("the label's users") { count() == 1 && h.viewWithText("阿杰45") != null }
        activeUsers()!!.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        h.waitUntil("profile") { h.currentFragment() is IntroductionFragment }
        // The profile receives the row's user through the "user_id" argument.
        assertEquals(newcomer.userId, h.currentFragment()!!.requireArguments().getString("user_id"))

        h.activity.onBackPressedDispatcher.onBackPressed()
        // After going back, the label page chosen before is still shown with its single user.
        h.waitUntil("home") { h.currentFragment() is HomeFragment && count() == 1 }
        activeUsers()!!.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.imv_chat_action).performClick()
        h.waitUntil("chat") { h.currentFragment() is ChatFragment }
        assertEquals(newcomer.userId, h.currentFragment()!!.requireArguments().getString("to_user"))
    }

    @Test
    fun aManWithNoBirthdayIsListedWithTheOthers() {
        h.seedMan(1)
        // A man with an empty birthday string has to be counted like the others.
        h.seedMan(2).birthday = ""
        h.loginByPhone()
        h.waitUntil("both men") { count() == 2 }
    }

    @Test
    fun aFateMatchOpensAChatAndAVideoMatchACall() {
        val man = h.seedMan(1)
        h.loginByPhone()
        // Type 0 ends in a chat with the matched man; type 1, used below, is the video match that
        // ends in a call or in authentication.
        navigate("yk://router/matching", Bundle().apply { putInt("match_girl_type", 0) })
        h.waitUntil("chat with the match", 15_000) { h.currentFragment() is ChatFragment }
        assertEquals(man.userId, h.currentFragment()!!.requireArguments().getString("to_user"))

        h.server.state.openSession(man)
        // The man of a call pays by the minute: he can; a video caller must be real-person verified.
        h.server.state.recharge.balances[man.userId] = 10_000
        navigate("yk://router/matching", Bundle().apply { putInt("match_girl_type", 1) })
        h.waitUntil("matching") { h.currentFragment() is MatchingFragment }
        // The match (after 4.5 to 8.3 s) and its call check run off the main thread: all they hand the
        // screens waits on the main looper, in the order it was handed.
        Thread.sleep(9_500)
        h.waitUntil("real-person authentication") { h.currentFragment() is RealPersonAuthFragment }
        h.idle(1000)
        // A further second of idling must not move the screen off authentication.
        assertTrue(h.currentFragment() is RealPersonAuthFragment)

        h.server.state.users.single { it.phone == "13800000000" }.verifyFace = true
        // With face verification set and the camera and microphone granted, the same video match
        // now reaches the call screen.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        navigate("yk://router/matching", Bundle().apply { putInt("match_girl_type", 1) })
        h.waitUntil("video call", 15_000) { h.currentFragment() is NetCallFragment }
        assertEquals("video", h.currentFragment()!!.requireArguments().getString("call_type"))
        assertEquals(man.userId, h.currentFragment()!!.requireArguments().getString("to_user"))
    }

    @Test
    fun withNobodyToMatchTheServersAnswerShows() {
        h.loginByPhone()
        navigate("yk://router/matching", Bundle().apply { putInt("match_girl_type", 0) })
        // No man is seeded, so the server answers with its no-match message and the screen goes
        // back home.
        h.waitUntil("server's answer", 15_000) { h.viewWithText("暂时没有匹配到合适的人，请稍后再试") != null }
        h.waitUntil("back home") { h.currentFragment() is HomeFragment }
    }
}
