// Stand-in for SVGAPlayer (com.opensource.svgaplayer, not served by any registry here): a player that keeps the view's plain
// frame (nothing of the movie is drawn) and runs the movie's timeline, frames / FPS long, reporting steps, repeats and the end.
package com.opensource.svgaplayer

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.animation.LinearInterpolator
import androidx.appcompat.widget.AppCompatImageView

class SVGAImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatImageView(context, attrs, defStyleAttr) {

    /** Times to play; 0 or less plays until stopped. */
    var loops = 0
    var callback: SVGACallback? = null

    private var videoItem: SVGAVideoEntity? = null
    private var animator: ValueAnimator? = null

    fun setVideoItem(videoItem: SVGAVideoEntity?) {
        this.videoItem = videoItem
    }

    fun startAnimation() {
        val item = videoItem ?: return
        animator?.cancel()
        val lastFrame = (item.frames - 1).coerceAtLeast(0)
        animator = ValueAnimator.ofInt(0, lastFrame).apply {
            duration = (item.frames * 1000L / item.FPS.coerceAtLeast(1))
            interpolator = LinearInterpolator()
            repeatCount = if (loops <= 0) ValueAnimator.INFINITE else loops - 1
            addUpdateListener {
                val frame = it.animatedValue as Int
                callback?.onStep(frame, (frame + 1).toDouble() / item.frames.coerceAtLeast(1))
            }
            addListener(object : AnimatorListenerAdapter() {
                private var canceled = false

                override fun onAnimationCancel(animation: Animator) {
                    canceled = true
                }

                override fun onAnimationRepeat(animation: Animator) {
                    callback?.onRepeat()
                }

                override fun onAnimationEnd(animation: Animator) {
                    if (!canceled) callback?.onFinished()
                }
            })
            start()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        animator?.cancel()
    }
}
