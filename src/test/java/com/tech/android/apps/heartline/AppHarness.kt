package com.tech.android.apps.heartline

import android.app.Activity
import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.netease.nimlib.sdk.StandInNim
import com.tech.android.apps.heartline.feature.home.HomeFragment
import com.tech.android.apps.heartline.stubs.server.ApiServer
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.net.URI
import com.tech.android.apps.heartline.app.R as AppR
import com.tech.android.apps.heartline.core.ui.R as CoreUiR
import com.tech.android.apps.heartline.feature.login.R as LoginR

/**
 * Runs the program as a user would under Robolectric: the API stand-in on loopback, then the real
 * App and MainActivity. Work on Rx background threads is waited for while the main looper runs.
 */
class AppHarness {

    /**
     * On the port of the setting the build gives the tests (heartline.api.url): the app read it when
     * it started, before this test body.
     */
    val server: ApiServer = ApiServer(URI(System.getProperty("heartline.api.url")).port).start()
    lateinit var controller: ActivityController<MainActivity>

    val activity: MainActivity get() = controller.get()

    init {
        // A device has an id; Robolectric's settings start empty.
        Settings.System.putString(RuntimeEnvironment.getApplication().contentResolver, "android_id", "9774d56d682e549c")
    }

    fun launch(): AppHarness {
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle()
        return this
    }

    fun idle(millis: Long = 300) {
        val end = System.currentTimeMillis() + millis
        do {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        } while (System.currentTimeMillis() < end)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Runs the main looper until the condition holds, or fails after the timeout.
     */
    fun waitUntil(what: String, timeoutMillis: Long = 10_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMillis
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what; screen shows ${visibleTexts()}" }
            shadowOf(Looper.getMainLooper()).idle()
            shadowOf(Looper.getMainLooper()).runToEndOfTasks()
            Thread.sleep(20)
        }
    }

    fun dialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    /**
     * The texts a user sees: the activity's, then the showing dialog's.
     */
    fun visibleTexts(): List<String> {
        val roots = listOfNotNull(activity.window.decorView, dialog()?.window?.decorView)
        return roots.flatMap { texts(it) }
    }

    private fun texts(view: View): List<String> {
        if (view.visibility != View.VISIBLE) return emptyList()
        val own = (view as? TextView)?.text?.toString()?.takeIf { it.isNotBlank() }
        val children = (view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { texts(group.getChildAt(it)) } }
        return listOfNotNull(own) + children.orEmpty()
    }

    fun <T : View> find(activityOrDialogView: View?, id: Int): T? = activityOrDialogView?.findViewById(id)

    /** The view showing [text] in the showing dialog, else on the screen: the one on top, or null. */
    fun viewWithText(text: String): TextView? =
        listOfNotNull(dialog()?.window?.decorView, activity.window.decorView).firstNotNullOfOrNull { topmostWithText(it, text) }

    private fun topmostWithText(view: View, text: String): TextView? {
        if (view.visibility != View.VISIBLE) return null
        if (view is ViewGroup) for (i in view.childCount - 1 downTo 0) topmostWithText(view.getChildAt(i), text)?.let { return it }
        return (view as? TextView)?.takeIf { it.text.toString() == text }
    }

    /** Clicks the view showing [text], or the nearest clickable view around it, as a finger would. */
    fun clickText(text: String) {
        waitUntil("\"$text\" on screen") { viewWithText(text) != null }
        var view: View? = viewWithText(text)
        while (view != null && !view.isClickable) view = view.parent as? View
        check(checkNotNull(view) { "nothing clickable around \"$text\"" }.performClick())
        idle()
    }

    /**
     * Draws the activity and, over it, the showing dialog into a PNG.
     */
    fun screenshot(file: File) {
        val decor = activity.window.decorView
        val width = decor.width.takeIf { it > 0 } ?: 1080
        val height = decor.height.takeIf { it > 0 } ?: 1920
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        decor.draw(canvas)
        dialog()?.window?.decorView?.let { dialogView ->
            canvas.drawColor(Color.argb(120, 0, 0, 0))
            canvas.save()
            canvas.translate((width - dialogView.width) / 2f, (height - dialogView.height) / 2f)
            dialogView.draw(canvas)
            canvas.restore()
        }
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /**
     * The login job as a user does it: agree to the privacy statement, enter the phone number,
     * get a code (read back from the server stand-in), enter it and log in. A user seeded with a
     * complete profile lands on home.
     */
    fun loginByPhone(phone: String = "13800000000") {
        if (server.state.users.none { it.phone == phone }) {
            server.seedUser(account = phone, phone = phone, nickname = "小雨", sex = 2, birthday = "2000-01-01")
        }
        launch()
        waitUntil("privacy statement") { dialog()?.findViewById<View>(AppR.id.btn_agreed) != null }
        dialog()!!.findViewById<View>(AppR.id.btn_agreed).performClick()
        waitUntil("login form") { activity.findViewById<View>(LoginR.id.et_target) != null }
        activity.findViewById<EditText>(LoginR.id.et_target).setText(phone)
        activity.findViewById<CheckBox>(LoginR.id.cb_confirm_statement).isChecked = true
        activity.click(LoginR.id.tv_get_auth_code)
        waitUntil("verification code") { server.verificationCode(phone) != null }
        activity.findViewById<EditText>(LoginR.id.et_verification_code).setText(server.verificationCode(phone))
        activity.click(LoginR.id.btn_login)
        waitUntil("home") { currentFragment() is HomeFragment }
    }

    fun currentFragment(): Fragment? =
        activity.supportFragmentManager.findFragmentById(CoreUiR.id.fragment_container)

    fun close() {
        if (::controller.isInitialized && !activity.isDestroyed) controller.pause().stop().destroy()
        server.stop()
        // The IM stand-in is static: the next test's App registers its observers afresh.
        StandInNim.reset()
    }

    companion object {
        fun Activity.click(id: Int) {
            check(findViewById<View>(id).performClick())
        }
    }
}
