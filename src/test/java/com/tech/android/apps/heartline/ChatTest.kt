/*
 * Drives the chat screens end to end under Robolectric through AppHarness. Each test seeds a peer
 * and the logged-in user on the API server and in StandInNim, logs in, and opens a chat through a
 * DRouter navigation request or from a profile. It then acts as a user would, by setting text,
 * clicking and dispatching touches. Assertions read the texts of shown views inside the message
 * list, the server's recorded state and what the IM message service returns. waitUntil and waitFor
 * poll the main looper because replies come from background work. tearDown closes the harness so
 * the next test starts with a new server and a reset StandInNim.
 */
package com.tech.android.apps.heartline

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.didi.drouter.api.DRouter
import com.luck.picture.lib.entity.LocalMedia
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallbackWrapper
import com.netease.nimlib.sdk.StandInNim
import com.netease.nimlib.sdk.msg.MessageBuilder
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum
import com.netease.nimlib.sdk.uinfo.constant.GenderEnum
import com.tech.android.apps.heartline.AppHarness.Companion.click
import com.tech.android.apps.heartline.core.model.data.cache.UserState
import com.tech.android.apps.heartline.feature.chat.ui.ChatFragment
import com.tech.android.apps.heartline.feature.introduction.IntroductionFragment
import com.tech.android.apps.heartline.feature.recharge.RechargeFragment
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
import java.io.File
import java.time.Duration
import com.tech.android.apps.heartline.feature.chat.R as ChatR
import com.tech.android.apps.heartline.feature.gift.R as GiftR
import com.tech.android.apps.heartline.feature.introduction.R as IntroR

@RunWith(RobolectricTestRunner::class)
class ChatTest {

    /**
     * JUnit builds a fresh ChatTest for each test, so each test gets its own harness and server.
     */
    private val h = AppHarness()

    @After
    fun tearDown() = h.close()

    /** Waits until [actual] gives [expected]; the failure names the last value seen. */
    private fun <T> waitFor(what: String, expected: T, actual: () -> T) {
        var last: T? = null
        try {
            // The condition stores each value it reads so that a failure can report it.
            h.waitUntil(what) { actual().also { last = it } == expected }
        } catch (e: IllegalStateException) {
            // waitUntil signals its timeout through check, which throws IllegalStateException.
            // Rethrowing it as AssertionError makes a test failure that names the value last seen.
            throw AssertionError("$what: expected $expected, last seen $last", e)
        }
    }

    /** The other side of the chat, known to the server and to IM. */
    private fun peer(sex: Int = 1, nickname: String = "阿杰"): StubUser {
        // The phone number ends in the sex digit: sex 1 gives 13900000001 and sex 2 gives
        // 13900000002. Neither clashes with the logged-in user's 13800000000.
        val phone = "1390000000$sex"
        return h.server.seedUser(account = phone, phone = phone, nickname = nickname, sex = sex, birthday = "1995-05-05")
            .also { StandInNim.updateUserInfo(it.userId, nickname, null, if (sex == 1) GenderEnum.MALE else GenderEnum.FEMALE) }
    }

    /** Logs in as 小雨 (of the given sex, known to IM) and waits until the app holds the user data. */
    private fun login(sex: Int = 2): StubUser {
        // Seeding before loginByPhone makes it skip its own seeding for this phone, so the server
        // holds the sex passed here.
        val me = h.server.seedUser(account = "13800000000", phone = "13800000000", nickname = "小雨", sex = sex, birthday = "2000-01-01")
        // IM gender follows the same rule as in peer: 1 is male and anything else is female.
        StandInNim.updateUserInfo(me.userId, "小雨", null, if (sex == 1) GenderEnum.MALE else GenderEnum.FEMALE)
        h.loginByPhone(me.phone!!)
        h.waitUntil("user data") { UserState.userData != null }
        // The teen mode tip shows on the first start; a user closes it before going on.
        h.waitUntil("teen mode tip") { "我知道了" in h.visibleTexts() }
        h.clickText("我知道了")
        return me
    }

