/*
 * Exercises a user's profile screen end to end through the shared harness `h`. Each test seeds a
 * profile, opens it, reads views by id, clicks them, and then polls conditions that check both the
 * screen and the stub server's state, so the UI and the backend are checked to agree. The first
 * test builds on itself in order: follow, block, unblock and unfollow each start from the state
 * the step before it left. The gallery test drives a real touch drag through `swipeLeft` rather
 * than calling scroll methods directly.
 */
package com.tech.android.apps.heartline.feature

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tech.android.apps.heartline.AppHarness
import com.tech.android.apps.heartline.feature.introduction.IntroductionFragment
import com.tech.android.apps.heartline.feature.report.GalleryFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import com.tech.android.apps.heartline.core.ui.R as CoreUiR
import com.tech.android.apps.heartline.feature.gallery.R as GalleryR
import com.tech.android.apps.heartline.feature.introduction.R as IntroR

/** A user's profile opened the way For You opens it: photos, voice, posts, follow, block, unblock and unfollow; the gallery. */
@RunWith(RobolectricTestRunner::class)
class ProfileTest {
    /**
     * JUnit makes a new instance for every test method, so each test gets its own harness and no
     * server state carries over between tests.
     */
    private val h = AppHarness()

    @After
    fun tearDown() = h.close()

    @Test
    fun profileShowsPhotosVoiceAndPostsThenFollowBlockAndUnblock() {
        val other = h.seedProfile()
        h.openProfile(other)
        // The expected counts of 2 pictures, 7 seconds of voice and 1 post depend on what
        // `seedProfile` stores, so changing that seed changes these three numbers.
        assertEquals(2, h.activity.findViewById<RecyclerView>(IntroR.id.rv_user_picture).adapter!!.itemCount)
        assertEquals("7\"", h.activity.findViewById<TextView>(IntroR.id.tv_audio_duration).text.toString())
        assertEquals(1, h.activity.findViewById<RecyclerView>(IntroR.id.rv_list).adapter!!.itemCount)

        // Looks up the viewer's id by the phone number the signed-in account uses; `first` throws
        // if the server has no such user.
        val me = h.server.state.users.first { it.phone == "13800000000" }.userId
        val follow = h.activity.findViewById<View>(IntroR.id.btn_update_follow_status)
        assertTrue(follow.isShown)
        follow.performClick()
        // The fans assertion comes after this wait so that the server has recorded the follow
        // before it is checked.
        h.waitUntil("followed") { !follow.isShown }
        assertEquals(listOf(me), h.server.state.profile.fansOf(other.userId))

        h.activity.findViewById<View>(CoreUiR.id.imv_more_action).performClick()
        h.clickText("拉黑")
        // Blocking shows as relationship 0 on the server, and the screen also has to show the
        // blocked label before the next menu action.
        h.waitUntil("blocked") { h.server.state.profile.relationship(me, other.userId) == 0 && "已拉黑" in h.visibleTexts() }
        h.activity.findViewById<View>(CoreUiR.id.imv_more_action).performClick()
        h.clickText("取消拉黑")
        h.waitUntil("unblocked") { h.server.state.profile.relationship(me, other.userId) == 1 }
        // After unblocking, the relationship is 1 and the follow button stays hidden, so
        // unblocking keeps the earlier follow.
        assertFalse(follow.isShown)
        h.activity.findViewById<View>(CoreUiR.id.imv_more_action).performClick()
        h.clickText("已取消关注")
        // Unfollowing has to both bring the follow button back and empty the server's fan list.
        h.waitUntil("unfollowed") { follow.isShown && h.server.state.profile.fansOf(other.userId).isEmpty() }
    }

    @Test
    fun thePostsPreviewOpensTheUsersMoments() {
        h.openProfile(h.seedProfile())
        h.activity.findViewById<View>(IntroR.id.layout_recent_interesting).performClick()
        // Passes only when the screen has moved off the profile and shows the text of the seeded
        // post.
        h.waitUntil("the user's moments") { h.currentFragment() !is IntroductionFragment && "周末爬山" in h.visibleTexts() }
    }

    @Test
    fun aPhotoOpensInTheGalleryAndASwipeShowsTheNext() {
        h.openProfile(h.seedProfile())
        h.activity.findViewById<RecyclerView>(IntroR.id.rv_user_picture).getChildAt(0).performClick()
        h.waitUntil("gallery") { h.currentFragment() is GalleryFragment }
        // Lets the gallery lay out its pages before the positions are read.
        h.idle()
        val pager = h.activity.findViewById<RecyclerView>(GalleryR.id.rv_picture)
        val pages = pager.layoutManager as LinearLayoutManager
        assertEquals(0, pages.findFirstCompletelyVisibleItemPosition())
        swipeLeft(pager)
        // The wait checks for SCROLL_STATE_IDLE because the pager snaps with an animation after
        // the fling; a fully visible position read during that animation could still be 0.
        h.waitUntil("next photo") { pager.scrollState == RecyclerView.SCROLL_STATE_IDLE && pages.findFirstCompletelyVisibleItemPosition() == 1 }
    }

    /**
     * Sends one left drag at mid-height. All the events share the `start` down time, so the view
     * treats them as a single gesture. With a width of 1000 px, DOWN is at x 800, ten MOVEs step
     * 60 px left every 10 ms from 740 to 200, and UP is at 200 after 110 ms, which is a 600 px
     * drag.
     */
    private fun swipeLeft(view: View) {
        val y = view.height / 2f
        val start = SystemClock.uptimeMillis()
        fun send(action: Int, x: Float, t: Long) {
            val event = MotionEvent.obtain(start, start + t, action, x, y, 0)
            view.dispatchTouchEvent(event)
            // `dispatchTouchEvent` has handled the event by the time it returns, so the event can
            // go back to the pool at once.
            event.recycle()
        }
        val from = view.width * 0.8f
        send(MotionEvent.ACTION_DOWN, from, 0)
        for (i in 1..10) send(MotionEvent.ACTION_MOVE, from - i * view.width * 0.06f, i * 10L)
        send(MotionEvent.ACTION_UP, from - view.width * 0.6f, 110)
    }
}
