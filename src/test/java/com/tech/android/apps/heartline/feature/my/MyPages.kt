package com.tech.android.apps.heartline.feature.my

import android.view.View
import android.view.ViewGroup
import com.tech.android.apps.heartline.AppHarness
import com.tech.android.apps.heartline.AppHarness.Companion.click
import com.tech.android.apps.heartline.stubs.server.StubUser
import org.robolectric.RuntimeEnvironment
import com.tech.android.apps.heartline.feature.home.R as HomeR

/** Test helpers for the "my" pages: a signed-in user on the my tab, views found by their text. */
internal const val PHONE = "13800000016"

/** A screen tall enough for every row of the my page and the settings list to be laid out. */
internal fun tallScreen() = RuntimeEnvironment.setQualifiers("w411dp-h1400dp")

internal fun AppHarness.me(): StubUser = server.state.users.first { it.phone == PHONE }

/** Logs in as [PHONE] (seeded with [password] if given) and opens the my tab. */
internal fun AppHarness.openMyTab(password: String? = null) {
    tallScreen()
    if (password != null) server.seedUser(PHONE, password, PHONE, nickname = "小雨", sex = 2, birthday = "2000-01-01")
    loginByPhone(PHONE)
    // The teen mode tip shows once on the first start.
    waitUntil("teen mode tip") { visibleTexts().contains("我知道了") }
    clickText("我知道了")
    activity.click(HomeR.id.layout_navigator_my)
    waitUntil("my page") { visibleTexts().contains("ID:" + me().applicationId) }
}

internal fun <T : View> View.first(type: Class<T>): T? =
    if (type.isInstance(this)) type.cast(this)
    else (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).first(type) } }

/** The view with [id] that is on screen (rows of a list share ids). */
@Suppress("UNCHECKED_CAST")
internal fun <T : View> AppHarness.shownView(id: Int): T {
    fun all(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())
    return all(activity.window.decorView).first { it.id == id && it.isShown } as T
}
