package com.tech.android.apps.heartline

import android.os.Bundle
import com.didi.drouter.api.DRouter
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start: the real App and MainActivity under Robolectric, against the API stand-in. Run with
 * `mvn -B -q test -Dtest=StartApp`; it prints what the screen shows and leaves a screenshot in
 * start-out/screen.png. `-Dstart.login=<phone>` logs in through the login screen first, and
 * `-Dstart.uri=yk://router/... -Dstart.args=key=value,...` then opens a screen by its route. Not part of
 * the test suite (its name ends in neither Test nor Tests).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun start() {
        val harness = AppHarness()
        try {
            val phone = System.getProperty("start.login")
            if (phone.isNullOrEmpty()) harness.launch() else harness.loginByPhone(phone)
            System.getProperty("start.uri")?.takeIf { it.isNotEmpty() }?.let { uri ->
                val args = Bundle()
                System.getProperty("start.args").orEmpty().split(',').filter { '=' in it }.forEach {
                    args.putString(it.substringBefore('='), it.substringAfter('='))
                }
                DRouter.build("/dynamic/handler/navigation").putExtra("uri", uri).putExtra("args", args).start()
            }
            harness.idle(1500)
            val out = File(System.getProperty("start.out", "../start-out"), "screen.png")
            harness.screenshot(out)
            println("== screen texts ==")
            harness.visibleTexts().forEach { println(it) }
            println("== screenshot: ${out.canonicalPath}")
        } finally {
            harness.close()
        }
    }
}
