/*
 * Covers the settings page opened from the my tab: the about-us version, cache clearing, changing
 * the password and cancelling the account. Logging out is proved in two ways. First, the stub
 * server holds no session for the user. Second, destroying the activity and launching again lands
 * on the login fragment. The password tests seed a known password and set the package's EDITION
 * metadata to vietnam before settings opens, so that the 修改密码 row exists.
 */
package com.tech.android.apps.heartline.feature.my

import android.graphics.Bitmap
import android.widget.EditText
import coil.Coil
import coil.memory.MemoryCache
import com.tech.android.apps.heartline.AppHarness
import com.tech.android.apps.heartline.AppHarness.Companion.click
import com.tech.android.apps.heartline.feature.login.ui.LoginRegistrationFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import com.tech.android.apps.heartline.core.ui.R as CoreUiR

@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    private val h = AppHarness()

    @After
    fun tearDown() = h.close()

    /** The next start of the app opens the login page: the stored login is gone. */
    private fun assertLoggedOut() {
        // The values of the sessions map are user ids, so this waits until no session of this user
        // is left on the server.
        h.waitUntil("logged out") { h.server.state.sessions.values.none { it == h.me().userId } }
        h.idle(1000)
        // A new activity has to read the stored login again; if the login were still stored, the
        // login fragment would not come up.
        h.controller.pause().stop().destroy()
        h.launch()
        h.waitUntil("login page") { h.currentFragment() is LoginRegistrationFragment }
    }

    /** Settings as a user of the editions that sign in with a password sees them (with "修改密码"). */
    private fun openPasswordSettings(vararg passwords: String) {
        h.openMyTab(password = "abc123")
        // The metadata is changed after login but before 设置 is clicked, so the page that opens
        // next sees the password edition.
        shadowOf(h.activity.packageManager).getInternalMutablePackageInfo(h.activity.packageName)
            .applicationInfo!!.metaData.putString("EDITION", "vietnam")
        h.clickText("设置")
        h.clickText("修改密码")
        // The ids are paired in order with old, new and confirm; zip stops at the shorter list, so
        // passing fewer texts leaves the later fields untouched.
        listOf(R.id.et_old_password, R.id.et_new_password, R.id.et_confirm_new_password).zip(passwords).forEach { (id, text) ->
            h.activity.findViewById<EditText>(id).setText(text)
        }
        h.activity.click(R.id.btn_confirm)
        h.idle()
    }

    @Test
    fun aboutUsShowsTheVersionAndClearingTheCacheEmptiesIt() {
        h.openMyTab()
        val images = Coil.imageLoader(h.activity).memoryCache!!
        // An 8×8 bitmap under a made-up key makes the cache non-empty, so the size check at the
        // end shows that clearing reached Coil's memory cache.
        images[MemoryCache.Key("avatar")] = MemoryCache.Value(Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888))
        h.clickText("设置")
        // Recreated (as on rotation), the page keeps its list.
        h.controller.recreate()
        h.clickText("关于我们")
        h.waitUntil("about us") { h.visibleTexts().contains("version 1.300") }
        h.activity.onBackPressedDispatcher.onBackPressed()
        h.clickText("清除缓存")
        h.waitUntil("cache cleared") { h.visibleTexts().contains("已清除缓存") }
        assertEquals(0, images.size)
    }

    @Test
    fun changingThePasswordLogsOut() {
        openPasswordSettings("abc123", "xyz789", "xyz789")
        assertLoggedOut()
        assertEquals("xyz789", h.me().password)
    }

    @Test
    fun differentNewPasswordsOrAWrongOldPasswordAreRefused() {
        openPasswordSettings("abc123", "xyz789", "xyz788")
        // The two new passwords differ (xyz789 and xyz788) and this is reported as a toast. The
        // next steps fix the confirm field but give a wrong old password, so that the server's
        // refusal is what shows.
        assertEquals("两次输入的新密码不一致", ShadowToast.getTextOfLatestToast())
        h.activity.findViewById<EditText>(R.id.et_old_password).setText("abc000")
        h.activity.findViewById<EditText>(R.id.et_confirm_new_password).setText("xyz789")
        h.activity.click(R.id.btn_confirm)
        h.waitUntil("server's refusal") { h.visibleTexts().contains("原密码错误") }
        assertEquals("abc123", h.me().password)
        // After a refused change the password is unchanged and the user's session is still on the
        // server.
        assertTrue(h.server.state.sessions.containsValue(h.me().userId))
    }

    @Test
    fun cancellingTheAccountLogsOut() {
        h.openMyTab()
        h.clickText("设置")
        h.clickText("账号注销")
        h.activity.click(R.id.btn_apply_for_cancellation)
        // The dialog on screen asks for confirmation; the cancellation goes ahead only after its
        // confirm view is pressed.
        h.dialog()!!.findViewById<android.view.View>(CoreUiR.id.tv_confirm_operation).performClick()
        assertLoggedOut()
        assertEquals(0, h.me().status)
    }
}
