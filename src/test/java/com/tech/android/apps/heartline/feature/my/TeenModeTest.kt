/*
 * Walks teen mode through its cycle: it is turned on with a PIN entered twice, a mismatch is
 * refused, and the PIN is asked for on each return to the app and when teen mode is turned off.
 * The PIN boxes are found as the shown Pinview with the PIN id, because more than one page can
 * hold a view with that id. Each digit is set in its own child EditText. The stub server's
 * per-user teen password shows what was stored after the mismatch and after turning teen mode on.
 */
package com.tech.android.apps.heartline.feature.my

import android.view.View
import android.widget.EditText
import com.tech.android.apps.heartline.AppHarness
import com.tech.android.apps.heartline.feature.home.HomeFragment
import com.tech.android.apps.heartline.widget.pin.Pinview
import org.junit.After
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TeenModeTest {
    private val h = AppHarness()

    @After
    fun tearDown() = h.close()

    /** Types [password] into the PIN boxes on screen, one box after another. */
    private fun enterPin(password: String) {
        // shownView throws while no shown view has the id, so runCatching turns the wait into
        // polling until the PIN page is up.
        h.waitUntil("PIN entry") { runCatching { h.shownView<Pinview>(R.id.pin_teen_mode_password) }.isSuccess }
        val pin = h.shownView<Pinview>(R.id.pin_teen_mode_password)
        // Clearing the value first lets a repeat entry on the same Pinview start again from the
        // first box.
        pin.value = ""
        password.forEachIndexed { i, c -> (pin.getChildAt(i) as EditText).setText(c.toString()) }
        h.idle()
    }

    private fun teenModeHomeShows(state: String) =
        h.waitUntil("teen mode $state") { h.visibleTexts().contains("青少年模式 - $state") }

    private fun passwordAsked() = h.waitUntil("password asked") {
        h.currentFragment()?.arguments?.getString("mode") == TeenModeFragment.MODE_CHECK_TEEN_MODE_PASSWORD
    }

    private fun myPageShows(state: String) = h.waitUntil("my page, teen mode $state") {
        h.currentFragment() is HomeFragment && h.visibleTexts().containsAll(listOf("青少年模式", state))
    }

    @Test
    fun turnOnWithAPasswordTwiceAskForItOnReturnAndTurnOff() {
        h.openMyTab()
        h.clickText("青少年模式")
        teenModeHomeShows("未开启")
        h.shownView<View>(R.id.btn_toggle_teen_mode).performClick()
        enterPin("1234")
        h.waitUntil("second entry") { h.visibleTexts().contains("请再次输入密码") }
        enterPin("1243")
        h.waitUntil("mismatch refused") { h.visibleTexts().contains("两次输入密码不一致") }
        // Two entries that do not match must leave no PIN stored for the user.
        assertNull(h.server.state.my.teenPasswords[h.me().userId])
        enterPin("1234")
        h.waitUntil("turned on") { h.server.state.my.teenPasswords[h.me().userId] == "1234" }

        // Turning on goes back to the my page and asks the password at once, as every return to the app does.
        passwordAsked()
        enterPin("1234")
        myPageShows("已开启")
        // Pausing and stopping, then starting and resuming, imitates leaving the app and coming
        // back, which has to ask for the PIN again.
        h.controller.pause().stop()
        h.controller.start().resume()
        passwordAsked()
        enterPin("1234")
        myPageShows("已开启")

        h.clickText("青少年模式")
        teenModeHomeShows("已开启")
        h.shownView<View>(R.id.btn_toggle_teen_mode).performClick()
        h.waitUntil("turn off page") { h.visibleTexts().contains("关闭青少年模式") }
        enterPin("1234")
        myPageShows("未开启")
    }
}
