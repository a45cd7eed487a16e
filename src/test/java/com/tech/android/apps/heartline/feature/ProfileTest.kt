package com.tech.android.apps.heartline.feature

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.didi.drouter.api.DRouter
import com.tech.android.apps.heartline.AppHarness
import com.tech.android.apps.heartline.feature.introduction.IntroductionFragment
import com.tech.android.apps.heartline.stubs.server.ProfilePost
import com.tech.android.apps.heartline.stubs.server.ProfileVoice
import com.tech.android.apps.heartline.stubs.server.StubUser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import javax.imageio.ImageIO
import com.tech.android.apps.heartline.core.ui.R as CoreUiR
import com.tech.android.apps.heartline.feature.introduction.R as IntroR

/** A user's profile opened the way For You opens it: photos, voice, posts, follow, block and unblock. */
@RunWith(RobolectricTestRunner::class)
class ProfileTest {
    private val h = AppHarness()
    private lateinit var other: StubUser

    @After
    fun tearDown() = h.close()

    @Test
    fun profileShowsPhotosVoiceAndPostsThenFollowBlockAndUnblock() {
        openProfile()
        assertEquals(2, h.activity.findViewById<RecyclerView>(IntroR.id.rv_user_picture).adapter!!.itemCount)
        assertEquals("7\"", h.activity.findViewById<TextView>(IntroR.id.tv_audio_duration).text.toString())
        assertEquals(1, h.activity.findViewById<RecyclerView>(IntroR.id.rv_list).adapter!!.itemCount)

        val me = h.server.state.users.first { it.phone == "13800000000" }.userId
        val follow = h.activity.findViewById<View>(IntroR.id.btn_update_follow_status)
        assertTrue(follow.isShown)
        follow.performClick()
        h.waitUntil("followed") { !follow.isShown }
        assertEquals(listOf(me), h.server.state.profile.fansOf(other.userId))

        h.activity.findViewById<View>(CoreUiR.id.imv_more_action).performClick()
        clickText("拉黑")
        h.waitUntil("blocked") { h.server.state.profile.relationship(me, other.userId) == 0 && "已拉黑" in h.visibleTexts() }
        h.activity.findViewById<View>(CoreUiR.id.imv_more_action).performClick()
        clickText("取消拉黑")
        h.waitUntil("unblocked") { h.server.state.profile.relationship(me, other.userId) == 1 }
        assertFalse(follow.isShown)
    }

    private fun openProfile() {
        other = h.server.seedUser(account = "13900000001", phone = "13900000001", nickname = "阿哲", sex = 1, birthday = "1995-05-05")
        other.photoList = listOf(stored("p1.png"), stored("p2.png"))
        h.server.state.profile.voices[other.userId] = ProfileVoice("v1", "自我介绍", 7_000, stored("v1.aac"))
        h.server.state.profile.posts += ProfilePost("m1", other.userId, "周末爬山", listOf(stored("m1.png")), "2024-05-01 10:00:00")
        h.loginByPhone()
        // The row of an active user in For You opens the profile with these arguments.
        DRouter.build("/dynamic/handler/navigation").putExtra("uri", "yk://router/user/introduction")
            .putExtra("args", Bundle().apply { putString("user_id", other.userId); putString("nickname", other.nickname) })
            .start()
        h.waitUntil("profile") { h.currentFragment() is IntroductionFragment && "(ID:${other.applicationId})" in h.visibleTexts() }
    }

    private fun stored(key: String): String {
        val out = ByteArrayOutputStream()
        ImageIO.write(BufferedImage(80, 80, BufferedImage.TYPE_INT_RGB), "png", out)
        h.server.state.files[key] = out.toByteArray()
        return "${h.server.baseUrl}/resource/$key"
    }

    private fun clickText(text: String) {
        h.waitUntil(text) { findText(h.activity.window.decorView, text) != null }
        assertTrue(findText(h.activity.window.decorView, text)!!.performClick())
    }

    private fun findText(view: View, text: String): View? = when {
        !view.isShown -> null
        view is TextView && view.text.toString() == text -> view
        view is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findText(view.getChildAt(it), text) }
        else -> null
    }
}
