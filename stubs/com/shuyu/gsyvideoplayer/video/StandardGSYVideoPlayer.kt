// Stand-in for GSYVideoPlayer (not served by any registry here): a plain frame with a thumbnail,
// title, back button and a play/pause button; it decodes nothing and only keeps the playback state
// (normal, playing, paused, error) that its calls and the button drive.
package com.shuyu.gsyvideoplayer.video

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

open class StandardGSYVideoPlayer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    val titleTextView = TextView(context)
    val backButton = ImageView(context)
    private val thumbContainer = FrameLayout(context)
    private val startButton = ImageView(context)
    private var url: String? = null
    private var state = STATE_NORMAL

    init {
        setBackgroundColor(Color.BLACK)
        addView(thumbContainer, LayoutParams(MATCH_PARENT, MATCH_PARENT))
        addView(startButton, LayoutParams(WRAP_CONTENT, WRAP_CONTENT, Gravity.CENTER))
        titleTextView.setTextColor(Color.WHITE)
        addView(titleTextView, LayoutParams(MATCH_PARENT, WRAP_CONTENT, Gravity.TOP))
        backButton.setImageResource(android.R.drawable.ic_menu_revert)
        addView(backButton, LayoutParams(WRAP_CONTENT, WRAP_CONTENT, Gravity.TOP or Gravity.START))
        startButton.setOnClickListener {
            when (state) {
                STATE_PLAYING -> onVideoPause()
                STATE_PAUSE -> onVideoResume()
                else -> startPlayLogic()
            }
        }
        showState()
    }

    /** Called by GSYVideoOptionBuilder.build. */
    internal fun setUp(url: String?, thumb: View?) {
        this.url = url
        thumbContainer.removeAllViews()
        thumb?.let { thumbContainer.addView(it, LayoutParams(MATCH_PARENT, MATCH_PARENT)) }
        state = STATE_NORMAL
        showState()
    }

    /**
     * Goes straight to playing, or to the error state when the URL is null or empty; the
     * GSYVideoPlayer library first passes through a preparing state while its media player loads
     * the URL.
     */
    fun startPlayLogic() {
        state = if (url.isNullOrEmpty()) STATE_ERROR else STATE_PLAYING
        showState()
    }

    fun onVideoPause() {
        if (state == STATE_PLAYING) {
            state = STATE_PAUSE
            showState()
        }
    }

    fun onVideoResume() {
        if (state == STATE_PAUSE) {
            state = STATE_PLAYING
            showState()
        }
    }

    fun release() {
        state = STATE_NORMAL
        showState()
    }

    private fun showState() {
        thumbContainer.visibility = if (state == STATE_PLAYING || state == STATE_PAUSE) View.GONE else View.VISIBLE
        startButton.setImageResource(
            if (state == STATE_PLAYING) android.R.drawable.ic_media_pause else android.R.drawable.ic_media_play
        )
    }

    /**
     * Preparing, buffering and completed states never arise here.
     */
    private companion object {
        const val STATE_NORMAL = 0
        const val STATE_PLAYING = 2
        const val STATE_PAUSE = 5
        const val STATE_ERROR = 7
    }
}
