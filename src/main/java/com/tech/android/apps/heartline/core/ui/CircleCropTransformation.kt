/*
 * Coil transformation that crops an image to a centred circle on a square bitmap whose side is the
 * shorter input dimension. It first paints an opaque disc, then draws the input with SRC_IN so
 * only pixels inside the disc remain.
 */
package com.tech.android.apps.heartline.core.ui

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import coil.size.Size
import coil.transform.Transformation
import kotlin.math.min

class CircleCropTransformation(private val context: Context) : Transformation {
    override val cacheKey: String = CircleCropTransformation::class.java.name

    override suspend fun transform(input: Bitmap, size: Size): Bitmap {
        val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
        // Example: 400x300 input gives a 300x300 output with radius 150.
        val dimension = min(input.width, input.height)

        val widthF = dimension / 2f
        val heightF = dimension / 2f
        val radius = min(widthF, heightF)
        // Display metrics give the output the screen density; a null input config falls back to
        // ARGB_8888.
        val output = Bitmap.createBitmap(
            context.resources.displayMetrics,
            dimension,
            dimension,
            input.config ?: Bitmap.Config.ARGB_8888
        )

        val canvas = Canvas(output)
        canvas.drawCircle(widthF, heightF, radius, paint)

        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
        // Centres the input; in the 400x300 example it is drawn at (-50, 0), so 50 pixels are cut
        // from each side.
        canvas.drawBitmap(input, widthF - input.width / 2f, heightF - input.height / 2f, paint)

        return output
    }

    /**
     * Every instance is equal and shares one cache key, so the context plays no part in identity.
     */
    override fun equals(other: Any?) = other is CircleCropTransformation
    override fun hashCode(): Int = javaClass.hashCode()
}
