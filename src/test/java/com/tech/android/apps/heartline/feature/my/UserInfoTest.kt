/*
 * Edits the user info page and checks the result both in the stub server's user record and on the
 * page after it is opened again. The nickname goes through a text dialog, the height through an
 * option wheel, and the residence through a picker saved at its default. A photo goes through the
 * picture selector: its result is faked by answering the selector's start intent with a LocalMedia
 * list. A second test shows that saving with nothing changed is refused.
 */
package com.tech.android.apps.heartline.feature.my

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.github.gzuliyujiang.wheelpicker.widget.OptionWheelLayout
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.permissions.PermissionConfig
import com.tech.android.apps.heartline.AppHarness
import com.tech.android.apps.heartline.AppHarness.Companion.click
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import com.tech.android.apps.heartline.core.ui.R as CoreUiR

@RunWith(RobolectricTestRunner::class)
class UserInfoTest {
    private val h = AppHarness()

    @After
    fun tearDown() = h.close()

    private fun pictures() = h.activity.findViewById<RecyclerView>(R.id.rv_my_pictures)

    @Test
    fun editedUserInfoIsSavedOnTheServerAndShownAgain() {
        h.openMyTab()
        h.activity.click(R.id.layout_edit)
        h.waitUntil("user info") { h.visibleTexts().contains("常住地") }

        h.clickText("昵称")
        h.activity.findViewById<EditText>(CoreUiR.id.et_input).setText("晚风")
        h.clickText("确定")
        h.clickText("身高")
        // first() finds the first OptionWheelLayout in the window. Setting its wheel to 2 is
        // stored as height 3 and shown as 160cm, according to the checks below.
        h.activity.window.decorView.first(OptionWheelLayout::class.java)!!.wheelView.value = 2
        h.clickText("保存")
        h.clickText("常住地")
        // The residence picker is saved without being turned, so its default, 北京市 北京市, is what
        // gets stored.
        h.clickText("保存")

        // The picture library's read permissions are granted first, so that tapping the add tile
        // goes straight to the selector.
        shadowOf(h.activity.application).grantPermissions(*PermissionConfig.getReadPermissionArray(h.activity, 1))
        pictures().findViewById<View>(CoreUiR.id.view_add_image).performClick()
        h.idle()
        // The selector activity never runs. Its start intent is taken and answered with RESULT_OK
        // and an extra_result_media list, as the selector itself would answer.
        val picker = shadowOf(h.activity).nextStartedActivityForResult
        // The file is given 2048 bytes so the upload has real content to read.
        val photo = File(h.activity.cacheDir, "photo.jpg").apply { writeBytes(ByteArray(2048) { it.toByte() }) }
        val media = LocalMedia().apply { path = photo.path; mimeType = "image/jpeg" }
        shadowOf(h.activity).receiveResult(picker.intent, Activity.RESULT_OK,
            Intent().putParcelableArrayListExtra("extra_result_media", arrayListOf(media)))
        h.waitUntil("picture uploaded") { h.server.state.files.isNotEmpty() }
        h.idle(1000)

        h.activity.click(R.id.btn_user_info_save)
        h.waitUntil("saved") { h.visibleTexts().contains("保存成功") }
        val me = h.me()
        assertEquals("晚风", me.nickname)
        assertEquals(3, me.height)
        assertEquals("北京市" to "北京市", me.province to me.city)
        assertEquals(1, me.photoList!!.size)

        h.activity.onBackPressedDispatcher.onBackPressed()
        h.idle()
        h.activity.click(R.id.layout_edit)
        h.waitUntil("user info shown again") { h.visibleTexts().containsAll(listOf("晚风", "160cm", "北京市 北京市")) }
        // The add tile lives in the same list as the pictures, so one photo gives two items.
        h.waitUntil("picture shown again") { pictures().adapter!!.itemCount == 2 }
    }

    @Test
    fun savingWithNothingChangedIsRefused() {
        h.openMyTab()
        h.activity.click(R.id.layout_edit)
        h.waitUntil("user info") { h.visibleTexts().contains("常住地") }
        h.activity.click(R.id.btn_user_info_save)
        h.waitUntil("refused") { h.visibleTexts().contains("您尚未更改任何内容，无需保存") }
    }
}
