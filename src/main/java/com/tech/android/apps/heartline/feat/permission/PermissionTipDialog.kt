/*
 * Builds a centred DialogX custom dialog that cannot be cancelled and shows a permission
 * description with cancel and accept buttons. The layout is inflated at construction and filled in
 * onBind. Each button reports through EventCallback and then dismisses the dialog.
 */
package com.tech.android.apps.heartline.feat.permission

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.BaseDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.tech.android.apps.heartline.core.ui.ext.onClick
import com.tech.android.apps.heartline.feat.permission.databinding.LayoutPermissionTipDialogBinding

class PermissionTipDialog(
    description: CharSequence,
    eventCallback: EventCallback
) : CustomDialog() {

    interface EventCallback {
        fun onCancel()
        fun onAccept()
    }

    /**
     * Inflated against a detached FrameLayout with attachToRoot false, so layout params resolve
     * without adding the view to that parent.
     */
    val binding: LayoutPermissionTipDialogBinding = LayoutPermissionTipDialogBinding.inflate(
        LayoutInflater.from(getOwnActivity()), FrameLayout(BaseDialog.getTopActivity()), false
    )

    init {
        setAlign(ALIGN.CENTER)
        // Back presses and outside taps cannot close the dialog, so the result comes from the two
        // buttons.
        setCancelable(false)
        setCustomView(object : OnBindView<CustomDialog>(binding.root) {
            override fun onBind(dialog: CustomDialog, v: View) {
                binding.tvTitle.text = "权限申请"
                binding.tvDesc.text = description
                binding.btnCancel.onClick {
                    // The callback runs before dismiss, so whoever is waiting gets the result
                    // before the dialog closes.
                    eventCallback.onCancel()
                    dialog.dismiss()
                }
                binding.btnAccept.onClick {
                    eventCallback.onAccept()
                    dialog.dismiss()
                }
            }
        })
        setMaskColor(Color.parseColor("#B3000000"))
    }
}
