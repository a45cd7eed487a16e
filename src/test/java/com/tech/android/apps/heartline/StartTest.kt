/*
 * Checks the privacy statement shown on a first start, through AppHarness. A clean launch shows
 * the statement dialog. Agreeing opens the login fragment, and a second launch in the same harness
 * goes straight to login with no dialog. Disagreeing finishes the activity.
 */
package com.tech.android.apps.heartline

import android.view.View
import com.tech.android.apps.heartline.feature.login.ui.LoginRegistrationFragment
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import com.tech.android.apps.heartline.app.R as AppR
import com.tech.android.apps.heartline.core.ui.R as CoreUiR

@RunWith(RobolectricTestRunner::class)
class StartTest {

    /**
     * A new harness for each test instance, closed in tearDown.
     */
    private val harness = AppHarness()

    @After
    fun tearDown() = harness.close()

    /**
     * Null when no dialog is showing or the dialog lacks that id, so waiting for non-null means
     * the statement is laid out.
     */
    private fun privacyButton(id: Int): View? = harness.dialog()?.findViewById(id)

    @Test
    fun aCleanStartShowsThePrivacyStatement() {
        harness.launch()
        harness.waitUntil("privacy statement") { privacyButton(AppR.id.btn_agreed) != null }
        assertTrue(harness.visibleTexts().contains("用户协议与隐私政策"))
    }

    @Test
    fun agreeingIsRememberedAndTheNextStartOpensLogin() {
        harness.launch()
        harness.waitUntil("privacy statement") { privacyButton(AppR.id.btn_agreed) != null }
        privacyButton(AppR.id.btn_agreed)!!.performClick()
        harness.waitUntil("login page") {
            harness.activity.supportFragmentManager.findFragmentById(CoreUiR.id.fragment_container) is LoginRegistrationFragment
        }
        // Destroys the activity; the next launch runs in the same harness, so whatever the first
        // run stored carries over.
        harness.controller.pause().stop().destroy()

        harness.launch()
        harness.waitUntil("login page after restart") {
            harness.activity.supportFragmentManager.findFragmentById(CoreUiR.id.fragment_container) is LoginRegistrationFragment
        }
        // No dialog after the restart shows the agreement was kept.
        assertNull(harness.dialog())
    }

    @Test
    fun disagreeingQuitsTheApp() {
        harness.launch()
        harness.waitUntil("privacy statement") { privacyButton(AppR.id.tv_disagree_and_quit_app) != null }
        privacyButton(AppR.id.tv_disagree_and_quit_app)!!.performClick()
        // Disagreeing must finish MainActivity and leave no dialog showing.
        assertTrue(harness.activity.isFinishing)
        assertFalse(harness.dialog()?.isShowing ?: false)
    }
}
