/*
 * A full-width comment input dialog with a transparent background and no dim. About 300 ms after
 * construction it toggles the soft keyboard and focuses the text field. Send accepts any non-empty
 * text, passes it to `callback`, then dismisses. Tapping the root view or the keyboard closing
 * also dismisses. Every dismissal then reports an empty string to `callback`, so a successful send
 * delivers the content followed by `""`.
 */
package com.tech.android.apps.heartline.feature.interesting

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText

import com.gyf.immersionbar.ImmersionBar
import com.tech.android.apps.heartline.core.common.ToastUtils

class InputDialog(ac: Activity) : Dialog(ac) {
    private val rootView: View = View.inflate(ac, R.layout.dialog_input, null)
    private lateinit var etComment: EditText
    /**
     * Read only when send or dismiss happens, so callers can assign it after construction.
     */
    var callback: Callback? = null
    var activity: Activity = ac
    private lateinit var btSend: Button

    interface Callback {
        fun result(content: String)
    }


    init {
        setContentView(rootView)
        etComment = rootView.findViewById(R.id.et_comment)
        btSend = rootView.findViewById(R.id.bt_send_comment)

        // The 300 ms delay gives the dialog time to appear before the keyboard is toggled and
        // focus is requested.
        rootView.postDelayed({
            showInputMethod(activity)
            etComment.isFocusable = true
            etComment.isFocusableInTouchMode = true
            etComment.requestFocus()
        }, 300)

        setSize()
        setCancelable(false)
        btSend.setOnClickListener {
            // `TextUtils.isEmpty` only checks length, so whitespace-only text passes and is sent.
            if (checkData(etComment.text.toString())) {
                callback?.result(etComment.text.toString())
                dismiss()
            }
        }
        // Taps that land on the root view rather than on a child with its own click handler close
        // the dialog.
        rootView.setOnClickListener {
            dismiss()
        }
    }


    override fun show() {
        super.show()
        rootView.postDelayed({
        }, 1000)
    }

    private fun checkData(content: String): Boolean {
        if (TextUtils.isEmpty(content)) {
            ToastUtils.show(context, "请输入评论")
            return false
        }
        return true
    }


    private fun setSize() {
        val window = window!!
        window.setBackgroundDrawable(ColorDrawable(0x00000000))
        window.setDimAmount(0f)
        val lp = window.attributes
        val dm = context.resources.displayMetrics
        lp.width = dm.widthPixels // 宽度按屏幕大小的大小设置
        window.attributes = lp
        val immersionBar = ImmersionBar.with(activity)

        // When the keyboard hides (`isPopup` false), the dialog dismisses.
        immersionBar.setOnKeyboardListener { isPopup, _ ->
            if (!isPopup) {
                dismiss()
            }
        }.init()
    }

    override fun dismiss() {
        super.dismiss()

        // Runs on every dismissal path: send, root tap and keyboard hide.
        callback?.result("")
    }


    private fun hideInputMethod() {
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(etComment.windowToken, 0) //隐藏键盘
    }

    private fun showInputMethod(ac: Context) {
        val imm = ac.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // `toggleSoftInput` shows the keyboard if it is hidden and hides it if it is showing.
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS) //显示键盘
    }

}
