package com.tech.android.apps.heartline.feature.netcall

import android.Manifest
import android.app.ActivityManager
import android.app.Notification
import android.app.NotificationManager
import android.os.Bundle
import android.os.Process
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.didi.drouter.api.DRouter
import com.netease.lava.nertc.sdk.StandInRtc
import com.netease.nimlib.sdk.StandInNim
import com.netease.nimlib.sdk.avsignalling.constant.ChannelType
import com.netease.nimlib.sdk.uinfo.constant.GenderEnum
import com.tech.android.apps.heartline.AppHarness
import com.tech.android.apps.heartline.AppHarness.Companion.click
import com.tech.android.apps.heartline.core.player.AudioService
import com.tech.android.apps.heartline.feature.introduction.IntroductionFragment
import com.tech.android.apps.heartline.feature.netcall.ui.AudioCallInviteFragment
import com.tech.android.apps.heartline.feature.netcall.ui.AudioCallStreamingFragment
import com.tech.android.apps.heartline.feature.netcall.ui.AudioCallingFragment
import com.tech.android.apps.heartline.feature.netcall.ui.NetCallFragment
import com.tech.android.apps.heartline.feature.netcall.ui.VideoCallStreamingFragment
import com.tech.android.apps.heartline.feature.netcall.ui.VideoCallingFragment
import com.tech.android.apps.heartline.stubs.server.StubUser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import com.tech.android.apps.heartline.feature.introduction.R as IntroR

@RunWith(RobolectricTestRunner::class)
class NetCallTest {

    private val h = AppHarness()
    private val app get() = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() = h.close()

    /**
     * Null when the current fragment is not a NetCallFragment or has no child yet. Otherwise it is
     * the last child in the manager's list.
     */
    private fun page(): Fragment? = (h.currentFragment() as? NetCallFragment)?.childFragmentManager?.fragments?.lastOrNull()

