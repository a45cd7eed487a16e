/*
 * Robolectric tests for the first start, login, registration and logout, each driving the real
 * screens against the stub server in AppHarness. openLoginForm gets past the privacy statement and
 * ticks the statement checkbox. enterTargetAndCode asks for a code and then reads it back from the
 * stub server. setEdition writes the EDITION meta-data into the shadow package info; the tests
 * that use it call it before the app starts. Assertions cover both the screens and the stub state:
 * users, sessions and stored files.
 */
package com.tech.android.apps.heartline.feature.login

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.SystemClock
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.NumberPicker
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.jiguang.api.utils.JCollectionAuth
import cn.jpush.android.api.JPushInterface
import com.didi.drouter.api.DRouter
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.tech.android.apps.heartline.AppHarness
import com.tech.android.apps.heartline.AppHarness.Companion.click
import com.tech.android.apps.heartline.feature.container.WebFragment
import com.tech.android.apps.heartline.feature.home.HomeFragment
import com.tech.android.apps.heartline.feature.login.ui.CompleteUserInfoFragment
import com.tech.android.apps.heartline.feature.login.ui.LoginRegistrationFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import java.io.File
import com.tech.android.apps.heartline.app.R as AppR
import com.tech.android.apps.heartline.core.ui.R as CoreUiR

@RunWith(RobolectricTestRunner::class)
class LoginJobsTest {

    /**
     * A new harness for each test instance, closed after every test in tearDown.
     */
    private val h = AppHarness()

    @After
    fun tearDown() = h.close()

    /** Taps the link [label] inside a TextView of clickable spans, as a user taps it. */
    private fun tapLink(textView: TextView, label: String) {
        // Throws ClassCastException if the text is not Spanned. single() throws unless exactly one
        // ClickableSpan covers the label's range.
        val text = textView.text as Spanned
        val start = text.indexOf(label)
        text.getSpans(start, start + label.length, ClickableSpan::class.java).single().onClick(textView)
    }

    /** Starts the app, agrees to the privacy statement and waits for the login form. */
    private fun openLoginForm() {
        h.launch()
        h.waitUntil("privacy statement") { h.dialog()?.findViewById<View>(AppR.id.btn_agreed) != null }
        h.dialog()!!.findViewById<View>(AppR.id.btn_agreed).performClick()
        h.waitUntil("login form") { h.activity.findViewById<View>(R.id.et_target) != null }
        // The checkbox is set directly on the view, without a click.
        h.activity.findViewById<CheckBox>(R.id.cb_confirm_statement).isChecked = true
    }

    /** In the (first) code form: enters [target], gets a code from the server and enters it. */
    private fun enterTargetAndCode(target: String) {
        h.activity.findViewById<EditText>(R.id.et_target).setText(target)
        h.activity.click(R.id.tv_get_auth_code)
        // The code is read from the stub server itself. Waiting until it exists proves the code
        // request reached the server.
        h.waitUntil("verification code") { h.server.verificationCode(target) != null }
        h.activity.findViewById<EditText>(R.id.et_verification_code).setText(h.server.verificationCode(target))
    }

    private fun setEdition(edition: String) {
        val app = RuntimeEnvironment.getApplication()
        // Writes into the package info Robolectric hands out for this app, so later reads of the
        // application meta-data see the new EDITION. The !! throws if that package info has no
        // applicationInfo.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).applicationInfo!!.metaData
            .putString("EDITION", edition)
    }

    @Test
    fun anAgreementLinkOpensThePageAndBackReturnsToThePrivacyStatement() {
        h.launch()
        h.waitUntil("privacy statement") { h.dialog()?.findViewById<View>(AppR.id.btn_agreed) != null }
        // Taps the privacy policy link inside the statement dialog's content text.
        tapLink(h.dialog()!!.findViewById(AppR.id.tv_content), "《隐私政策》")
        h.waitUntil("agreement page") { h.currentFragment() is WebFragment }
        assertTrue(h.visibleTexts().contains("隐私政策"))

        // Back from the web page must bring the statement dialog back, not go past it.
        h.activity.onBackPressedDispatcher.onBackPressed()
        h.waitUntil("privacy statement again") { h.dialog()?.findViewById<View>(AppR.id.btn_agreed) != null }
        assertTrue(h.currentFragment() !is WebFragment)
    }