    private fun navigate(uri: String, vararg args: Pair<String, String>) {
        // Every navigation goes through one handler path, with the target uri and a Bundle of
        // string arguments carried as extras.
        DRouter.build("/dynamic/handler/navigation").putExtra("uri", uri)
            .putExtra("args", Bundle().apply { args.forEach { putString(it.first, it.second) } }).start()
    }

    private fun openChat(peer: StubUser) {
        navigate("yk://router/chat", "to_user" to peer.userId, "nickname" to peer.nickname!!)
        // The chat is open once ChatFragment sits in the fragment container.
        h.waitUntil("chat") { h.currentFragment() is ChatFragment }
    }

    private fun send(text: String) {
        h.activity.findViewById<EditText>(ChatR.id.et_input).setText(text)
        // The right action button sends whatever is in the input field.
        h.activity.click(ChatR.id.imb_right_action)
    }

    /**
     * Searches the view tree depth-first. A view whose id matches is returned without searching
     * its children.
     */
    private fun views(root: View, id: Int): List<View> =
        if (root.id == id) listOf(root)
        else (root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it), id) } }.orEmpty()

    /** The shown views with [id] in the message list, top to bottom. */
    private fun shownInList(id: Int): List<View> =
        views(h.activity.findViewById(ChatR.id.rv_list), id).filter { it.isShown }

    /**
     * isShown drops views that are hidden themselves or sit under a hidden ancestor. Every matched
     * view must be a TextView or the cast throws, and empty texts are left out.
     */
    private fun listTexts(id: Int) = shownInList(id).map { (it as TextView).text.toString() }.filter { it.isNotEmpty() }

    @Test
    fun twoTextsFromAProfileShowInOrderAsSentAndStayAfterReopening() {
        val peer = peer()
        login()
        // The chat is reached the way a user reaches it: through the profile and its send button.
        navigate("yk://router/user/introduction", "user_id" to peer.userId, "nickname" to "阿杰")
        h.waitUntil("profile") { h.currentFragment() is IntroductionFragment }
        h.activity.click(IntroR.id.btn_send_message)
        // The first history load replaces the list: the chat is ready once the profile card and then the history are in.
        h.waitUntil("chat") { h.currentFragment() is ChatFragment && h.visibleTexts().any { it.startsWith("个性签名") } }
        h.idle()

        send("你好")
        send("周末有空吗")
        waitFor("both texts", listOf("你好", "周末有空吗")) { listTexts(ChatR.id.message_content) }
        // Whitespace alone must not add a bubble, so the list stays at the two texts.
        send("   ")
        h.idle()
        assertEquals(listOf("你好", "周末有空吗"), listTexts(ChatR.id.message_content))
        // Once both messages are out, neither the sending spinner nor the failure mark is still
        // shown.
        assertTrue(shownInList(ChatR.id.progress_sending).isEmpty() && shownInList(ChatR.id.imv_message_send_failed).isEmpty())

        // Leaving the chat and entering again from the profile makes the list come from history
        // rather than from the messages just sent.
        h.activity.onBackPressedDispatcher.onBackPressed()
        h.waitUntil("profile again") { h.currentFragment() is IntroductionFragment }
        h.activity.click(IntroR.id.btn_send_message)
        waitFor("history", listOf("你好", "周末有空吗")) { listTexts(ChatR.id.message_content) }
    }

    @Test
    fun aVoiceMessageIsRecordedWhilePressedAndAPictureIsSent() {
        // The permissions are granted up front so that recording and picking pictures go ahead
        // without prompts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO,
            Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED, Manifest.permission.READ_EXTERNAL_STORAGE,
        )
        val peer = peer()
        login()
        openChat(peer)

        // The left action switches the input to press-to-talk.
        h.activity.click(ChatR.id.imb_left_action)
        h.waitUntil("press to talk") { h.activity.findViewById<View>(ChatR.id.tv_voice_message_action).isShown }
        val talk = h.activity.findViewById<View>(ChatR.id.tv_voice_message_action)
        // Each event uses the same down time and event time and no meta state. The position
        // defaults to (10, 10) in the talk view's coordinates.
        fun touch(action: Int, x: Float = 10f, y: Float = 10f) =
            talk.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, x, y, 0))
        touch(MotionEvent.ACTION_DOWN)
        h.waitUntil("record dialog") { h.visibleTexts().containsAll(listOf("最长可录制60秒", "手指上滑，取消发送")) }
        // Moving the looper clock on by 3 s while the finger is down gives a recording whose
        // duration the list shows as 3 ".
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        touch(MotionEvent.ACTION_UP)
        waitFor("voice message", listOf("3 \"")) { listTexts(ChatR.id.tv_audio_duration) }
        // Releasing the finger closes the recording dialog.
        assertFalse(h.visibleTexts().contains("最长可录制60秒"))

        // Let go over the cancel button: nothing is sent.
        // (h.idle, not waitUntil: running the clock ahead would reach the recorder's 60 s limit.)
        touch(MotionEvent.ACTION_DOWN)
        h.idle()
        // The cancel target belongs to the recording dialog shown while pressing.
        val cancel = h.dialog()!!.findViewById<View>(ChatR.id.cancelView)
        val at = IntArray(2).also { cancel.getLocationOnScreen(it) }
        // The move goes to the centre of cancelView, taken in screen coordinates.
        touch(MotionEvent.ACTION_MOVE, at[0] + cancel.width / 2f, at[1] + cancel.height / 2f)
        h.idle()
        // The hint changes to the release-to-cancel text.
        assertTrue(h.visibleTexts().contains("松开手指，取消发送"))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        touch(MotionEvent.ACTION_UP, at[0] + cancel.width / 2f, at[1] + cancel.height / 2f)
        h.idle()
        // The list still holds only the first voice message, because releasing over cancel sends
        // nothing.
        assertEquals(listOf("3 \""), listTexts(ChatR.id.tv_audio_duration))
        // The next press is sent again.
        touch(MotionEvent.ACTION_DOWN)
        h.idle()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        touch(MotionEvent.ACTION_UP)
        // The new 2 s message follows the first one in the list.
        waitFor("second voice message", listOf("3 \"", "2 \"")) { listTexts(ChatR.id.tv_audio_duration) }

        h.activity.click(ChatR.id.imb_picture_action)
        // The picture button starts a picker activity for result. The test takes the picker's
        // intent and answers it.
        h.waitUntil("picture picker") { shadowOf(h.activity).peekNextStartedActivityForResult() != null }
        val picker = shadowOf(h.activity).nextStartedActivityForResult
        val picture = File(h.activity.cacheDir, "beach.png").apply { writeBytes(PNG_1X1) }
        // Width and height are set on the media item before it is returned.
        val media = LocalMedia.generateLocalMedia(h.activity, picture.absolutePath).apply { width = 640; height = 480 }
        // Answers the picker with RESULT_OK and a list holding the one picked item under
        // extra_result_media.
        shadowOf(h.activity).receiveResult(picker.intent, Activity.RESULT_OK,
            Intent().putParcelableArrayListExtra("extra_result_media", arrayListOf(media)))
        h.waitUntil("picture message") { shownInList(ChatR.id.imv_thumbnail).isNotEmpty() }
        // Both messages went out through IM.
        var sent: List<MsgTypeEnum>? = null
        // sent is filled by the IM callback and stays null until the query answers, so waitFor
        // keeps polling. The query asks the P2P session with the peer for up to 10 messages from
        // an empty anchor. The cancelled recording is absent, so the expected order is two audio
        // messages, then the image.
        waitFor("sent through IM", listOf(MsgTypeEnum.audio, MsgTypeEnum.audio, MsgTypeEnum.image)) {
            NIMClient.getService(MsgService::class.java).queryMessageListEx(
                MessageBuilder.createEmptyMessage(peer.userId, SessionTypeEnum.P2P, 0), QueryDirectionEnum.QUERY_OLD, 10, true,
            ).setCallback(object : RequestCallbackWrapper<List<IMMessage>>() {
                override fun onResult(code: Int, result: List<IMMessage>?, exception: Throwable?) { sent = result?.map { it.msgType } }
            })
            sent
        }
    }

    @Test
    fun aReceivedMessageIsTranslatedUnderIt() {
        val peer = peer()
        login()
        // The message arrives before the chat is opened, so the list must show it from the
        // conversation's past messages.
        StandInNim.receiveMessage(MessageBuilder.createTextMessage(peer.userId, SessionTypeEnum.P2P, "See you\ntomorrow"))
        openChat(peer)
        waitFor("received", listOf("See you\ntomorrow")) { listTexts(ChatR.id.message_content) }

        // A long press on the only bubble opens the action menu dialog.
        shownInList(ChatR.id.content_container).single().performLongClick()
        h.waitUntil("bubble") { h.dialog() != null }
        h.clickText("翻译")
        // The expected translation result equals the message text, line break included.
        waitFor("translation", listOf("See you\ntomorrow")) { listTexts(ChatR.id.tv_translate_result) }
    }

    @Test
    fun aGiftCostsItsPriceAndShowsInTheChat() {
        val peer = peer()
        val me = login()
        // The balance is written into the server's state directly, after login.
        h.server.state.recharge.balances[me.userId] = 100
        openChat(peer)

        h.activity.click(ChatR.id.imb_gift_action)
        // The gift panel shows both the rose gift and the balance of 100.
        h.waitUntil("gifts and balance") { h.visibleTexts().containsAll(listOf("玫瑰", "100")) }
        h.activity.click(GiftR.id.btn_give_gift)
        waitFor("gift message", listOf("送TA")) { listTexts(ChatR.id.tv_direct) }
        // The balance goes from 100 to 90, so the sent gift costs 10.
        h.waitUntil("balance") { h.activity.findViewById<TextView>(GiftR.id.tv_virtual_currency_balance).text == "90" }
        assertEquals(90, h.server.state.recharge.balance(me.userId))
        // Exactly one gift is recorded, addressed to the peer.
        assertEquals(listOf(peer.userId), h.server.state.chat.given.map { it.to })
    }

    @Test
    fun aGiftBeyondTheBalanceIsRefusedAndRechargeIsAtHand() {
        val peer = peer()
        val me = login()
        // 5 is below the 10 the gift costs in the test above.
        h.server.state.recharge.balances[me.userId] = 5
        openChat(peer)

        h.activity.click(ChatR.id.imb_gift_action)
        h.waitUntil("gifts") { h.visibleTexts().containsAll(listOf("玫瑰", "5")) }
        h.activity.click(GiftR.id.btn_give_gift)
        h.waitUntil("refusal") { h.visibleTexts().contains("账户余额不足") }
        // The refused gift takes nothing from the balance and adds no gift message.
        assertEquals(5, h.server.state.recharge.balance(me.userId))
        assertTrue(shownInList(ChatR.id.tv_direct).isEmpty())

        // The recharge button in the gift panel leads to RechargeFragment.
        h.activity.click(GiftR.id.btn_recharge)
        h.waitUntil("recharge") { h.currentFragment() is RechargeFragment }
    }

    @Test
    fun aManWithoutVipIsHeldBackAndChattingWithYourselfIsRefused() {
        // A female peer and a male user, with no VIP set on the server.
        val peer = peer(sex = 2, nickname = "小美")
        val me = login(sex = 1)
        openChat(peer)

        h.activity.click(ChatR.id.imb_left_action)
        h.waitUntil("voice refused") { h.visibleTexts().contains("VIP才可以发送语音消息哦~") }
        // The press-to-talk view stays hidden after the refusal.
        assertFalse(h.activity.findViewById<View>(ChatR.id.tv_voice_message_action).isShown)
        h.activity.click(ChatR.id.imb_picture_action)
        h.waitUntil("picture refused") { h.visibleTexts().contains("VIP才可以发送图片消息哦~") }

        h.activity.onBackPressedDispatcher.onBackPressed()
        h.waitUntil("home") { h.currentFragment() !is ChatFragment }
        // A chat with the user's own id is refused with a message, and no ChatFragment opens.
        navigate("yk://router/chat", "to_user" to me.userId, "nickname" to "小雨")
        h.waitUntil("self chat refused") { h.visibleTexts().contains("不允许与自己聊天") }
        assertFalse(h.currentFragment() is ChatFragment)
    }

    /**
     * PNG_1X1 supplies the bytes of the picked picture file.
     */
    companion object {
        /** A 1x1 white PNG. */
        val PNG_1X1: ByteArray = java.util.Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR4nGP4//8/AAX+Av4N70a4AAAAAElFTkSuQmCC"
        )
    }
}
