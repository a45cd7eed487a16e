// Stand-in for GSYVideoPlayer (not served by any registry here): collects the options and hands
// the URL and thumbnail to the plain player frame. The gesture, rotation, full-screen, seek and
// cache options are accepted and have no effect, since the frame has none of these.
package com.shuyu.gsyvideoplayer.builder

import android.view.View
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer

class GSYVideoOptionBuilder {
    private var url: String? = null
    private var thumbImageView: View? = null

    fun setUrl(url: String?) = apply { this.url = url }
    fun setThumbImageView(view: View?) = apply { thumbImageView = view }
    fun setCacheWithPlay(cacheWithPlay: Boolean) = this
    fun setIsTouchWiget(isTouchWiget: Boolean) = this
    fun setRotateViewAuto(rotateViewAuto: Boolean) = this
    fun setLockLand(lockLand: Boolean) = this
    fun setShowFullAnimation(showFullAnimation: Boolean) = this
    fun setNeedLockFull(needLockFull: Boolean) = this
    fun setSeekRatio(seekRatio: Float) = this

    fun build(player: StandardGSYVideoPlayer) {
        player.setUp(url, thumbImageView)
    }
}