    @Test
    fun loginByPhoneAndCodeReachesHome() {
        h.loginByPhone("13800001111")
        val user = h.server.state.users.single { it.phone == "13800001111" }
        // A session must exist on the stub server for the new user's id.
        assertTrue(h.server.state.sessions.containsValue(user.userId))
    }

    @Test
    fun theLoginFormRefusesAnInvalidPhoneAndShowsTheServersErrorForAWrongCode() {
        openLoginForm()
        val login = h.activity.findViewById<View>(R.id.btn_login)
        val getCode = h.activity.findViewById<View>(R.id.tv_get_auth_code)
        // A seven-digit number leaves both buttons disabled. The eleven-digit number below enables
        // both.
        h.activity.findViewById<EditText>(R.id.et_target).setText("1380000")
        assertFalse(login.isEnabled || getCode.isEnabled)
        h.activity.findViewById<EditText>(R.id.et_target).setText("13800003333")
        assertTrue(login.isEnabled && getCode.isEnabled)

        enterTargetAndCode("13800003333")
        // Builds a code that cannot match: the real code plus one, wrapped at a million and padded
        // to six digits. For example, "012345" gives "012346" and "999999" gives "000000".
        val wrong = "%06d".format((h.server.verificationCode("13800003333")!!.toInt() + 1) % 1_000_000)
        h.activity.findViewById<EditText>(R.id.et_verification_code).setText(wrong)
        h.activity.click(R.id.btn_login)
        // The toast shows the stub server's own error text.
        h.waitUntil("the server's error") { ShadowToast.getTextOfLatestToast() == "验证码错误" }
        // The app stays on the login screen, and no session is created.
        assertTrue(h.currentFragment() is LoginRegistrationFragment)
        assertTrue(h.server.state.sessions.isEmpty())
    }

    @Test
    fun vietnamEditionLogsInByEmailAndCode() {
        setEdition("vietnam")
        h.server.seedUser(account = "lan", email = "lan@example.com", nickname = "Lan", sex = 2, birthday = "1999-03-08")
        openLoginForm()
        // The target is an email address, so the code goes to the seeded email account.
        enterTargetAndCode("lan@example.com")
        h.activity.click(R.id.btn_login)
        h.waitUntil("home") { h.currentFragment() is HomeFragment }
    }

    @Test
    fun vietnamEditionLogsInByAccountAndPassword() {
        setEdition("vietnam")
        h.server.seedUser(account = "lan", password = "secret9", nickname = "Lan", sex = 2, birthday = "1999-03-08")
        openLoginForm()
        val tabs = h.activity.findViewById<RecyclerView>(R.id.rv_login_type)
        // The second tab switches the form to account and password.
        tabs.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // Both forms use the same view ids, so the fields are looked up inside the second form. An
        // activity-wide findViewById would return the first form's fields instead.
        val form = h.activity.findViewById<ViewGroup>(R.id.login_form_container).getChildAt(1)
        assertEquals(View.VISIBLE, form.visibility)
        form.findViewById<EditText>(R.id.et_target).setText("lan")
        form.findViewById<EditText>(R.id.et_password).setText("secret9")
        form.findViewById<View>(R.id.btn_login).performClick()
        h.waitUntil("home") { h.currentFragment() is HomeFragment }
    }

