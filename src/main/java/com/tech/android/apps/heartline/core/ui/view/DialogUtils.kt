/*
 * Builds a non-cancellable dialog from the dialog_common layout, with a fluent chain for its
 * title, content and two buttons. The constructor only reads the screen width. builder() must be
 * called first, because it inflates the layout and assigns the lateinit dialog and views that
 * every setter and show, dismiss and isShowing use. Each setter returns the same instance, so
 * calls can be chained before show().
 */
package com.tech.android.apps.heartline.core.ui.view

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.TextView
import androidx.annotation.ColorInt
import com.tech.android.apps.heartline.core.ui.R

/**
 * dialog_common
 */
class DialogUtils(private val context: Context) {

    /**
     * Screen width in pixels, read once at construction and applied as the dialog window width in
     * builder().
     */
    private var screenWidth: Int = 0
    private lateinit var dialog: Dialog

    private lateinit var btConfirm: Button
    private lateinit var btCancel: Button
    private lateinit var vSpace: View
    private lateinit var tvTitle: TextView
    private lateinit var tvContent: TextView

    init {
        screenWidth = context.resources.displayMetrics.widthPixels
    }

    /**
     * Calling this again creates a new dialog and new views, so changes made by earlier setters do
     * not carry over to it.
     */
    fun builder(): DialogUtils {
        @SuppressLint("InflateParams") val layout =
            LayoutInflater.from(context).inflate(R.layout.dialog_common, null)

        btConfirm = layout.findViewById(R.id.bt_confirm)
        btCancel = layout.findViewById(R.id.bt_cancel)
        vSpace = layout.findViewById(R.id.v_space)

        tvTitle = layout.findViewById(R.id.tv_title)
        tvContent = layout.findViewById(R.id.tv_content)

        dialog = Dialog(context, R.style.AlertDialogStyle)
        dialog.setContentView(layout)
        // Neither an outside touch nor the back key closes the dialog. Closing is left to the
        // caller, for example by calling dismiss() from a button listener.
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)

        // The !! throws NullPointerException if the dialog has no window.
        val window: Window = dialog.window!!
        val params = window.attributes
        // The window's attributes are changed in place to request a width equal to the screen
        // width.
        params.width = screenWidth
        return this
    }

    fun setTitle(text: String): DialogUtils {
        // An empty title hides the view. A later non-empty title does not make it visible again.
        if (TextUtils.isEmpty(text)) {
            tvTitle.visibility = View.GONE
        }

        tvTitle.text = text
        return this
    }

    fun setContent(text: String): DialogUtils {
        if (TextUtils.isEmpty(text)) {
            tvContent.visibility = View.GONE
        }
        tvContent.text = text
        return this
    }

    fun setContentColor(@ColorInt color: Int): DialogUtils {
        tvContent.setTextColor(color)
        return this
    }

    fun setCancelButton(
        text: String,
        listener: View.OnClickListener?
    ): DialogUtils {
        // Empty text falls back to a built-in default label.
        btCancel.text = if (TextUtils.isEmpty(text)) "取消" else text
        // The wrapper allows a null listener, so a click then does nothing. Nothing here dismisses
        // the dialog on click.
        btCancel.setOnClickListener { v: View? -> listener?.onClick(v) }
        return this
    }

    fun setConfirmButton(
        text: String,
        listener: View.OnClickListener?
    ): DialogUtils {
        btConfirm.text = if (TextUtils.isEmpty(text)) "确定" else text
        btConfirm.setOnClickListener { v: View? -> listener?.onClick(v) }
        return this
    }

    fun setConfirmButtonColor(@ColorInt color: Int): DialogUtils {
        btConfirm.setTextColor(color)
        return this
    }

    fun setCancelButtonColor(@ColorInt color: Int): DialogUtils {
        btCancel.setTextColor(color)
        return this
    }

    //隐藏取消按钮
    fun setGoneCancel(): DialogUtils {
        // vSpace is hidden together with the cancel button, leaving only the confirm button shown.
        btCancel.visibility = View.GONE
        vSpace.visibility = View.GONE
        return this
    }

    fun show() {
        // Any exception from Dialog.show() is caught and ignored, so a failed show leaves the
        // dialog hidden and raises no error.
        try {
            dialog.show()
        } catch (e: Exception) {
        }
    }

    fun dismiss() {
        // The isShowing check makes a call on a dialog that is not showing do nothing.
        if (dialog.isShowing) {
            dialog.dismiss()
        }
    }

    fun isShowing(): Boolean {
        return dialog.isShowing
    }

}
