/*
 * Contract for a delayed timeout that can be cancelled or completed.
 */
package com.tech.android.apps.heartline.core.callkit.interfaces

import java.util.concurrent.TimeUnit

interface TimeoutHandler {
    fun waitTimeout(delay: Long, timeUnit: TimeUnit)
    fun cancel()
    fun complete()
}
