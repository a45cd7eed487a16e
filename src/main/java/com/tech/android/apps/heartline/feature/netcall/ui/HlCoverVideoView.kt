/*
 * Lays an image cover over an NERtc video view. A full-size image view child stays invisible until
 * showCover loads an image into it through Coil, and hideCover hides it again. onMeasure and
 * onLayout force the cover to the parent's exact measured size, whatever the parent does with its
 * own children.
 */
package com.tech.android.apps.heartline.feature.netcall.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import coil.Coil
import coil.request.ImageRequest
import com.netease.lava.nertc.sdk.video.NERtcVideoView
import com.tech.android.apps.heartline.feature.netcall.R

internal class HlCoverVideoView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet
) : NERtcVideoView(context, attrs) {

    private val coverImageView: AppCompatImageView = AppCompatImageView(context)

    init {
        coverImageView.id = R.id.cover_video_view
        // INVISIBLE rather than GONE, so the cover is still measured and laid out and can appear
        // without a new layout pass.
        coverImageView.visibility = View.INVISIBLE
        coverImageView.scaleType = ImageView.ScaleType.CENTER_CROP
        // -1 is MATCH_PARENT in both directions.
        addView(coverImageView, FrameLayout.LayoutParams(-1, -1))
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Measured again after super, so the cover always gets exactly the final width and height.
        coverImageView.measure(
            MeasureSpec.makeMeasureSpec(measuredWidth, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(measuredHeight, MeasureSpec.EXACTLY)
        )
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        coverImageView.layout(0, 0, measuredWidth, measuredHeight)
    }

    /**
     * data can be anything Coil accepts as a request source. The cover becomes visible at once,
     * before the image has loaded.
     */
    fun showCover(
        data: Any
    ) {
        coverImageView.visibility = View.VISIBLE
        Coil.imageLoader(coverImageView.context)
            .enqueue(
                ImageRequest.Builder(coverImageView.context)
                    .data(data)
                    .target(coverImageView)
                    .build()
            )
    }

    fun hideCover() {
        // The last loaded image stays in the view and shows again at the next showCover until the
        // new request replaces it.
        coverImageView.visibility = View.INVISIBLE
    }
}
