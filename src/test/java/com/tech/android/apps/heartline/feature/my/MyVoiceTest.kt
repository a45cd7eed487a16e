/*
 * Tests the my-voice page reached from settings on the my tab: one test records, tags, plays and
 * deletes a voice, the other checks that a recording that is too short is refused. Each test
 * grants RECORD_AUDIO through the shadow application before pressing the add button. It then
 * checks both the texts on screen and the stub server's voice list for the signed-in user.
 * Playback is seen through a ShadowMediaPlayer media-info provider that notes every data source a
 * player is given.
 */
package com.tech.android.apps.heartline.feature.my

import android.Manifest
import android.os.Looper
import android.widget.EditText
import com.tech.android.apps.heartline.AppHarness
import com.tech.android.apps.heartline.AppHarness.Companion.click
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.time.Duration
import com.tech.android.apps.heartline.core.ui.R as CoreUiR

@RunWith(RobolectricTestRunner::class)
class MyVoiceTest {
    private val h = AppHarness()

    @After
    fun tearDown() = h.close()

    @Test
    fun recordPlaySubmitAndDeleteAVoice() {
        val played = mutableListOf<DataSource>()
        // The provider is called for each data source given to a MediaPlayer, so played collects
        // the URLs that were played. MediaInfo(3000, 0) gives every source a 3000 ms length and no
        // preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider { played += it; ShadowMediaPlayer.MediaInfo(3000, 0) }
        h.openMyTab()
        h.clickText("设置")
        h.clickText("我的声音")
        shadowOf(h.activity.application).grantPermissions(Manifest.permission.RECORD_AUDIO)
        h.activity.click(R.id.layout_add_voice)
        h.idle()
        assertTrue(h.visibleTexts().any { it.startsWith("语音录制中") })
        // Moving the main looper's clock on by 3 s gives the recording enough length to pass the
        // two-second minimum. The stored duration is in ms, hence the check against 2000 below.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        h.activity.click(R.id.btn_complete)
        h.waitUntil("tag dialog") { h.visibleTexts().contains("给这段语音做个标记吧") }
        h.activity.findViewById<EditText>(CoreUiR.id.et_input).setText("自我介绍")
        h.clickText("确定")

        h.waitUntil("voice listed") { h.visibleTexts().contains("自我介绍") }
        // single() also fails if saving created more than one voice.
        val voice = h.server.state.my.voicesOf(h.me().userId).single()
        assertEquals("自我介绍", voice.tag)
        assertTrue(voice.duration >= 2000)

        h.clickText("自我介绍")
        h.waitUntil("played") { played.isNotEmpty() }
        // DataSource.toDataSource builds the same key that ShadowMediaPlayer uses for a string
        // source, so this proves the player was pointed at the stored voice's URL.
        assertTrue(played.contains(DataSource.toDataSource(voice.url)))

        h.activity.click(R.id.btn_voice_delete)
        h.waitUntil("voice deleted") { !h.visibleTexts().contains("自我介绍") }
        assertFalse(h.server.state.my.voicesOf(h.me().userId).any())
    }

    @Test
    fun aRecordingUnderTwoSecondsIsRefused() {
        h.openMyTab()
        h.clickText("设置")
        h.clickText("我的声音")
        shadowOf(h.activity.application).grantPermissions(Manifest.permission.RECORD_AUDIO)
        h.activity.click(R.id.layout_add_voice)
        h.idle()
        // No looper time passes between starting and completing, so the recording is far below two
        // seconds.
        h.activity.click(R.id.btn_complete)
        h.waitUntil("refused") { h.visibleTexts().contains("录制的语音时长太短了，再重新录一个吧~") }
        assertFalse(h.server.state.my.voicesOf(h.me().userId).any())
    }
}
