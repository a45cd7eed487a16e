package com.tech.android.apps.heartline

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start: the real App and MainActivity under Robolectric, against the API stand-in. Run with
 * `mvn -B -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false`; it prints what the screen
 * shows and leaves a screenshot in start-out/screen.png. Not part of the test suite (its name ends in
 * neither Test nor Tests).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun start() {
        val harness = AppHarness().launch()
        try {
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
