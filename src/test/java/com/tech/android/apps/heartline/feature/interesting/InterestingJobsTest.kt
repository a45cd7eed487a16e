/*
 * Robolectric tests that drive the moments feed end to end against the stub server held by
 * AppHarness. Each test seeds users and moments straight into h.server.state, logs in and taps
 * through the real views. It then waits until the UI or the stub state changes, and asserts on
 * both. The private helpers gather the visible texts of the activity and of any showing dialogs,
 * find views by predicate, and draw a frame so that animated tips can run their course.
 */
package com.tech.android.apps.heartline.feature.interesting

import android.Manifest
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.didi.drouter.api.DRouter
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.tech.android.apps.heartline.AppHarness
import com.tech.android.apps.heartline.AppHarness.Companion.click
import com.tech.android.apps.heartline.feature.chat.ui.ChatFragment
import com.tech.android.apps.heartline.feature.report.ReportFragment
import com.tech.android.apps.heartline.stubs.server.StubAsset
import com.tech.android.apps.heartline.stubs.server.StubMoment
import com.tech.android.apps.heartline.stubs.server.StubUser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import com.tech.android.apps.heartline.core.ui.R as CoreUiR
import com.tech.android.apps.heartline.feature.home.R as HomeR
import com.tech.android.apps.heartline.feature.report.R as ReportR

@RunWith(RobolectricTestRunner::class)
class InterestingJobsTest {

    /**
     * JUnit builds a new instance of the class for each test method, so every test gets its own
     * harness and stub server.
     */
    private val h = AppHarness()

    /**
     * Runs after each test whether it passed or threw, so the harness is always closed.
     */
    @After
    fun tearDown() = h.close()

    /** A man with one moment of two pictures. */
    private fun seedAuthorWithMoment(phone: String = "13900000001", nickname: String = "阿杰", content: String = "周末去爬山了"): Pair<StubUser, StubMoment> {
        val author = h.server.seedUser(account = phone, phone = phone, nickname = nickname, sex = 1, birthday = "1995-05-05")
        // The moment takes its id from the stub state's counter. Its two image assets point at the
        // stub server's base URL, so the app loads the pictures from the stub.
        val moment = StubMoment(
            h.server.state.nextId().toString(), author.userId, content,
            listOf(StubAsset(0, "${h.server.baseUrl}/a.jpg"), StubAsset(0, "${h.server.baseUrl}/b.jpg")), "2024-05-01 10:00:00",
        )
        // Adding the moment to the stub state directly lets the next feed request return it, with
        // no publish call from the test.
        h.server.state.interesting.moments += moment
        return author to moment
    }

    /**
     * Logs in, switches to the moments tab and waits until [expect] shows in the activity or in a
     * showing dialog.
     */
    private fun openFeed(expect: String) {
        h.loginByPhone()
        h.activity.click(HomeR.id.layout_navigator_interesting)
        h.waitUntil("feed") { expect in texts() }
    }

    /** The texts of the activity and of every showing dialog. */
    private fun texts(): List<String> =
        (listOf(h.activity.window.decorView) + ShadowDialog.getShownDialogs().filter { it.isShowing }.map { it.window!!.decorView })
            .flatMap(::textsOf)

    /**
     * Walks the tree depth first, taking a view's own text before its children's. A view that is
     * not VISIBLE prunes its whole subtree, and blank texts are dropped. For example, a visible
     * group holding a TextView "a" and a GONE TextView "b" yields ["a"].
     */
    private fun textsOf(view: View): List<String> {
        if (view.visibility != View.VISIBLE) return emptyList()
        val own = (view as? TextView)?.text?.toString()?.takeIf { it.isNotBlank() }
        val children = (view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { textsOf(g.getChildAt(it)) } }
        return listOfNotNull(own) + children.orEmpty()
    }

