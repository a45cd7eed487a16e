/*
 * Runs real-person authentication against the stub server. Each test either routes to the
 * authentication screen or reaches it from a profile, and `takeSelfie` then goes through the
 * statement checkbox, the photo requirements layer, the picture selector activity and a camera
 * that is faked through the package manager. The selfie comes back to the screen through the same
 * activity-result chain a device would use. After that, the server's `verifyFace` flag and the
 * button text show the verdict. `setUp` runs `allowPictureSelector` before each test.
 */
package com.tech.android.apps.heartline.feature

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import com.tech.android.apps.heartline.AppHarness
import com.tech.android.apps.heartline.feature.authenticate.RealPersonAuthFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.ByteArrayInputStream
import com.tech.android.apps.heartline.feature.authenticate.R as AuthR
import com.tech.android.apps.heartline.feature.introduction.R as IntroR

/** Real-person authentication: a selfie taken through PictureSelector's camera path, judged by the server. */
@RunWith(RobolectricTestRunner::class)
class RealPersonAuthTest {
    private val h = AppHarness()

    @Before
    fun setUp() {
        allowPictureSelector()
    }

    @After
    fun tearDown() = h.close()

    @Test
    fun aSelfieIsVerifiedByTheServer() {
        h.loginByPhone()
        navigate("yk://router/authenticate/real_person")
        takeSelfie()
        // "已认证" is the button text the screen shows on success; the next line confirms the server
        // also set the flag.
        h.waitUntil("verdict") { h.activity.findViewById<Button>(AuthR.id.btn_authenticate).text == "已认证" }
        assertTrue(h.server.state.users.single { it.phone == "13800000000" }.verifyFace)
    }

    @Test
    fun theServersRefusalIsShown() {
        // The account is seeded as already verified before login, so the server turns down the new
        // selfie. The test then expects the refusal message and a button that is enabled for
        // another attempt.
        h.server.seedUser(account = "13800000000", phone = "13800000000", nickname = "小雨", sex = 2, birthday = "2000-01-01").verifyFace = true
        h.loginByPhone()
        navigate("yk://router/authenticate/real_person")
        takeSelfie()
        h.waitForText("您已完成真人认证")
        val button = h.activity.findViewById<Button>(AuthR.id.btn_authenticate)
        assertEquals("重新认证", button.text)
        assertTrue(button.isEnabled)
    }

    @Test
    fun aCallAnsweredWith1300001OpensTheScreen() {
        h.openProfile(h.seedProfile())
        h.activity.findViewById<View>(IntroR.id.btn_call_video).performClick()
        h.waitUntil("real-person authentication") { h.currentFragment() is RealPersonAuthFragment }
        // Starting a video call from a profile opens the authentication screen without changing
        // the flag, because no selfie has been sent.
        assertFalse(h.server.state.users.single { it.phone == "13800000000" }.verifyFace)
    }

    /** Agrees, takes a photo with the camera PictureSelector opens (a test picture), and returns it to the screen. */
    private fun takeSelfie() {
        h.waitUntil("authentication screen") { h.currentFragment() is RealPersonAuthFragment }
        // A camera app the capture intent resolves to.
        shadowOf(h.activity.packageManager).addResolveInfoForIntent(Intent(MediaStore.ACTION_IMAGE_CAPTURE), ResolveInfo().apply {
            activityInfo = ActivityInfo().apply {
                packageName = "camera.app"
                name = "camera.app.Capture"
                applicationInfo = ApplicationInfo().apply { packageName = "camera.app" }
            }
        })
        h.activity.findViewById<CheckBox>(AuthR.id.cb_statement).isChecked = true
        h.activity.findViewById<View>(AuthR.id.btn_authenticate).performClick()
        // The requirements layer brings a second shown view with the same button id. `views` finds
        // both, and because `all` lists views in depth-first order, `last()` is the one added
        // later.
        h.waitUntil("photo requirements") { views(AuthR.id.btn_authenticate).size == 2 }
        (views(AuthR.id.cb_statement).last() as CheckBox).isChecked = true
        views(AuthR.id.btn_authenticate).last().performClick()

        val main = shadowOf(h.activity)
        // Robolectric only records activities that are started, so the selector has to be built by
        // hand from the recorded intent.
        h.waitUntil("picture selector") { main.peekNextStartedActivityForResult() != null }
        // Unlike `peek`, this takes the record off the queue, so the final `receiveResult` answers
        // this exact request.
        val selectorStart = main.nextStartedActivityForResult
        @Suppress("UNCHECKED_CAST")
        val selectorRun = Robolectric.buildActivity(
            Class.forName(selectorStart.intent.component!!.className) as Class<Activity>, selectorStart.intent,
        ).setup()
        val selector = selectorRun.get()
        h.waitUntil("camera") { shadowOf(selector).peekNextStartedActivityForResult() != null }
        val camera = shadowOf(selector).nextStartedActivityForResult.intent
        // The camera intent carries the uri where the photo is expected; the next lines make that
        // uri readable.
        val output = camera.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        val photo = picture(300)
        // Every read of the output uri gets a fresh stream over the same bytes.
        shadowOf(h.activity.contentResolver).registerInputStreamSupplier(output) { ByteArrayInputStream(photo) }
        // Answers the selector's camera request with RESULT_OK. The photo itself is read from the
        // uri, so the result intent is left empty.
        shadowOf(selector).receiveResult(camera, Activity.RESULT_OK, Intent())
        h.waitUntil("photo taken") { selector.isFinishing }
        // Takes the selector activity through the rest of its lifecycle so that it is finished
        // before the result goes back.
        selectorRun.pause().stop().destroy()
        // Passes the selector's own result code and data back to the main activity under the
        // original request intent, which completes the startActivityForResult round trip.
        main.receiveResult(selectorStart.intent, shadowOf(selector).resultCode, shadowOf(selector).resultIntent)
    }

    /**
     * `findViewById` returns only the first match, whereas this returns every shown view with the
     * id across the activity's decor tree.
     */
    private fun views(id: Int): List<View> = all(h.activity.window.decorView).filter { it.id == id && it.isShown }

    /**
     * Pre-order recursion: each view comes before its children, and a view that is not a ViewGroup
     * adds only itself.
     */
    private fun all(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())
}
