/*
 * Checks the two forms that share the report layout: a user report opened from the profile's more
 * menu, and feedback routed from My. Each test fills in the text, adds a picture with
 * `addPicture`, and commits. It then reads the single stored report on the stub server and
 * compares its target, text and type. A commit without text has to leave the server empty and the
 * screen where it was.
 */
package com.tech.android.apps.heartline.feature

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.tech.android.apps.heartline.AppHarness
import com.tech.android.apps.heartline.feature.introduction.IntroductionFragment
import com.tech.android.apps.heartline.feature.report.FeedbackFragment
import com.tech.android.apps.heartline.feature.report.ReportFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import com.tech.android.apps.heartline.core.ui.R as CoreUiR
import com.tech.android.apps.heartline.feature.report.R as ReportR

/** Reporting a user from the profile menu, and feedback from My, each with text and a picture. */
@RunWith(RobolectricTestRunner::class)
class ReportTest {
    private val h = AppHarness()

    @Before
    fun setUp() = allowPictureSelector()

    @After
    fun tearDown() = h.close()

    @Test
    fun aReportWithAReasonAndAPictureIsStored() {
        val other = h.seedProfile()
        openReport(other)
        h.activity.findViewById<EditText>(ReportR.id.et_content).setText("冒充他人，资料虚假")
        addPicture("evidence.png")
        h.activity.findViewById<View>(ReportR.id.btn_commit_report).performClick()
        h.waitUntil("report stored") { h.server.state.profile.reports.isNotEmpty() }
        val report = h.server.state.profile.reports.single()
        // A user report targets the other user's id with report type 1, while feedback below uses
        // "USER_FEEDBACK" and type 4.
        assertEquals(listOf(other.userId, "冒充他人，资料虚假", 1), listOf(report.objectId, report.content, report.reportType))
        assertEquals(1, report.urls.size)
        // After a successful commit the screen goes back to the profile it was opened from.
        h.waitUntil("back on the profile") { h.currentFragment() is IntroductionFragment }
    }

    @Test
    fun aReportWithNoReasonIsRefused() {
        openReport(h.seedProfile())
        h.activity.findViewById<View>(ReportR.id.btn_commit_report).performClick()
        h.waitForText("请填写举报或反馈的内容")
        assertTrue(h.server.state.profile.reports.isEmpty())
        // A refused commit stays on the report screen instead of going back.
        assertTrue(h.currentFragment() is ReportFragment)
    }

    @Test
    fun feedbackWithTextAndAPictureIsStored() {
        h.loginByPhone()
        navigate("yk://router/feedback")
        h.waitUntil("feedback") { h.currentFragment() is FeedbackFragment }
        h.activity.findViewById<EditText>(ReportR.id.et_content).setText("聊天页偶尔卡顿")
        addPicture("screen.png")
        h.activity.findViewById<View>(ReportR.id.btn_commit_report).performClick()
        h.waitUntil("feedback stored") { h.server.state.profile.reports.isNotEmpty() }
        val feedback = h.server.state.profile.reports.single()
        assertEquals(listOf("USER_FEEDBACK", "聊天页偶尔卡顿", 4), listOf(feedback.objectId, feedback.content, feedback.reportType))
        assertEquals(1, feedback.urls.size)
    }

    /**
     * Opens the profile, then picks the report entry from the more menu.
     */
    private fun openReport(other: com.tech.android.apps.heartline.stubs.server.StubUser) {
        h.openProfile(other)
        h.activity.findViewById<View>(CoreUiR.id.imv_more_action).performClick()
        h.clickText("举报")
        h.waitUntil("report screen") { h.currentFragment() is ReportFragment }
    }

    /** Taps the add cell, chooses a picture; waits until it is uploaded. */
    private fun addPicture(name: String) {
        // Takes the file count first so that the later wait detects this upload and not files
        // stored earlier.
        val files = h.server.state.files.size
        val list = h.activity.findViewById<RecyclerView>(ReportR.id.rv_list)
        // The add cell is the list's first child, so the list must have laid out at least one
        // child before it is clicked.
        h.waitUntil("add cell") { list.childCount > 0 }
        list.getChildAt(0).findViewById<View>(CoreUiR.id.view_add_image).performClick()
        h.choosePicture(h.devicePicture(name))
        h.waitUntil("upload") { h.server.state.files.size > files }
        // Idles a further 800 ms after the server has the file, before the caller presses commit.
        h.idle(800)
    }
}
