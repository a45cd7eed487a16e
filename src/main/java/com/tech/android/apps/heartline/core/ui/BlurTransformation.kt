/*
 * Coil transformation that blurs images through blur(), with equality and cache key defined by
 * radius and scale.
 */
package com.tech.android.apps.heartline.core.ui

import android.graphics.Bitmap
import coil.size.Size
import coil.transform.Transformation

class BlurTransformation(private val radius: Int = 25, private val scale: Float = 0.5f) : Transformation {
    /**
     * The cache key and equals include both radius and scale.
     */
    override val cacheKey: String = BlurTransformation::class.java.name + "-" + radius + "-" + scale

    override suspend fun transform(input: Bitmap, size: Size): Bitmap {
        // blur returns null for a radius below 1; the untouched input is returned then.
        return blur(input, scale, radius) ?: input
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BlurTransformation) return false
        return radius == other.radius && scale == other.scale
    }

    override fun hashCode(): Int {
        // Combines the same two fields as equals, keeping hashCode consistent with it.
        return 31 * radius + scale.hashCode()
    }
}
