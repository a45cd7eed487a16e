/*
 * A panel that reports its height and can be closed.
 */
package com.tech.android.apps.heartline.core.ui.keyboard

interface Panel {
    fun getPanelHeight(): Float
    fun onClose() // 关闭
}
