/*
 * Callbacks a player sends through its lifecycle, with onPlaying carrying the current position.
 */
package com.tech.android.apps.heartline.core.player

interface OnPlayListener {
    
    fun onPrepared()

    fun onInterrupt()

    fun onError(error: String)
    
    fun onPlaying(curPosition: Long)
    
    fun onCompletion()

}