    /** A man with [balance] diamonds logs in; a woman to call is there. */
    private fun manLogsIn(balance: Int): StubUser {
        // The man's account is his phone number, so loginByPhone can sign him in. His balance is
        // set directly in the stub server's recharge state.
        h.server.seedUser(account = "13900000001", phone = "13900000001", nickname = "阿强", sex = 1, birthday = "1995-01-01").also {
            h.server.state.recharge.balances[it.userId] = balance
            it.verifyFace = true
        }
        // The peer is never logged in; she acts only through StandInNim.
        val peer = h.server.seedUser(account = "peer", nickname = "小美", sex = 2, birthday = "1999-05-05")
        h.loginByPhone("13900000001")
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA)
        return peer
    }

    /** Opens [peer]'s profile and presses one of its call buttons. */
    private fun callFromProfile(peer: StubUser, button: Int) {
        // Reaches the profile through the router's navigation handler, with the profile uri and a
        // Bundle of user_id and nickname. The helper then waits for the profile's ID line before
        // pressing the button.
        DRouter.build("/dynamic/handler/navigation").putExtra("uri", "yk://router/user/introduction")
            .putExtra("args", Bundle().apply { putString("user_id", peer.userId); putString("nickname", peer.nickname) })
            .start()
        h.waitUntil("profile") { h.visibleTexts().contains("(ID:${peer.applicationId})") }
        h.activity.click(button)
    }

    /** [peer] answers as soon as the app's invite has reached it. */
    private fun answerWhenInvited(peer: StubUser, accept: Boolean) =
        h.waitUntil("invite sent") { runCatching { StandInNim.answerCall(peer.userId, accept, null) }.isSuccess }

    /** A woman logs in; a man who can pay invites her, in the app or as a notification. */
    private fun womanLogsInAndManCanCall(): StubUser {
        val inviter = h.server.seedUser(account = "peer", nickname = "阿强", sex = 1, birthday = "1995-05-05")
        h.server.state.recharge.balances[inviter.userId] = 500
        h.loginByPhone()
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA)
        StandInNim.updateUserInfo(inviter.userId, "阿强", "", GenderEnum.MALE)
        return inviter
    }

    /**
     * Searches the view tree depth first and returns the first shown TextView whose text is
     * exactly the given text, or null.
     */
    private fun shownText(text: String, root: View = h.activity.window.decorView): View? {
        if (root is TextView && root.text?.toString() == text && root.isShown) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) shownText(text, root.getChildAt(i))?.let { return it }
        return null
    }

    private fun ringing() = shadowOf(app).allStartedServices.any {
        // An AudioService start counts as ringing only if its audio_res_id extra is the call_ring
        // raw resource.
        it.component?.className == AudioService::class.java.name && it.getIntExtra("audio_res_id", 0) == R.raw.call_ring
    }

    /**
     * nextStoppedService removes each entry it returns, and the sequence ends at null. So this
     * check uses up the stopped services it reads through, up to the first AudioService stop.
     */
    private fun ringStopped() = generateSequence { shadowOf(app).nextStoppedService }
        .any { it.component?.className == AudioService::class.java.name }

    /**
     * Matches 00:00:01 to 00:00:09 only, so it needs a timer that has already started counting.
     */
    private fun timerShown() = h.visibleTexts().any { it.matches(Regex("00:00:0[1-9]")) }

    /**
     * createdFromResId gives the resource the shadow drawable was loaded from, so a change of icon
     * can be compared by id.
     */
    private fun icon(id: Int) = shadowOf((h.activity.findViewById<ImageView>(id)).drawable).createdFromResId

    @Test
    fun videoCallFromAProfileIsAnsweredMutedSwitchedAndHungUp() {
        val peer = manLogsIn(balance = 500)
        // Leaves the stub server a single snapshot interval, so one audit is expected, and
        // single() below asserts it.
        h.server.state.calls.snapshotIntervals.apply { clear(); add(2) }
        callFromProfile(peer, IntroR.id.btn_call_video)
        h.waitUntil("calling page") { page() is VideoCallingFragment && h.visibleTexts().contains("正在呼叫中...") }
        assertTrue(ringing())

        answerWhenInvited(peer, accept = true)
        h.waitUntil("call timer") { page() is VideoCallStreamingFragment && timerShown() }
        assertTrue(ringStopped())
        h.waitUntil("snapshot checked") { h.server.state.calls.audits.isNotEmpty() }
        assertEquals(peer.userId, h.server.state.calls.audits.single().otherUserId)
        // The first minute is ordered as the call starts and paid by the man, a line of his consume records.
        val man = h.server.state.users.first { it.sex == 1 }.userId
        // Seeded with 500, so 120 was charged for the first video minute as soon as the call
        // started.
        assertEquals(380, h.server.state.recharge.balance(man))
        assertEquals(listOf("视频通话1分钟"), h.server.state.recharge.consumed.getValue(man).map { it.description })

        h.activity.click(R.id.imb_toggle_local_microphone_action)
        h.waitUntil("microphone off") { icon(R.id.imb_toggle_local_microphone_action) == R.mipmap.ic_voice_disable }
        h.activity.click(R.id.imb_switch_camera_action)
        assertFalse(StandInRtc.frontCamera())

        h.activity.click(R.id.layout_hang_up_call_action)
        h.waitUntil("back on the profile") { h.currentFragment() is IntroductionFragment }
        // Screenshots are blocked only while the call shows.
        assertEquals(0, h.activity.window.attributes.flags and WindowManager.LayoutParams.FLAG_SECURE)
    }

    @Test
    fun aCallerShortOfAMinutesPriceIsRefused() {
        // A balance of 59 is below a minute's price for an audio call, so the call page must never
        // open.
        val peer = manLogsIn(balance = 59)
        callFromProfile(peer, IntroR.id.btn_call_audio)
        h.waitUntil("refusal") { h.visibleTexts().contains("您当前余额不足，请充值后再试") }
        // The extra idle time would let a wrongly opened call page appear before the check.
        h.idle(500)
        assertFalse(h.currentFragment() is NetCallFragment)
    }

    @Test
    fun aRejectedAudioCallShowsWhyAndCloses() {
        val peer = manLogsIn(balance = 500)
        callFromProfile(peer, IntroR.id.btn_call_audio)
        h.waitUntil("calling page") { page() is AudioCallingFragment && h.visibleTexts().contains("正在呼叫中...") }
        answerWhenInvited(peer, accept = false)
        h.waitUntil("reject shown") { h.visibleTexts().contains("对方已拒绝") }
        h.waitUntil("call page closed") { h.currentFragment() is IntroductionFragment }
        // A rejected call must leave no call order on the server.
        assertTrue(h.server.state.calls.orders.isEmpty())
    }

    @Test
    fun incomingInviteInFrontIsAcceptedThenAnotherRejected() {
        val inviter = womanLogsInAndManCanCall()
        StandInNim.raiseIncomingInvite(inviter.userId, ChannelType.AUDIO, null)
        h.waitUntil("banner") { shownText("查看详情") != null }
        assertTrue(h.visibleTexts().contains("阿强邀请你语音通话"))
        shownText("查看详情")!!.performClick()
        h.waitUntil("invite page") { page() is AudioCallInviteFragment && h.visibleTexts().contains("邀请你音频通话...") }
        h.activity.click(R.id.layout_answer_call_action)
        h.waitUntil("call timer") { page() is AudioCallStreamingFragment && timerShown() }
        h.activity.click(R.id.layout_hang_up_call_action)
        h.waitUntil("call ended") { h.currentFragment() !is NetCallFragment }

        // The returned handle identifies this invite, so that its rejection can be checked
        // afterwards.
        val second = StandInNim.raiseIncomingInvite(inviter.userId, ChannelType.AUDIO, null)
        h.waitUntil("banner") { shownText("查看详情") != null }
        shownText("查看详情")!!.performClick()
        h.waitUntil("invite page") { page() is AudioCallInviteFragment }
        // On the invite page, the hang-up button rejects the invite instead of answering it.
        h.activity.click(R.id.layout_hang_up_call_action)
        h.waitUntil("invite rejected") { StandInNim.inviteRejected(second) }
        h.waitUntil("invite page closed") { h.currentFragment() !is NetCallFragment }
    }

    @Test
    fun incomingInviteInBackgroundPostsANotificationAndDismissingItRejects() {
        val inviter = womanLogsInAndManCanCall()
        // Stopping the activity and reporting the process with IMPORTANCE_CACHED makes the app see
        // itself in the background, so the invite becomes a notification.
        h.controller.pause().stop()
        val background = ActivityManager.RunningAppProcessInfo(app.packageName, Process.myPid(), null)
        background.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED
        shadowOf(app.getSystemService(ActivityManager::class.java)).setProcesses(listOf(background))

        val invite = StandInNim.raiseIncomingInvite(inviter.userId, ChannelType.VIDEO, null)
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        h.waitUntil("notification") { notifications.allNotifications.isNotEmpty() }
        val notification = notifications.allNotifications.single()
        assertEquals("阿强邀请你视频通话", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString())

        // Sending the delete intent does what swiping the notification away does, and the app must
        // reject the invite in response.
        notification.deleteIntent.send()
        h.waitUntil("invite rejected") { StandInNim.inviteRejected(invite) }
    }
}
