package com.tech.android.apps.heartline.feature.home

import android.os.Bundle
import com.didi.drouter.api.DRouter
import com.tech.android.apps.heartline.AppHarness
import com.tech.android.apps.heartline.MainActivity
import com.tech.android.apps.heartline.stubs.server.StubUser
import org.junit.Assert.assertEquals
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A man with a complete profile, listed under [label] (null: only the first label lists him). */
internal fun AppHarness.seedMan(n: Int, label: String? = null): StubUser =
    server.seedUser(account = "139%08d".format(n), phone = "139%08d".format(n), nickname = "阿杰$n", sex = 1, birthday = "1995-05-05")
        .also { it.labelCode = label }

/** The logged-in user as the server stand-in keeps them. */
internal fun AppHarness.me(phone: String = "13800000000"): StubUser = server.state.users.first { it.phone == phone }

internal fun navigate(uri: String, args: Bundle = Bundle()) {
    DRouter.build("/dynamic/handler/navigation").putExtra("uri", uri).putExtra("args", args).start()
}

/**
 * What the system does with the activity the app starts when it logs out: the old task ends and
 * MainActivity starts again.
 */
internal fun AppHarness.followRestart() {
    val app = shadowOf(RuntimeEnvironment.getApplication())
    waitUntil("the app to start again") { app.peekNextStartedActivity() != null }
    val intent = app.nextStartedActivity
    assertEquals(MainActivity::class.java.name, intent.component?.className)
    controller.pause().stop().destroy()
    launch()
}
