// Stand-in for ShapeBlurView (not served by any registry here): a view that shows a blurred copy of
// what lies behind it (the window's content drawn at 1/8 size and stretched back with filtering)
// under a light frosted tint.
package net.center.blurview

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.view.ViewTreeObserver

class ShapeBlurView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    private var bitmap: Bitmap? = null
    private val paint = Paint(Paint.FILTER_BITMAP_FLAG)
    private val onPreDraw = ViewTreeObserver.OnPreDrawListener {
        if (isShown) capture()
        true
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        viewTreeObserver.addOnPreDrawListener(onPreDraw)
    }

    override fun onDetachedFromWindow() {
        viewTreeObserver.removeOnPreDrawListener(onPreDraw)
        bitmap?.recycle()
        bitmap = null
        super.onDetachedFromWindow()
    }

    private fun capture() {
        if (width == 0 || height == 0 || capturing) return
        val w = (width + DOWNSAMPLE - 1) / DOWNSAMPLE
        val h = (height + DOWNSAMPLE - 1) / DOWNSAMPLE
        val target = bitmap?.takeIf { it.width == w && it.height == h }
            ?: Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888).also { bitmap?.recycle(); bitmap = it }
        target.eraseColor(Color.TRANSPARENT)
        val root = rootView
        val self = IntArray(2).also { getLocationInWindow(it) }
        val origin = IntArray(2).also { root.getLocationInWindow(it) }
        val canvas = Canvas(target)
        canvas.scale(1f / DOWNSAMPLE, 1f / DOWNSAMPLE)
        canvas.translate((origin[0] - self[0]).toFloat(), (origin[1] - self[1]).toFloat())
        capturing = true
        try {
            root.draw(canvas)
        } finally {
            capturing = false
        }
    }

    override fun draw(canvas: Canvas) {
        // Blur views draw nothing into a capture, neither their own nor another one's.
        if (capturing) return
        super.draw(canvas)
    }

    override fun onDraw(canvas: Canvas) {
        bitmap?.let { canvas.drawBitmap(it, null, Rect(0, 0, width, height), paint) }
        canvas.drawColor(TINT)
    }

    private companion object {
        const val DOWNSAMPLE = 8
        val TINT = Color.argb(0x66, 0xFF, 0xFF, 0xFF)
        var capturing = false
    }
}