    /**
     * Depth-first pre-order search that returns the first match, the root included, or null. The
     * cast is unchecked, so the predicate must match only views of type T, or the caller fails
     * when it uses the result.
     */
    private fun <T : View> find(root: View, match: (View) -> Boolean): T? {
        if (match(root)) @Suppress("UNCHECKED_CAST") return root as T
        return (root as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find<T>(g.getChildAt(it), match) } }
    }

    /** Draws a frame of the screen, as a display would: DialogX tips animate from their drawing. */
    private fun drawScreen() {
        val decor = h.activity.window.decorView
        // Bitmap.createBitmap throws for a zero width or height, which the decor has before
        // layout, so both are raised to at least 1.
        decor.draw(Canvas(Bitmap.createBitmap(decor.width.coerceAtLeast(1), decor.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)))
    }

    @Test
    fun publishAMomentWithTextAndTwoPictures() {
        // The seeded moment gives openFeed a known text to wait for before the publish button is
        // tapped.
        seedAuthorWithMoment()
        openFeed("周末去爬山了")
        h.activity.click(R.id.layout_publish)
        h.waitUntil("publish screen") { h.currentFragment() is PublishFragment }

        // Pick two pictures: the picker answers with two JPEG files.
        shadowOf(h.activity.application).grantPermissions(
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES,
            Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED,
        )
        // The media permissions are granted before this tap. The wait below then only checks that
        // an activity was started for a result.
        h.activity.click(CoreUiR.id.view_add_image)
        h.waitUntil("picker") { shadowOf(h.activity).peekNextStartedActivityForResult() != null }
        // Real 40x30 JPEG files are written to the cache dir, so the uploads carry actual bytes.
        // Each path is wrapped as a LocalMedia.
        val picked = listOf("sea.jpg", "sky.jpg").map { name ->
            val file = File(h.activity.cacheDir, name)
            file.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
            LocalMedia.generateLocalMedia(file.absolutePath, "image/jpeg")
        }
        val request = shadowOf(h.activity).nextStartedActivityForResult
        // The picker's answer is delivered by hand, as the result of the started request, using
        // PictureSelector's own result intent.
        shadowOf(h.activity).receiveResult(request.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(ArrayList(picked)))
        // Pictures upload as soon as they are picked, before publishing. The wait counts stored
        // file keys that end in either name, and two means both arrived.
        h.waitUntil("uploads") { h.server.state.files.keys.count { it.endsWith("sea.jpg") || it.endsWith("sky.jpg") } == 2 }

        h.activity.findViewById<EditText>(R.id.et_content).setText("今天的海和天空")
        h.idle(800)
        h.activity.click(R.id.btn_publish_interesting)
        h.waitUntil("published") { h.server.state.interesting.moments.any { it.content == "今天的海和天空" } }
        val stored = h.server.state.interesting.moments.last()
        // The check relies on each stored URL ending in a '-' followed by the file name. It also
        // requires the names to keep the pick order.
        assertEquals(listOf("sea.jpg", "sky.jpg"), stored.assets.map { it.url.substringAfterLast('-') })

        // The success tip goes by itself (its tick is drawn), then the screen closes; a pull to refresh
        // on the feed shows the new moment first.
        h.waitUntil("feed again") { drawScreen(); h.currentFragment() !is PublishFragment }
        // Returns to the feed tab once the publish screen has closed.
        h.activity.click(HomeR.id.layout_navigator_interesting)
        // Picks the SwipeRefreshLayout that holds the seeded moment's text, so another refresh
        // layout on screen is not taken. The test then calls its private mListener directly,
        // because setting the refreshing state from code does not notify the listener.
        val swipe = find<SwipeRefreshLayout>(h.activity.window.decorView) { view ->
            view is SwipeRefreshLayout && find<View>(view) { (it as? TextView)?.text == "周末去爬山了" } != null
        }!!
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(swipe) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        // The list keeps its place on the older moment: scroll up to the top.
        val list = find<RecyclerView>(swipe) { it is RecyclerView }!!
        // The scroll is repeated on every poll, since new items may arrive after an earlier scroll
        // and the list holds its old position.
        h.waitUntil("new moment in the feed") {
            list.scrollToPosition(0)
            "今天的海和天空" in texts()
        }
        // After scrolling, the first child must be the new moment, which shows the feed lists the
        // newest first.
        assertEquals("今天的海和天空", list.getChildAt(0).findViewById<TextView>(R.id.tv_content).text.toString())
    }

    @Test
    fun publishingWithNoTextIsRefused() {
        h.loginByPhone()
        h.activity.click(HomeR.id.layout_navigator_interesting)
        h.activity.click(R.id.layout_publish)
        h.waitUntil("publish screen") { h.currentFragment() is PublishFragment }
        // Publishing with neither text nor pictures must stop in the app. The refusal text
        // appears, and the check below confirms nothing reached the stub server.
        h.activity.click(R.id.btn_publish_interesting)
        h.waitUntil("refusal") { "请添加内容再发布" in texts() }
        assertTrue(h.server.state.interesting.moments.isEmpty())
    }

    @Test
    fun likeAMomentOnceAndTheCountFollows() {
        val (_, moment) = seedAuthorWithMoment()
        openFeed("周末去爬山了")
        // The like goes to the only moment on screen, because findViewById returns the first
        // matching view.
        h.activity.click(R.id.layout_like_action)
        h.waitUntil("liked") { h.activity.findViewById<TextView>(R.id.tv_like_count).text == "1" }
        // The server side must agree with the displayed count: exactly one liker recorded.
        assertEquals(1, moment.likedBy.size)

        // A second like is refused by the server with its message; the count stays.
        h.activity.click(R.id.layout_like_action)
        // The refusal text comes from the stub server's reply to the second like.
        h.waitUntil("refusal") { "您已经赞过这条动态了" in texts() }
        // Neither the shown count nor the stub's liker list changes after the refusal.
        assertEquals("1", h.activity.findViewById<TextView>(R.id.tv_like_count).text)
        assertEquals(1, moment.likedBy.size)
    }

    @Test
    fun commentOnAMomentAndReplyToTheComment() {
        val (author, moment) = seedAuthorWithMoment()
        openFeed("周末去爬山了")
        h.activity.click(R.id.layout_comment_action)
        // The comment dialog is told apart from other dialogs by its ll_comment_root view.
        h.waitUntil("comment dialog") { ShadowDialog.getShownDialogs().any { it.isShowing && it.findViewById<View>(R.id.ll_comment_root) != null } }
        val comments = ShadowDialog.getShownDialogs().first { it.findViewById<View>(R.id.ll_comment_root) != null }

        // Waits for the newest dialog to be a showing InputDialog, types [text] and taps send.
        // performClick returns false when no click listener ran, so check fails if the button has
        // none.
        fun send(text: String) {
            h.waitUntil("input dialog") { (ShadowDialog.getLatestDialog() as? InputDialog)?.isShowing == true }
            val input = ShadowDialog.getLatestDialog()
            input.findViewById<EditText>(R.id.et_comment).setText(text)
            check(input.findViewById<View>(R.id.bt_send_comment).performClick())
        }

        // Tapping the root opens input for a top-level comment on the moment.
        comments.findViewById<View>(R.id.ll_comment_root).performClick()
        send("风景真好")
        h.waitUntil("comment shown") { "风景真好" in textsOf(comments.window!!.decorView) }

        // Tapping the note icon of the shown comment starts a reply to it.
        comments.findViewById<View>(R.id.iv_comment_note).performClick()
        send("谢谢")
        h.waitUntil("reply shown") { textsOf(comments.window!!.decorView).any { it.contains("谢谢") } }

        val stored = h.server.state.interesting.comments
        assertEquals(listOf("风景真好", "谢谢"), stored.map { it.content })
        // The reply is linked by its parentId to the first comment's replyId. The first comment's
        // receiver is the moment's author, and both comments share the moment's masterId.
        assertEquals(stored[0].replyId, stored[1].parentId)
        assertEquals(author.userId, stored[0].receiveUserId)
        assertEquals(moment.masterId, stored[1].masterId)

        // A reply left unsent leaves the next comment top-level.
        comments.findViewById<View>(R.id.iv_comment_note).performClick()
        h.waitUntil("input dialog") { (ShadowDialog.getLatestDialog() as? InputDialog)?.isShowing == true }
        // The reply input is cancelled without sending anything.
        ShadowDialog.getLatestDialog().cancel()
        comments.findViewById<View>(R.id.ll_comment_root).performClick()
        send("第二条")
        // The wait reads the same list object captured above, so it depends on the stub adding new
        // comments to that list.
        h.waitUntil("stored") { stored.size == 3 }
        // The third comment has the same parentId as the first top-level comment, so the cancelled
        // reply target was not carried over.
        assertEquals(stored[0].parentId, stored[2].parentId)
    }

    @Test
    fun openAMomentFollowAndChatWithTheAuthor() {
        val (author, _) = seedAuthorWithMoment()
        openFeed("周末去爬山了")
        val grid = h.activity.findViewById<RecyclerView>(R.id.rv_list)
        // Two children in the picture grid means both seeded assets are bound. Tapping the second
        // one opens the detail screen.
        h.waitUntil("pictures") { grid.childCount == 2 }
        grid.getChildAt(1).performClick()
        h.waitUntil("detail") { h.currentFragment() is InterestingDetailFragment }
        // Author actions appear only once the button is VISIBLE, so the test waits for it before
        // tapping.
        h.waitUntil("author actions") { h.activity.findViewById<View>(R.id.btn_update_follow_status).visibility == View.VISIBLE }
        assertTrue("周末去爬山了" in texts())
        assertEquals(2, h.activity.findViewById<RecyclerView>(R.id.rv_picture).adapter!!.itemCount)

        h.activity.click(R.id.btn_update_follow_status)
        // The follow button turns INVISIBLE after a successful follow. The stub's follow map must
        // then contain the author among its values.
        h.waitUntil("followed") { h.activity.findViewById<View>(R.id.btn_update_follow_status).visibility == View.INVISIBLE }
        assertTrue(author.userId in h.server.state.profile.follows.values.flatten())

        h.activity.click(R.id.tv_send_message_action)
        h.waitUntil("chat") { h.currentFragment() is ChatFragment }
        // The chat screen is opened with the author's id as its to_user argument.
        assertEquals(author.userId, h.currentFragment()!!.requireArguments().getString("to_user"))
    }

    @Test
    fun aUsersMomentsAndReportingOne() {
        val (author, moment) = seedAuthorWithMoment()
        // A second author's moment is seeded so the test can check that the user page filters by
        // user.
        seedAuthorWithMoment(phone = "13900000002", nickname = "小林", content = "今天加班")
        h.loginByPhone()
        // Opens the user moments page through the router's navigation handler, passing user_id and
        // nickname as arguments.
        DRouter.build("/dynamic/handler/navigation").putExtra("uri", "yk://router/interesting/user")
            .putExtra("args", Bundle().apply { putString("user_id", author.userId); putString("nickname", author.nickname) }).start()
        h.waitUntil("user's moments") { "周末去爬山了" in texts() }
        assertTrue("阿杰的趣闻" in texts())
        // The other author's moment must not be listed.
        assertTrue("今天加班" !in texts())

        // Opens the more menu of the only listed moment, which offers the report entry.
        h.activity.click(R.id.layout_more_action)
        h.waitUntil("menu") { "举报" in texts() }
        h.clickText("举报")
        h.waitUntil("report screen") { h.currentFragment() is ReportFragment }
        h.activity.findViewById<EditText>(ReportR.id.et_content).setText("广告内容")
        h.activity.click(ReportR.id.btn_commit_report)
        h.waitUntil("report stored") { h.server.state.profile.reports.isNotEmpty() }
        val report = h.server.state.profile.reports.single()
        // The report must carry the moment's masterId, the typed text and report type "2" as the
        // stub stores them.
        assertEquals(listOf(moment.masterId, "广告内容", "2"), listOf(report.objectId, report.content, report.reportType.toString()))
        // After the report is saved, the app returns to the user's moments list.
        h.waitUntil("back to the list") { h.currentFragment() is UserInterestingFragment }
    }
}
