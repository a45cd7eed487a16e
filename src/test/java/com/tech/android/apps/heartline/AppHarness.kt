package com.tech.android.apps.heartline

import android.app.Activity
import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.netease.nimlib.sdk.StandInNim
import com.tech.android.apps.heartline.stubs.server.ApiServer
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import java.io.File

/**
 * Runs the program as a user would under Robolectric: the API stand-in on loopback, then the real
 * App and MainActivity. Work on Rx background threads is waited for while the main looper runs.
 */
class AppHarness {

    val server: ApiServer = ApiServer().start()
    lateinit var controller: ActivityController<MainActivity>

    val activity: MainActivity get() = controller.get()

    init {
        StandInNim.reset()
    }

    fun launch(): AppHarness {
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle()
        return this
    }

    fun idle(millis: Long = 300) {
        val end = System.currentTimeMillis() + millis
        do {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        } while (System.currentTimeMillis() < end)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Runs the main looper until the condition holds, or fails after the timeout.
     */
    fun waitUntil(what: String, timeoutMillis: Long = 10_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMillis
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what; screen shows ${visibleTexts()}" }
            shadowOf(Looper.getMainLooper()).idle()
            shadowOf(Looper.getMainLooper()).runToEndOfTasks()
            Thread.sleep(20)
        }
    }

    fun dialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    /**
     * The texts a user sees: the activity's, then the showing dialog's.
     */
    fun visibleTexts(): List<String> {
        val roots = listOfNotNull(activity.window.decorView, dialog()?.window?.decorView)
        return roots.flatMap { texts(it) }
    }

    private fun texts(view: View): List<String> {
        if (view.visibility != View.VISIBLE) return emptyList()
        val own = (view as? TextView)?.text?.toString()?.takeIf { it.isNotBlank() }
        val children = (view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { texts(group.getChildAt(it)) } }
        return listOfNotNull(own) + children.orEmpty()
    }

    fun <T : View> find(activityOrDialogView: View?, id: Int): T? = activityOrDialogView?.findViewById(id)

    /**
     * Draws the activity and, over it, the showing dialog into a PNG.
     */
    fun screenshot(file: File) {
        val decor = activity.window.decorView
        val width = decor.width.takeIf { it > 0 } ?: 1080
        val height = decor.height.takeIf { it > 0 } ?: 1920
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        decor.draw(canvas)
        dialog()?.window?.decorView?.let { dialogView ->
            canvas.drawColor(Color.argb(120, 0, 0, 0))
            canvas.save()
            canvas.translate((width - dialogView.width) / 2f, (height - dialogView.height) / 2f)
            dialogView.draw(canvas)
            canvas.restore()
        }
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    fun close() {
        if (::controller.isInitialized) controller.pause().stop().destroy()
        server.stop()
    }

    companion object {
        fun Activity.click(id: Int) {
            check(findViewById<View>(id).performClick())
        }
    }
}
