/*
 * Shows a centered tip dialog whose icon, title and description are picked from the
 * ReceiveVipDiamondsTip value passed in. The binding is inflated when the object is built. The
 * init block attaches that view and fills it in only when the dialog binds it. Both the confirm
 * button and the dismiss layout close the dialog.
 */
package com.tech.android.apps.heartline.feature.my

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.BaseDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.tech.android.apps.heartline.core.ui.ext.onClick
import com.tech.android.apps.heartline.feature.my.databinding.LayoutReceiveVipDiamondsTipDialogBinding

import coil.load

class ReceiveVipDiamondsTipDialog(private val type: ReceiveVipDiamondsTip) : CustomDialog() {
    /**
     * A detached FrameLayout is passed as parent with attachToRoot false, so the root's layout
     * params resolve without attaching the view.
     */
    private val binding = LayoutReceiveVipDiamondsTipDialogBinding.inflate(
        LayoutInflater.from(getOwnActivity()),
        FrameLayout(BaseDialog.getTopActivity()), false
    )

    init {
        setAlign(ALIGN.CENTER)
        // Outside taps and back presses won't close it, so the two click handlers below are the
        // only way out.
        setCancelable(false)
        setCustomView(object : OnBindView<CustomDialog>(binding.root) {
            override fun onBind(dialog: CustomDialog, v: View) {
                // As an expression without else, this when must cover every ReceiveVipDiamondsTip
                // value, so a new value fails to compile until it gets a branch.
                var (tipResImgId, title, desc) = when (type) {
                    ReceiveVipDiamondsTip.Success -> {
                        Triple(R.mipmap.ic_success, "领取成功", "已成功领取VIP每日20钻石")
                    }

                    ReceiveVipDiamondsTip.NotVipUser -> {
                        Triple(R.mipmap.ic_sorry, "非常抱歉", "您不是VIP用户，VIP用户可每日领取20钻石")
                    }

                    ReceiveVipDiamondsTip.AlreadyReceivedToday -> {
                        Triple(R.mipmap.ic_failed, "只能领取一次", "当日钻石已领取过了哦，请明日再来")
                    }
                }

                binding.imvTip.load(tipResImgId)
                binding.tvTitle.text = title
                binding.tvDesc.text = desc

                binding.btnConfirm.text = "确定"
                binding.btnConfirm.onClick {
                    dialog.dismiss()
                }

                binding.layoutDismissDialog.onClick { dialog.dismiss() }
            }
        })

        // ARGB string where the leading B3 byte is alpha, giving a partly transparent black mask.
        setMaskColor(Color.parseColor("#B3000000"))
    }

}
