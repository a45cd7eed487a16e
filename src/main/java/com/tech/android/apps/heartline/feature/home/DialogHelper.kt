/*
 * Keeps dialogs in a first-in, first-out queue so they appear one at a time: callers offer
 * dialogs, then call showNext for each one to display.
 */
package com.tech.android.apps.heartline.feature.home

import com.kongzue.dialogx.interfaces.BaseDialog
import java.util.LinkedList
import java.util.Queue

class DialogHelper private constructor(private val queue: Queue<BaseDialog>) {
    companion object {
        fun create(): DialogHelper = DialogHelper(LinkedList())
    }

    fun offerQueue(dialog: BaseDialog) = queue.offer(dialog)

    fun showNext() {
        if (queue.isEmpty()) return
        // poll removes the dialog before it is shown, so each queued dialog is shown at most once.
        queue.poll()?.show<BaseDialog>()
    }
}