    @Test
    fun aNewUserCompletesTheProfileAndReachesHome() {
        openLoginForm()
        enterTargetAndCode("13800004444")
        h.activity.click(R.id.btn_login)
        // The profile form is a child fragment of the current screen, not the current fragment
        // itself.
        h.waitUntil("profile form") { h.currentFragment()!!.childFragmentManager.fragments.any { it is CompleteUserInfoFragment } }
        val nickname = h.activity.findViewById<EditText>(R.id.et_nickname)
        h.waitUntil("random nickname") { nickname.text.isNotEmpty() }

        // An empty nickname is refused before anything is sent.
        nickname.setText(" ")
        h.activity.click(R.id.btn_complete_user_info)
        h.waitUntil("nickname tip") { h.visibleTexts().contains("请输入昵称") }

        // Choosing female refills the nickname, so the test waits for it not to be blank.
        h.activity.findViewById<View>(R.id.radio_female).performClick()
        h.waitUntil("a nickname for her") { nickname.text.isNotBlank() }
        h.activity.click(R.id.et_birthday)
        h.waitUntil("birthday picker") { h.activity.findViewById<View>(CoreUiR.id.btn_confirm) != null }
        // The year wheel is the first NumberPicker in the picker's first column. Moving it back by
        // two sets the birthday checked at the end.
        val yearWheel = h.activity.findViewById<ViewGroup>(CoreUiR.id.sub_content_container).getChildAt(0) as ViewGroup
        (yearWheel.getChildAt(0) as NumberPicker).value -= 2
        h.activity.click(CoreUiR.id.btn_confirm)

        // The avatar: the picker opens, and the user picks a picture file.
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions("android.permission.READ_MEDIA_IMAGES", "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.READ_MEDIA_VISUAL_USER_SELECTED")
        h.activity.click(R.id.imv_avatar)
        // Waits until the picture selector's activity has been started.
        h.waitUntil("picture picker") {
            shadowOf(h.activity).peekNextStartedActivity()?.component?.className == PictureSelectorSupporterActivity::class.java.name
        }
        val picture = File(app.cacheDir, "avatar.png").apply {
            outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        // The picked file is handed to the selector's result listener directly, in the way the
        // selector reports a finished pick.
        SelectorProviders.getInstance().selectorConfig.onResultCallListener
            .onResult(arrayListOf(LocalMedia.generateLocalMedia(app, picture.path)))

        // The nickname is read just before submitting, so the check later compares it with what
        // was actually sent.
        val chosen = nickname.text.toString()
        h.activity.click(R.id.btn_complete_user_info)
        // The success tip closes once its tick has been drawn. Robolectric draws no frames, so the test
        // draws the screen, at the time a frame would have (else the tip is drawn as its fade-in starts).
        val screen = Canvas(Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888))
        val decor = h.activity.window.decorView
        h.waitUntil("home") {
            // The drawing time lives in the decor's hidden AttachInfo and is set through
            // reflection. Each poll draws one more frame at the current time.
            ReflectionHelpers.setField(ReflectionHelpers.getField(decor, "mAttachInfo"), "mDrawingTime", SystemClock.uptimeMillis())
            decor.draw(screen)
            h.currentFragment() is HomeFragment
        }
        val user = h.server.state.users.single { it.phone == "13800004444" }
        // The stub must hold the chosen nickname, sex 2 from the female option and the birthday
        // picked on the wheel.
        assertEquals(listOf(chosen, 2, "1998-10-18"), listOf(user.nickname, user.sex, user.birthday))
        // The avatar URL ends in "/" plus a stored file key, and that file's bytes must equal the
        // picked PNG exactly.
        assertArrayEquals(picture.readBytes(), h.server.state.files.entries.single { user.avatar!!.endsWith("/" + it.key) }.value)
    }

    @Test
    fun aSecondStartGoesHomeWithTheStoredLoginAndToLoginAfterLogout() {
        h.loginByPhone("13800002222")
        // Ends the activity, as the end of the first process would.
        h.controller.pause().stop().destroy()
        // A second start is a new process: its App registers push, the privacy statement being agreed now.
        RuntimeEnvironment.getApplication().let { JCollectionAuth.setAuth(it, true); JPushInterface.init(it) }
        h.launch()
        h.waitUntil("home") { h.currentFragment() is HomeFragment }
        val user = h.server.state.users.single { it.phone == "13800002222" }
        h.waitUntil("push id on the server") { user.pushToken != null }
        // The token the app sends to the stub must be the push registration id.
        assertEquals(JPushInterface.getRegistrationID(h.activity), user.pushToken)

        // Starts logout through the router's logout handler.
        DRouter.build("/dynamic/handler/logout").start()
        // Logging out ends by starting the app's launcher activity afresh.
        h.waitUntil("logged out") { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null }
        // Tears down the old activity and starts again, as the system would for the restarted
        // launcher activity.
        h.controller.pause().stop().destroy()
        h.launch()
        h.waitUntil("login page") { h.currentFragment() is LoginRegistrationFragment }
        // After logout the login page shows without the privacy statement dialog.
        assertNull(h.dialog())
    }
}
