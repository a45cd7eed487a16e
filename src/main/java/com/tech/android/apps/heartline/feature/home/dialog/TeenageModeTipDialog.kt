/*
 * A DialogX CustomDialog that asks the user about teen mode. Its view binding is inflated when the
 * object is built, and the onBind callback wires two buttons. One dismisses and then opens the
 * teen-mode settings route through DRouter with mode "home"; the other only dismisses.
 */
package com.tech.android.apps.heartline.feature.home.dialog

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import com.didi.drouter.api.DRouter
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.BaseDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.tech.android.apps.heartline.core.ui.ext.onClick
import com.tech.android.apps.heartline.feature.home.databinding.LayoutTeenageModeTipDialogBinding

/**
 * 青少年模式开启确认弹窗
 *
 */
class TeenageModeTipDialog : CustomDialog() {

    /**
     * The property initializer runs before init, so binding already exists when init hands
     * binding.root to the custom view. The throwaway FrameLayout only supplies layout params,
     * since attachToParent is false.
     */
    internal val binding = LayoutTeenageModeTipDialogBinding.inflate(
        LayoutInflater.from(getOwnActivity()), FrameLayout(BaseDialog.getTopActivity()), false
    )

    init {
        setAlign(CustomDialog.ALIGN.CENTER)
        // Not cancelable, so only the two buttons close it.
        setCancelable(false)
        setCustomView(object : OnBindView<CustomDialog>(binding.root) {
            override fun onBind(dialog: CustomDialog, v: View) {
                binding.tvEnableTeenageMode.onClick {
                    dialog.dismiss()
                    val bundle = Bundle()
                    bundle.putString("mode", "home")
                    DRouter.build("/dynamic/handler/navigation")
                        .putExtra("uri", "yk://router/settings/teen_mode")
                        .putExtra("args", bundle)
                        .start()
                }
                binding.btnConfirm.onClick {
                    dialog.dismiss()
                }
            }
        })
        // A dark, mostly opaque mask dims the screen behind the dialog.
        setMaskColor(Color.parseColor("#B3000000"))
    }
}
