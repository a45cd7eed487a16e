/*
 * Wraps an AppCompatDialog that shows a title, a tip, and cancel and confirm buttons from
 * layout_operation_dialog. The constructor sets up the views and click handlers at once. The text
 * setters return this so they can be chained before show. Cancel runs onCancel and then dismisses
 * the dialog.
 */
package com.tech.android.apps.heartline.core.ui.dialog

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import com.tech.android.apps.heartline.core.ui.R
import com.tech.android.apps.heartline.core.ui.ext.onClick

class OperationDialog(
    context: Context,
    title: String,
    onBindTip: (AppCompatDialog, TextView) -> Unit,
    onConfirm: ((AppCompatDialog) -> Unit)? = null,
    onCancel: (() -> Unit)? = null,
) {

    private val dialog = AppCompatDialog(context)

    init {
        dialog.setContentView(R.layout.layout_operation_dialog)
        dialog.window?.setLayout(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // Clearing the window background removes the default dialog frame, so only the layout's
        // own drawing shows.
        dialog.window?.setBackgroundDrawable(null)
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        dialog.findViewById<TextView>(R.id.tv_title)?.text = title
        // The caller fills in the tip text and also receives the dialog.
        dialog.findViewById<TextView>(R.id.tv_tip)?.let { onBindTip.invoke(dialog, it) }
        dialog.findViewById<TextView>(R.id.tv_cancel_operation)?.onClick {
            onCancel?.invoke()
            dialog.dismiss()
        }
        // Confirming leaves closing the dialog to the callback
        dialog.findViewById<TextView>(R.id.tv_confirm_operation)?.onClick {
            onConfirm?.invoke(dialog)
        }
    }

    /**
     * The view is looked up on each call, and if no view is found, the label change is skipped
     * without an error.
     */
    fun setCancelText(text: String): OperationDialog {
        dialog.findViewById<TextView>(R.id.tv_cancel_operation)?.text = text
        return this
    }

    fun setConfirmText(text: String): OperationDialog {
        dialog.findViewById<TextView>(R.id.tv_confirm_operation)?.text = text
        return this
    }

    fun show() {
        dialog.show()
    }

    fun isShowing() = dialog.isShowing

    fun dismiss() {
        dialog.dismiss()
    }
}
