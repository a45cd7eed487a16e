// Stand-in for SVGAPlayer (com.opensource.svgaplayer, not served by any registry here): the playback states a player reports.
package com.opensource.svgaplayer

interface SVGACallback {
    fun onPause()
    fun onFinished()
    fun onRepeat()
    fun onStep(frame: Int, percentage: Double)
}
