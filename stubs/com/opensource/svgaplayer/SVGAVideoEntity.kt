// Stand-in for SVGAPlayer (com.opensource.svgaplayer, not served by any registry here): the movie parameters read from an
// SVGA file (frames per second, frame count); canvas size, sprites and images are not kept, as nothing draws them here.
package com.opensource.svgaplayer

class SVGAVideoEntity internal constructor(
    val FPS: Int,
    val frames: Int,
)
