// Stand-in for SVGAPlayer (com.opensource.svgaplayer, not served by any registry here): the movie parameters read from an
// SVGA file (canvas size, frames per second, frame count); sprites and images are not kept, as nothing draws them here.
package com.opensource.svgaplayer

class SVGAVideoEntity internal constructor(
    val videoWidth: Double,
    val videoHeight: Double,
    val FPS: Int,
    val frames: Int,
)
