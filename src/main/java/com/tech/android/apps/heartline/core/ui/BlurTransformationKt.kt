/*
 * Stack blur over a downscaled copy of a bitmap, run on the IO dispatcher. The image is scaled by
 * scale, then blurred in two passes. The horizontal pass reads pix and writes per-channel arrays
 * r, g, b. The vertical pass reads those arrays and writes back into pix, keeping the original
 * alpha. Each pass slides a window of 2*radius+1 pixels whose weights rise linearly to the centre,
 * updating running sums instead of re-adding the window. The result has the scaled size, not the
 * input size.
 */
package com.tech.android.apps.heartline.core.ui

import android.graphics.Bitmap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.math.roundToInt

/**
 * Stack blur on a scaled copy of [bitmap]; returns null when [radius] is below 1.
 */
internal suspend fun blur(bitmap: Bitmap, scale: Float, radius: Int): Bitmap? {
    return withContext(Dispatchers.IO) {
        // Example: a 1000x800 input with scale 0.5 becomes 500x400.
        val width = (bitmap.width * scale).roundToInt()
        val height = (bitmap.height * scale).roundToInt()
        val inputBitmap = Bitmap.createScaledBitmap(bitmap, width, height, false)
        // A mutable copy is needed because setPixels writes into it at the end.
        val outputBitmap = inputBitmap.copy(inputBitmap.config, true)
        if (radius < 1) {
            return@withContext null
        }
        var rsum: Int
        var gsum: Int
        var bsum: Int
        var routsum: Int
        var goutsum: Int
        var boutsum: Int
        var rinsum: Int
        var ginsum: Int
        var binsum: Int
        var x: Int
        var y: Int
        var i: Int
        var p: Int
        var yp: Int
        var yi: Int
        var yw: Int
        var stackpointer: Int
        var stackstart: Int
        var divsum: Int
        val w = outputBitmap.width
        val h = outputBitmap.height
        val pix = IntArray(w * h)
        outputBitmap.getPixels(pix, 0, w, 0, 0, w, h)
        val wm = w - 1
        val hm = h - 1
        val wh = w * h
        // Window length; for radius 25, div is 51.
        val div = radius + radius + 1
        val r = IntArray(wh)
        val g = IntArray(wh)
        val b = IntArray(wh)
        val vmin = IntArray(Math.max(w, h))
        // divsum becomes (radius+1)^2, the total of the weights radius+1-|offset| across the
        // window. For radius 25 that is 26*26 = 676.
        divsum = div + 1 shr 1
        divsum *= divsum
        val temp = 256 * divsum
        // Lookup table turning a weighted sum into an average. The largest weighted sum is
        // 255*divsum, so 256*divsum entries cover every index. Example: dv[676*100] = 100.
        val dv = IntArray(temp)
        x = 0
        while (x < temp) {
            dv[x] = (x / divsum)
            x++
        }
        // Ring buffer holding the RGB of each pixel currently in the window.
        val stack = Array(div) { IntArray(3) }
        val r1 = radius + 1
        yw = 0
        yi = 0
        y = 0
        while (y < h) {
            rsum = 0
            gsum = 0
            bsum = 0
            routsum = 0
            goutsum = 0
            boutsum = 0
            rinsum = 0
            ginsum = 0
            binsum = 0
            x = -radius
            while (x <= radius) {
                // Offsets past the row ends clamp to the first or last pixel, repeating edge
                // pixels.
                p = pix[yi + Math.min(wm, Math.max(x, 0))]
                val stackEntry =
                    stack[x + radius]
                stackEntry[0] = p and 0xff0000 shr 16
                stackEntry[1] = p and 0x00ff00 shr 8
                stackEntry[2] = p and 0x0000ff
                val rbs = r1 - Math.abs(x)
                rsum += stackEntry[0] * rbs
                gsum += stackEntry[1] * rbs
                bsum += stackEntry[2] * rbs
                // The in-sums hold the right half of the window, still rising in weight; the
                // out-sums hold the centre and the left half.
                if (x > 0) {
                    rinsum += stackEntry[0]
                    ginsum += stackEntry[1]
                    binsum += stackEntry[2]
                } else {
                    routsum += stackEntry[0]
                    goutsum += stackEntry[1]
                    boutsum += stackEntry[2]
                }
                x++
            }
            stackpointer = radius
            x = 0
            while (x < w) {
                // The weighted sum is averaged through dv, then the sums slide one pixel right.
                r[yi] = dv[rsum]
                g[yi] = dv[gsum]
                b[yi] = dv[bsum]
                // Subtracting the out-sum lowers every weight by one, which shifts the window.
                rsum -= routsum
                gsum -= goutsum
                bsum -= boutsum
                stackstart = stackpointer - radius + div
                // The oldest entry, the leftmost pixel, leaves the out-sums and its slot is reused
                // for the incoming pixel.
                val stackEntry = stack[stackstart % div]
                routsum -= stackEntry[0]
                goutsum -= stackEntry[1]
                boutsum -= stackEntry[2]
                if (y == 0) {
                    // The clamped index of the entering pixel depends only on x, so it is computed
                    // on the first row and reused.
                    vmin[x] = Math.min(x + radius + 1, wm)
                }
                p = pix[yw + vmin[x]]
                stackEntry[0] = p and 0xff0000 shr 16
                stackEntry[1] = p and 0x00ff00 shr 8
                stackEntry[2] = p and 0x0000ff
                rinsum += stackEntry[0]
                ginsum += stackEntry[1]
                binsum += stackEntry[2]
                rsum += rinsum
                gsum += ginsum
                bsum += binsum
                // The new centre entry moves from the in-sums to the out-sums.
                stackpointer = (stackpointer + 1) % div
                val stackEntry2 = stack[stackpointer % div]
                routsum += stackEntry2[0]
                goutsum += stackEntry2[1]
                boutsum += stackEntry2[2]
                rinsum -= stackEntry2[0]
                ginsum -= stackEntry2[1]
                binsum -= stackEntry2[2]
                yi++
                x++
            }
            yw += w
            y++
        }
        x = 0
        while (x < w) {
            rsum = 0
            gsum = 0
            bsum = 0
            routsum = 0
            goutsum = 0
            boutsum = 0
            rinsum = 0
            ginsum = 0
            binsum = 0
            // Column start, as a row offset that begins above the image; max(0, yp) clamps it to
            // the top row.
            yp = -radius * w
            i = -radius
            while (i <= radius) {
                yi = Math.max(0, yp) + x
                val stackEntry =
                    stack[i + radius]
                stackEntry[0] = r[yi]
                stackEntry[1] = g[yi]
                stackEntry[2] = b[yi]
                val rbs = r1 - Math.abs(i)
                rsum += r[yi] * rbs
                gsum += g[yi] * rbs
                bsum += b[yi] * rbs
                if (i > 0) {
                    rinsum += stackEntry[0]
                    ginsum += stackEntry[1]
                    binsum += stackEntry[2]
                } else {
                    routsum += stackEntry[0]
                    goutsum += stackEntry[1]
                    boutsum += stackEntry[2]
                }
                // Past the last row the offset stops growing, so short columns repeat the bottom
                // pixel.
                if (i < hm) {
                    yp += w
                }
                i++
            }
            yi = x
            stackpointer = radius
            y = 0
            while (y < h) {
                // Preserve alpha channel: ( 0xff000000 & pix[yi] )
                val a = 0xff000000.toInt() and pix[yi]
                // Writes the blurred RGB with the original alpha; only colour channels are
                // blurred.
                pix[yi] = a or (dv[rsum] shl 16) or (dv[gsum] shl 8) or dv[bsum]
                rsum -= routsum
                gsum -= goutsum
                bsum -= boutsum
                stackstart = stackpointer - radius + div
                val stackEntry = stack[stackstart % div]
                routsum -= stackEntry[0]
                goutsum -= stackEntry[1]
                boutsum -= stackEntry[2]
                if (x == 0) {
                    // Stored as a row offset (row times w), unlike the column index kept in the
                    // horizontal pass.
                    vmin[y] = Math.min(y + r1, hm) * w
                }
                p = x + vmin[y]
                stackEntry[0] = r[p]
                stackEntry[1] = g[p]
                stackEntry[2] = b[p]
                rinsum += stackEntry[0]
                ginsum += stackEntry[1]
                binsum += stackEntry[2]
                rsum += rinsum
                gsum += ginsum
                bsum += binsum
                stackpointer = (stackpointer + 1) % div
                val stackEntry2 = stack[stackpointer]
                routsum += stackEntry2[0]
                goutsum += stackEntry2[1]
                boutsum += stackEntry2[2]
                rinsum -= stackEntry2[0]
                ginsum -= stackEntry2[1]
                binsum -= stackEntry2[2]
                yi += w
                y++
            }
            x++
        }
        outputBitmap.setPixels(pix, 0, w, 0, 0, w, h)
        // Only the scaled intermediate is recycled; outputBitmap is returned.
        inputBitmap.recycle()
        outputBitmap
    }
}
