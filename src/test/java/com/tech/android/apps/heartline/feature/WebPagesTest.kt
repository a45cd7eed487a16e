/*
 * Opens the two My pages in WebFragment the way their entries route to them, and checks that each
 * WebView loads exactly the given url. It then takes the `yueka` JavaScript bridge from the shadow
 * WebView and calls `onPageStarted` by hand to change the current page. It reads the token the
 * bridge hands out for an allowed origin and for an unrelated one.
 */
package com.tech.android.apps.heartline.feature

import android.os.Bundle
import android.webkit.WebView
import com.tech.android.apps.heartline.AppHarness
import com.tech.android.apps.heartline.feature.container.WebFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import com.tech.android.apps.heartline.feature.container.R as ContainerR

/** The help and withdraw pages that My opens in WebFragment; the page's script gets the token only on its own origin. */
@RunWith(RobolectricTestRunner::class)
class WebPagesTest {
    private val h = AppHarness()

    @After
    fun tearDown() = h.close()

    @Test
    fun helpAndWithdrawPagesOpenAndOnlyTheirOriginGetsTheToken() {
        h.loginByPhone()
        openPage("在线客服", "https://service.example/help/index.html")
        openPage("我的收益", "https://withdraw.service.example/app/android/withdraw/index.html")

        val web = shadowOf(h.activity.findViewById<WebView>(ContainerR.id.web))
        val bridge = web.getJavascriptInterface("yueka")
        // Reflection is used because the test never refers to the bridge's type; `isAccessible`
        // allows the call even when that type is not public.
        val getUserToken = bridge.javaClass.getMethod("getUserToken").apply { isAccessible = true }
        // Calling the client directly with a page on the withdraw origin is enough to change what
        // the bridge returns.
        web.webViewClient.onPageStarted(null, "https://withdraw.service.example/app/android/withdraw/list.html", null)
        // The token handed out must be the key of a live session on the stub server, not just any
        // non-null string.
        assertTrue(getUserToken.invoke(bridge) as String in h.server.state.sessions.keys)
        web.webViewClient.onPageStarted(null, "https://other.example/page.html", null)
        // Once a page from another origin starts, the same bridge returns null.
        assertNull(getUserToken.invoke(bridge))
    }

    private fun openPage(title: String, url: String) {
        // As the entries of My open them.
        navigate("yk://router/browser", Bundle().apply { putString("title", title); putString("url", url) })
        h.waitUntil(title) { h.currentFragment() is WebFragment && title in h.visibleTexts() }
        // The shadow keeps the last url passed to the WebView, so this checks that the route
        // argument arrives unchanged.
        assertEquals(url, shadowOf(h.activity.findViewById<WebView>(ContainerR.id.web)).lastLoadedUrl)
    }
}
