package com.tech.android.apps.heartline.feature

import android.Manifest
import android.app.Activity
import android.os.Bundle
import android.os.Looper
import com.didi.drouter.api.DRouter
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.utils.DoubleUtils
import com.tech.android.apps.heartline.AppHarness
import com.tech.android.apps.heartline.feature.introduction.IntroductionFragment
import com.tech.android.apps.heartline.stubs.server.StubAsset
import com.tech.android.apps.heartline.stubs.server.StubMoment
import com.tech.android.apps.heartline.stubs.server.StubUser
import com.tech.android.apps.heartline.stubs.server.StubVoice
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.File
import javax.imageio.ImageIO

/** A PNG picture of the given size. */
fun picture(size: Int = 80): ByteArray =
    ByteArrayOutputStream().also { ImageIO.write(BufferedImage(size, size, BufferedImage.TYPE_INT_RGB), "png", it) }.toByteArray()

/** Stores a picture on the server stand-in and gives its URL. */
fun AppHarness.storedPicture(key: String): String {
    server.state.files[key] = picture()
    return "${server.baseUrl}/resource/$key"
}

/** A user with two photos, a voice introduction and a post with a picture. */
fun AppHarness.seedProfile(): StubUser {
    val other = server.seedUser(account = "13900000001", phone = "13900000001", nickname = "阿哲", sex = 1, birthday = "1995-05-05")
    other.photoList = listOf(storedPicture("p1.png"), storedPicture("p2.png"))
    server.state.my.voicesOf(other.userId) += StubVoice("v1", "自我介绍", storedPicture("v1.aac"), null, 7_000).apply { display = true }
    server.state.interesting.moments += StubMoment("m1", other.userId, "周末爬山", listOf(StubAsset(0, storedPicture("m1.png"))), "2024-05-01 10:00:00")
    return other
}

fun navigate(uri: String, args: Bundle = Bundle()) {
    DRouter.build("/dynamic/handler/navigation").putExtra("uri", uri).putExtra("args", args).start()
}

/** Logs in, then opens [other]'s profile as a row of For You does. */
fun AppHarness.openProfile(other: StubUser) {
    loginByPhone()
    navigate("yk://router/user/introduction", Bundle().apply { putString("user_id", other.userId); putString("nickname", other.nickname) })
    waitUntil("profile") { currentFragment() is IntroductionFragment && "(ID:${other.applicationId})" in visibleTexts() }
}

/**
 * Grants the camera and media permissions a user grants, and clears PictureSelector's static time of
 * the last start (it ignores a start within 600 ms of it; each test's clock starts afresh).
 */
fun allowPictureSelector() {
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
        Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES,
        Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED,
    )
    DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, Long.MIN_VALUE / 2)
}

/** Answers the picture selector the screen opened with [file], as if the user chose it there. */
fun AppHarness.choosePicture(file: File) {
    val shadow = shadowOf(activity)
    waitUntil("picture selector") { shadow.peekNextStartedActivityForResult() != null }
    val started = shadow.nextStartedActivityForResult
    val media = LocalMedia.generateLocalMedia(activity, file.absolutePath)
    shadow.receiveResult(started.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(arrayListOf(media)))
}

/** A picture file on the device. */
fun AppHarness.devicePicture(name: String): File =
    File(activity.cacheDir, name).apply { writeBytes(picture(200)) }

/**
 * Waits for a text to show without running delayed tasks early (AppHarness.waitUntil runs them, which
 * would end a timed tip before it is seen).
 */
fun AppHarness.waitForText(text: String, timeoutMillis: Long = 10_000) {
    val end = System.currentTimeMillis() + timeoutMillis
    while (text !in visibleTexts()) {
        check(System.currentTimeMillis() < end) { "timed out waiting for $text; screen shows ${visibleTexts()}" }
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(20)
    }
}
